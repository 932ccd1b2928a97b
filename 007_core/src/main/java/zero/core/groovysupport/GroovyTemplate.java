package zero.core.groovysupport;

import groovy.lang.Binding;
import groovy.lang.Script;
import groovy.lang.Writable;
import groovy.text.Template;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.groovy.runtime.InvokerHelper;

import zero.core.groovysupport.bindings.GroovySupportBinding;

/**
 * The GroovyTemplate class runs the compiled script class of a template.
 * The binding of the variables needed available for evaluation
 * is done through this class
 */
public class GroovyTemplate implements Template {
  
  /**
   * The compiled script class of the template
   */
  protected Class<Script> scriptClass;

  /**
   * The class is compiled from the template text and is instantiated anew on every write.
   */
  public GroovyTemplate(Class<Script> sc) {
    scriptClass = sc;
  }
  /**
   * With no variable map, the returned Writable throws when written.
   */
  public Writable make() {
    return make(null);
  }
  
  /** The map parameter is the map of variables to be bound for the script object.
     The make function is responsible for binding the values of the map into
     the associated script object
     */
    
    public Writable make(final Map binding) {
      
      return new Writable() {
          public Writer writeTo(Writer writer) throws IOException {
            // The check runs at write time, so make(null) itself always succeeds.
            if (binding == null) {
                throw new RuntimeException("Null variable map");
            }
            
            // Copying keeps variables the script assigns out of the caller's map.
            Map newMap = new HashMap(binding); // create a new map from the binding
            
            // create a zero binding.
            GroovySupportBinding zeroContexts = new GroovySupportBinding(newMap,false);
              Binding b = zeroContexts;
              // A fresh script instance per write lets the same Writable be written more than once
              // without shared state.
              Script scriptObject = InvokerHelper.createScript(scriptClass, b);
              PrintWriter out = new PrintWriter(writer);
              // Template output is written to the "out" property.
              scriptObject.setProperty("out", out);
              scriptObject.run();
              // Flushes buffered output into the caller's writer before returning. The writer
              // stays open because the caller owns it.
              out.flush();
              return writer;
          }
      };
    }
    public Class<Script> getScriptClass() {
      return scriptClass;
    }
}
