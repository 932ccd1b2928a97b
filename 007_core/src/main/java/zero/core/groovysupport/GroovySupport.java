package zero.core.groovysupport;

import groovy.lang.Binding;
import groovy.lang.Closure;
import groovy.lang.GroovyClassLoader;
import groovy.lang.GroovyCodeSource;
import groovy.lang.GroovyObject;
import groovy.lang.GroovyRuntimeException;
import groovy.lang.GroovySystem;
import groovy.lang.MetaClass;
import groovy.lang.MetaClassImpl;
import groovy.lang.MetaClassRegistry;
import groovy.lang.MetaMethod;
import groovy.lang.Script;
import groovy.lang.Writable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.codehaus.groovy.control.CompilationFailedException;
import org.codehaus.groovy.control.CompilerConfiguration;
import org.codehaus.groovy.runtime.InvokerHelper;
import org.codehaus.groovy.runtime.InvokerInvocationException;
import org.codehaus.groovy.runtime.MethodClosure;

import zero.core.context.GlobalContext;
import zero.core.groovysupport.bindings.BindingFactory;
import zero.core.logging.LogHelper;
import zero.core.utils.FileUtils;
import zero.core.utils.VDirectory;

public class GroovySupport {
  
  /**
   * Absolute path of the file or template being run, placed in the binding under this name.
   */
  private static final String GROOVY_SUPPORT = "/tmp/_groovySupport";
  /**
   * The name of the zmodule directory where Groovy scripts live
   */
  private static final String privateDir = "app/scripts";

  private static final String CLASS_NAME = GroovySupport.class.getCanonicalName();
  /**
   * The second argument names the resource bundle, so keys such as "METACLASS_NOT_FOUND" passed to
   * LogHelper can be resolved to localized text.
   */
  private static final Logger logger = Logger.getLogger(CLASS_NAME,"zero.core.groovysupport.messages");
   
  /**
   * The classloader used to compile and load Groovy scripts
   */
  private GroovyClassLoader groovyLoader;

  private GroovyTemplateEngine templateEngine;
  
  /**
   * Groovy script text to Java class map, keyed on the absolute path of the
   * Groovy script file
   */
   
  private ConcurrentMap<String, Class<Script>> groovyScripts = new ConcurrentHashMap<String, Class<Script>>();

  /**
   * Template text to template codebase map
   */
  private ConcurrentMap<String, GroovyTemplate> templates = new ConcurrentHashMap<String, GroovyTemplate>();
  
  /**
   * This property's value is the absolute path of the file being executed.
   */
  public static final String SCRIPT_FILE_PROPERTY = "__FILE__";
  
  /**
   * the maximum number of lines in the project-ile to classpath map, default is 5000
   */
  public static Long maxCacheEntries = GlobalContext.zget("/config/scriptPathCacheMaxEntries", new Integer(5000).longValue()); 

  /**
   * A switch to increase the classpath caching speed by maintaining a resource map, default is false
   */
  public static boolean scriptPathCachingOn = GlobalContext.zget("/config/scriptPathCaching", false); 
  
 /**
  * Resource map containing the project-file to filesystem-classpath translation
  * This map has an access-order attribute which is true
  */
  
  public static Map<String, URL> resourceMap = Collections.synchronizedMap(
		  new LinkedHashMap<String, URL>(maxCacheEntries.intValue() +1, .75F, true) {
		    // The map uses access order, so this evicts the least recently looked-up path. With
		    // the default of 5000, adding a 5001st path drops the oldest one. maxCacheEntries is
		    // declared above, so it is set before this map is built.
		    public boolean removeEldestEntry(Map.Entry<String, URL> eldest)
		     {
		        return size() > maxCacheEntries.intValue();  //the max number of entries which this map can hold, default is 5000
		     }
  });
 
  
  /**
   * Installed once into the global MetaClassRegistry. It decides the MetaClass type for every
   * class whose metaclass is created after installation, not only for script classes.
   */
  private static class ZeroMetaClassCreationHandle extends
  MetaClassRegistry.MetaClassCreationHandle {
    
    private Binding zeroBinding;
    
    public ZeroMetaClassCreationHandle(Binding b) {
      zeroBinding = b;
    }
    
    protected MetaClass createNormalMetaClass(Class theClass, MetaClassRegistry registry) {
      // Applications can register their own metaclasses for various Java and/or application classes
      // But Groovy provides a default MetaClass, MetaClassImpl, for Java classes that
      // have no explicit MetaClass.  We want to use a GroovySupportMetaClass instead
      // by default for Java classes.
      //
      // If there IS an explicit MetaClass registered for the given Java class, we will do
      // no further processing of this request; we will simply create a MetaClass of the
      // appropriate type.
      //
      // If there is NO registered MetaClass for the Java class, we will use the default Groovy
      // behavior, MetaClassImpl, EXCEPT that we'll use a GroovySupportMetaClass if 
      // it is an ZeroObject.
      // 
      MetaClass result = null;
      
      try {
        // Adapted from super.createNormalMetaClass(new, ...)
        Class<?> customMetaClass = Class.forName("groovy.runtime.metaclass." + theClass.getName() + "MetaClass");
        // A custom metaclass must have a public (MetaClassRegistry, Class) constructor. If the
        // class exists without one, the generic catch below turns this into a
        // GroovyRuntimeException.
        Constructor<?> customMetaClassConstructor = customMetaClass.getConstructor(new Class[]{MetaClassRegistry.class, Class.class});
        
        // We do have a custom metaclass, so just instantiate it (the "custom" applies
        // to Groovy classes as well as Java ones, but we don't care).
        result = (MetaClass)customMetaClassConstructor.newInstance(new Object[]{registry,theClass});
      } catch (ClassNotFoundException e) {
        // We may not have an explicit registered MetaClass for this class
        if (ZeroObject.class.isAssignableFrom(theClass)) {
          // Only ZeroObject instances get the shared zero binding, so their dynamic calls can
          // reach the services it supplies.
          result = new GroovySupportMetaClass(registry,theClass,zeroBinding,GroovySupportMetaClass.printMethods);
        } else if (Closure.class.isAssignableFrom(theClass) && 
            (! PropertyClosure.class.isAssignableFrom(theClass)) && (!MethodClosure.class.isAssignableFrom(theClass))) {
          // Plain closures get the binding-less GroovySupportMetaClass. PropertyClosure and
          // MethodClosure keep Groovy's default behaviour.
          result = new GroovySupportMetaClass(registry,theClass);
        } else {
          result = new MetaClassImpl(registry,theClass);
        }
      } catch (Exception e) {
        throw new GroovyRuntimeException(
            "Could not instantiate custom Metaclass for class: " +
            theClass.getName() + ". Reason: " + e, e);
      }
      return result;
    }
  }

  /**
   * Gets the GroovyClassLoader for loading dependent classes.
   */
  public static GroovyClassLoader getClassLoader()
  {
    // The first call initializes the class, which builds the singleton and its loader.
    return GroovySupport.getGroovySupport().groovyLoader;
  }
  
  /**
   * Initializes the global GroovyClassLoader and the template engine, and
   * installs a MetaClassCreationHandle in the GroovySystem MetaClassRegistry.
   * 
   * The "app/scripts" directory of every configured dependency is added to
   * the class loader's classpath.
   */

	private GroovySupport(){
	  // init() must run first because the template engine is built on groovyLoader, which is still
	  // null before init().
	  init();
	  templateEngine = new GroovyTemplateEngine(groovyLoader);
	}
	
	/* hold a singleton instance of GroovySupport
   */
	static final GroovySupport gsInstance = new GroovySupport();
	
	/**
	 * Returns the singleton instance for all zero services implemented in groovy
	 */
	static GroovySupport getGroovySupport(){
	  // The instance is created while the class initializes, after the static fields declared
	  // above it. The JVM runs that only once, so no locking is needed here.
	  return gsInstance;
	}		
	
private void init() {
  CompilerConfiguration compilerConfig = new CompilerConfiguration();
  
  // Set the MRR (recompile if source is
  // modified after the script has been loaded)
  // to 0ms, so that changes to a module's
  // util.groovy are seen immediately.
  compilerConfig.setMinimumRecompilationInterval(0);
  // Also checks sources the loader pulls in as dependencies of a script, not just the script
  // passed in.
  compilerConfig.setRecompileGroovySource(true);
  // Fixed encoding, so scripts read the same way regardless of the platform default charset.
  compilerConfig.setSourceEncoding("UTF-8");

  // Create a GroovyClassLoader from GroovySupport Classloader since this Class file
  // will have all the classloader resources associated with it. 
  // Services that are implemented using Groovy script 
  // use this classloader to access the resources associated with them.
  groovyLoader = new GroovyClassLoader(GroovySupport.class.getClassLoader(),
      compilerConfig);

   //add classpath dependencies to groovyLoader  
   List<String> listOfDependencies = GlobalContext.zget("/config/dependencies");
   // With no configured dependencies, only the parent classloader's classpath is searched.
   if ( listOfDependencies != null ) {
     for ( String dependency : listOfDependencies ) {
       String dependencyRoot = GlobalContext.zget("/config/dependencies/" + dependency );
       String privatePath = dependencyRoot + File.separator + "app/scripts";
       groovyLoader.addClasspath(privatePath);
     }
   }
  // Any objects returned by lookup or defineVar are zero objects Install zero
  // metaclass creation policy. Create the base binding as
  // a zero binding that can supply services.
  // @see GroovySupportBinding
  Binding zeroBinding = BindingFactory.getBinding(".groovy", true);
  // This handle only affects metaclasses the registry creates from here on.
  MetaClassRegistry mcr = GroovySystem.getMetaClassRegistry();
  mcr.setMetaClassCreationHandle(new ZeroMetaClassCreationHandle(zeroBinding));
}
  /**
   * Invokes a Groovy script file or Groovy class in the file by calling its
   * method 'run'.
   * 
   * @param scriptFile
   *          the file containing the groovy script/class to be executed.
   * @throws FileNotFoundException, NoSuchMethodException
   *                             
   * @see #invokeMethodThenScript(File, String, List, Object[])
   */
	public static Object invokeScript(File scriptFile) throws FileNotFoundException, NoSuchMethodException {
    // This never falls back to another method, and null args means no parameter types.
    return invokeGroovy(scriptFile, "run", false, null, null);
  }
  /**
   * Invokes the named method in the Groovy script or class in the file. If the
   * method is not found in a script, the script itself is run instead.
   * 
   * For more details, @see #invokeGroovy(File, String, boolean, List, Object[])
   * 
   */
	
	public static Object invokeMethodThenScript(File scriptFile, String methodName,List<String> methodGroup, Object[] args) 
	    throws FileNotFoundException, NoSuchMethodException {
	  // Same as invokeMethod, except a missing method runs the script body instead of failing.
	  return invokeGroovy(scriptFile, methodName, true, methodGroup, args);
	}
  /**
   * Invokes the named method in the Groovy script or class in the file.
   * 
   * For more details, @see #invokeGroovy(File, String, boolean, List, Object[])
   * 
   * @throws FileNotFoundException 
   * 
   */
  public static Object invokeMethod(File scriptFile, String methodName,List<String> methodGroup, Object[] args) 
      throws NoSuchMethodException, FileNotFoundException {
    return invokeGroovy(scriptFile, methodName, false, methodGroup, args);
  }
  
  /** Invokes a Groovy template.
   *  The template text is processed through GroovyTemplate processor that allows you to define dynamic 
   *  text that can be rendered with different models, so that you can bind values to a group of HTML pages 
   *  with similar structure but with dynamic content.
   *  To embed expressions in groovy template, the following notations can be used - 
   *  a) Wrap script inside <% %>
   *  Example - You can type <% expression %> . eg. <%= item.name %>
   *  b) Use ${ } notation
   *  Example -Hello there ${params.data}
   *  The binding for the groovy expressions consists of a map of objects specified by the user
   *  and a hidden variable __FILE__ which is the absolute path of the groovy script
   *  @param templateFile, the file containing the template text 
   *  @return Writable - A writer that will render the template
   *  @throws FileNotFoundException
   *  @see #invokeTemplate(File, Map) 
   */
  public static Writable invokeTemplate(File templateFile) throws FileNotFoundException {
  	// A null map is allowed; only __FILE__ and the per-file variables are bound then.
  	return invokeTemplate(templateFile, null);
  }
  /**
   * Invokes a groovy template file with the variables specified in the 
   * Map parameter. These include the __FILE__ variable and other contexts specified in the map. The Map can be null. 
   *  The template text is processed through GroovyTemplate processor that allows you to define dynamic 
   *  text that can be rendered with different models.
   *  @param templateFile, the file containing the template text
   *  @param Map, Map object containing the list of objects to be rendered in the template text
   *  @return Writable - A writer that will render the template
   *  @throws FileNotFoundException
   *
   */
  public static Writable invokeTemplate(File templateFile, Map args ) throws FileNotFoundException {
    try {
    	
    	GroovySupport gs = getGroovySupport();
    	// If the file is relative, resolve it under app/views using VDirectory.
      if( !FileUtils.isAbsolute(templateFile)) {
      	templateFile = getAbsolutePathFromVDirectory("app/views", templateFile);
      }
      
      // The key is the resolved path, so a relative name and its absolute form share one cache
      // entry.
      String key = templateFile.getPath();
      GroovyTemplate template = gs.templates.get(key);
      if (template != null) {
        // Each parsed class has its own InnerLoader, whose timestamp records when it was compiled.
        // A newer file modification time means the template is stale.
        if (templateFile.lastModified() > ((GroovyClassLoader.InnerLoader)
            template.getScriptClass().getClassLoader()).getTimeStamp()) {
          // Only callers holding the same stale instance contend here. The identity check lets
          // just one of them recompile.
          synchronized (template) {
            // Someone else may have replaced it already....
            GroovyTemplate newTemplate =gs.templates.get(templateFile.getPath());
            if (template == newTemplate) {
              // If compilation throws, the old template stays cached and the next call tries
              // again.
              template = gs.templateEngine.createTemplate(templateFile);
              // Compilation failed -> exception will be thrown
              gs.templates.replace(key, template);
            } else {
              // it was changed :-(
              template = newTemplate;
            }
          }
        }
      } else {
        // The first compile of any template is serialized on the whole map, so two threads never
        // compile the same new file twice.
        synchronized (gs.templates) {
          template = gs.templates.get(key);
          if (null == template) {
            template = gs.templateEngine.createTemplate(templateFile);
            gs.templates.putIfAbsent(key,template);
          }
        }
      }
      // We only use the template engine to use the GString compilation capability of the GroovyTemplate/engine
      Map<String, Object> vars = BindingFactory.getVariables(templateFile);
      // __FILE__ is set before args are merged, so an entry in args with that name replaces it.
      vars.put(SCRIPT_FILE_PROPERTY, templateFile.getAbsolutePath());
      if( args != null )
      	vars.putAll(args);
      // Nothing is executed yet; the template runs only when the returned Writable is written.
      return template.make(vars);
    } catch (CompilationFailedException e) {
      LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "invokeTemplate", e.getMessage(), e);
      throw new RuntimeException(e);
      // This can fail if the file is not found
    } catch (FileNotFoundException e) {
      LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "invokeMethod", e.getMessage(), e);
      throw e;
    } catch (IOException e) {
      LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "invokeMethod", e.getMessage(), e);
      throw new RuntimeException(e);
    } catch (ClassNotFoundException e) {
      LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "invokeMethod", e.getMessage(), e);
      throw new RuntimeException(e);
    }

  }
  
  
  
  // Get the absolute path of the filename specified by prefixing it with the specified path and using
  // VDirectory to return a File handle to it. 
  private static File getAbsolutePathFromVDirectory(String path, File templateFile) throws FileNotFoundException {
      String templatePath = templateFile.getPath();
      // Faster way to concatenate - using StringBuilder.
      StringBuilder completePath = new StringBuilder(path.length() + 1 + templatePath.length());
      completePath.append(path);
      // A leading slash is kept as the separator. For example, "index.gt" and "/index.gt" both
      // become "app/views/index.gt".
      if( templatePath.charAt(0) != '/' )
      	completePath.append('/');
      completePath.append(templatePath);
      templatePath = completePath.toString();
      templateFile = VDirectory.getVFile(templatePath);
      // VDirectory returns null for a path it cannot resolve, which is reported as a missing file.
      if( templateFile == null )
       throw new FileNotFoundException("Cannot find " + templatePath + " in the virtual directory.");
      return templateFile;
  }
  
  /**
   * Invokes a groovy method in a script or Groovy class in a file. If the
   * method does not exist in the script and allowRunAsScript is true, then
   * the Groovy script itself is invoked. Otherwise, the specified method is
   * invoked.
   * 
   * @param scriptFile
   *          the file containing the groovy method to be executed.
   * @param allowRunAsScript
   *          true if the script can be run as a script when the named method
   *          is not found.
   * @param methodGroup,
   *          list of method names; if the script defines any of them, the
   *          named method must exist.
   * @param args
   *          that may be passed to the method.
   * @return results from running the Groovy script or method
   * @throws NoSuchMethodException
   *           If the method cannot be found
   * @throws FileNotFoundException
   */
	
  	
	@SuppressWarnings("unchecked")
  static Object invokeGroovy(File scriptFile, String methodName, boolean allowRunAsScript, List<String> methodGroup, Object[] args)
      throws NoSuchMethodException, FileNotFoundException {
    try {
      GroovySupport gs = getGroovySupport();
      // If the file to be invoked is relative to the App written in groovy, then get the absolute
      // file from the classpath. If not, then assume that the file that's specified is absolute.
      if( !FileUtils.isAbsolute(scriptFile))
        scriptFile = getAbsoluteFileFromClasspath(gs, scriptFile);
      
      Class<Script> clazz;
      // The key is the resolved absolute path, so the same script reached by different relative
      // names is compiled once.
      String key = scriptFile.getPath();
      clazz = gs.groovyScripts.get(key);
      if (clazz != null) {
        // Recompile only when the file changed after the cached class's InnerLoader was created.
        if (scriptFile.lastModified() > ((GroovyClassLoader.InnerLoader) clazz.getClassLoader()).getTimeStamp()) {
          // Threads racing on the same stale class line up here. The identity check below lets
          // only the first one recompile.
          synchronized (clazz) {
            // Someone else may have replaced it already....
            Class<Script> newScript =gs.groovyScripts.get(key);
            if (clazz == newScript) {
              GroovyCodeSource gcs = new GroovyCodeSource(scriptFile);
              // false means the loader does not cache this source, so every parse yields a fresh
              // class from the current file contents.
              clazz = gs.groovyLoader.parseClass(gcs, false);
              
              if (clazz != null) {
                  // Compilation succeeded.
                  gs.groovyScripts.replace(key, clazz);
              } else {
                // A file with some !comment strings will give a null clazz
                // So remove it from the cache
                gs.groovyScripts.remove(key);
              }
            } else {
              // Another thread already recompiled; reuse its class.
              clazz = newScript;
            }
          }
        }
      } else {
        // The first load of any script is serialized on the whole map, so two threads never
        // compile the same new file twice.
        synchronized (gs.groovyScripts) {
          clazz = gs.groovyScripts.get(key);
          if (null == clazz) {
            GroovyCodeSource gcs = new GroovyCodeSource(scriptFile);
            clazz = gs.groovyLoader.parseClass(gcs, false);
            
            gs.groovyScripts.putIfAbsent(key,clazz);
          }
        }
      }
      
      // If a file contains only comments with ! string, then clazz has null value
      // Allowing such a file to be executed successfully
      if (clazz == null) {
        if (logger.isLoggable(Level.FINE)) {
          LogHelper.log(logger,Level.FINE,CLASS_NAME, "invokeMethod","Invoked script {0}, which contains no code.  Treated as a valid, no-op script.",new Object[] { scriptFile.getAbsolutePath() });
        }
        return null;
      }
      
      // A file that declares a class instead of script code is invoked on a new instance, without
      // the zero binding.
      if (!Script.class.isAssignableFrom(clazz)) {
        if (logger.isLoggable(Level.FINER)) {
          LogHelper.log(logger,Level.FINER,CLASS_NAME, "invokeMethod","Invoking file {0} as a class.",new Object[] { scriptFile.getAbsoluteFile() });
        }
        return GroovySupport.invokeMethodOnClass(clazz, methodName, args);
      } 
      
      if (logger.isLoggable(Level.FINER)) {
        LogHelper.log(logger,Level.FINER,CLASS_NAME, "invokeMethod","Invoking file {0} as a script.",new Object[] { scriptFile.getAbsoluteFile() });
      }
      
      // Provide the Groovy Script with a binding that will
      // allow access to functions we've injected into it
      // (e.g. println)
      Binding binding = BindingFactory.getBinding(scriptFile,false);
      return GroovySupport.invokeMethodOnScript(scriptFile, clazz, methodName, allowRunAsScript, methodGroup, binding, args);

    } catch (InstantiationException e) {
      // This would indicate a code installation issue, e.g. the file is not
      // a valid Groovy script
      throw new RuntimeException(e);

    } catch (IllegalAccessException e) {
      // It seems impossible to achieve, since the class loader is the target
      // class loader
      throw new RuntimeException(e);

    } catch (AssertionError e) {
      // Invoking an undefined method in a Groovy script/class throws an
      // AssertionError
      throw new RuntimeException(e);

    } catch (InvokerInvocationException e) {
      // The script's own runtime exceptions reach the caller unchanged; only checked causes get
      // wrapped.
      Throwable t = e.getCause();
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);

    } catch (FileNotFoundException e) {
      // let invoker handle it & log appropriate message
      throw e;
    }
  // This would indicate a code installation issue, e.g. compilation error
    catch (IOException e) {
      // FileNotFoundException is caught above because it is a subclass of IOException, so this
      // catch only sees other I/O failures.
      throw new RuntimeException(e);
    } 
  }
  
	// This method is only invoked internally by invokeGroovy.
  static Object invokeMethodOnClass(Class<?> clazz, String methodName, Object[] args)
      throws IllegalAccessException, InstantiationException, NoSuchMethodException {

    MetaClass metaClass = GroovySystem.getMetaClassRegistry().getMetaClass(clazz);
    // This needs an accessible no-arg constructor. Failures surface as InstantiationException or
    // IllegalAccessException, which invokeGroovy wraps.
    GroovyObject obj = (GroovyObject) clazz.newInstance();

    if (metaClass == null) {
    	LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "invokeMethodOnClass", "METACLASS_NOT_FOUND", clazz.getName());
      throw new RuntimeException("Cannot find MetaClass for class " + clazz.getName());
    }
    // The metaclass comes from the registry, so ZeroMetaClassCreationHandle decides its type.
    return metaClass.invokeMethod(obj, methodName, args);
  }
  
  // This method is only invoked internally by invokeGroovy.
  static Object invokeMethodOnScript(File scriptFile, Class<?> clazz, String methodName,
      boolean allowRunAsScript, List<String> methodGroup, Binding binding, Object[] args) 
      throws IllegalAccessException, InstantiationException, NoSuchMethodException {
    // __FILE__ is set on the binding before the script instance is created from it.
    binding.setVariable(SCRIPT_FILE_PROPERTY, scriptFile.getAbsolutePath());
    Script script = InvokerHelper.createScript(clazz, binding);

    // Lookup uses the runtime classes of the arguments, so overloads are chosen by the actual
    // values passed.
    Class<?>[] parameterTypes = getParameterTypes(args);
    // null means the script has no method with this name that accepts these argument types.
    MetaMethod method = getMethod(script, methodName, parameterTypes);
    // If the script defines at least one method of the method group,
    // the named method has to exist.
    if (methodGroup != null && isContainsAtLeastOneMethod(script,  methodGroup, parameterTypes)) { 
      if (method == null) {
        LogHelper.log(logger,Level.SEVERE,CLASS_NAME,"invokeMethodOnScript","NO_SUCH_METHOD_BY_METHOD_GROUP",new Object[] { scriptFile.getAbsolutePath(),methodName });
        throw new NoSuchMethodException("Cannot find method " + methodName + " in " + scriptFile.getAbsolutePath());
      }
      // Should we pass in the binding to the method or use the binding of the script
      // provided at creation.
      return method.invoke(script,args);
    } else {
      // If a runnable zero script uses this method, there will be no method run.  So calling the script itself below.
      if (method == null) {
        if (allowRunAsScript) {
          if (logger.isLoggable(Level.FINE)) {
            LogHelper.log(logger,Level.FINE,CLASS_NAME, "invokeMethodOnScript", "Method {1} not found in script {0}; invoke script instead.",new Object[] { scriptFile.getAbsolutePath(), methodName });
          }
          // The script body runs instead; run takes no arguments.
          return script.run();
        } else {
          LogHelper.log(logger, Level.SEVERE, CLASS_NAME,"invokeMethodOnScript","NO_SUCH_METHOD",new Object[] { scriptFile.getAbsolutePath(), methodName });
          throw new NoSuchMethodException("Cannot find method " + methodName + " in " + scriptFile.getAbsolutePath());
        }
      }
      return method.invoke(script,args);
    }
  }
  
  /**
   * Returns the absoluteFile of the relative file handlepassed in by making use of the classpath
   * of Groovy classloader
   * 
   * @param gs
   *         Groovy Support service class, 
   * @param File
   *         File reference of the script path relative to Classpath root.
   * @return File
   *         File reference of the script path absolute to Zero root.
   **/
  static File getAbsoluteFileFromClasspath(GroovySupport gs, File relativeFileRef) throws FileNotFoundException {
      // Backslashes become slashes so resource lookup and cache keys match. For example,
      // "handlers\\a.groovy" becomes "handlers/a.groovy".
      String fileName = relativeFileRef.getPath().replace('\\',
      '/');
      // The cache is consulted only when caching is switched on. A hit skips the classpath search
      // and counts as a recent access for eviction.
      if (scriptPathCachingOn &&  resourceMap.containsKey(fileName)) {
        // We do not need to resolve the filename on the classpath since it exists in the cache
        // Return the absolute path from the cache
        return new File(URLDecoder.decode(resourceMap.get(fileName).getFile()));
      
      }
      // The URL's file part is percent-encoded, so it is decoded before becoming a File; "%20"
      // turns back into a space.
      URL u = gs.groovyLoader.findResource(fileName);
      if (u == null) {
        LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "invoke", "GROOVY_SCRIPT_NOT_FOUND", fileName);
        throw new FileNotFoundException("Cannot find " + fileName + " on the Groovy classpath.");
      }
            
      // Add the entry to the cache, if resource is found in the class path
      if (scriptPathCachingOn)
        resourceMap.put(fileName,u);
      // return the absolute path on the filesystem.
      return new File(URLDecoder.decode(u.getFile()));
  }
  
  // Split out for debugging only
  static MetaMethod getMethod(Script script,String methodName,Class<?>[] parameterTypes) {
    // Returns null when no method matches the name and types.
    return script.getMetaClass().pickMethod(methodName,parameterTypes);
  }
  
  // Split out for debugging only
	static boolean isContainsAtLeastOneMethod(Script script, List<String> methodGroup, Class<?>[] parameterTypes) {
    MetaClass metaClass = script.getMetaClass();
    // An empty group returns false, so the named method is then not required.
    for( String methodName : methodGroup ) {
      if( metaClass.pickMethod(methodName,parameterTypes) != null )
        return true;
    }
    return false;
 }

  // Get the parameter class array, needed for calling pickMethod
  static Class<?>[] getParameterTypes(Object[] args) {
    // A null args array gives null rather than an empty array. A null element leaves its type
    // null, since no class can be taken from it.
    Class<?>[] parameterTypes = null;
    if (args != null) {
      parameterTypes = new Class[args.length];
      for (int i = 0; i < args.length; i++) {
        if (args[i] != null)
          parameterTypes[i] = args[i].getClass();
        else
          parameterTypes[i] = null;
      }
    }
    return parameterTypes;
  }
  
  /**
   * Lists the classes loaded by the groovy classloader and
   * returns the output as a String. 
   * The String contains only a single line - which contains the names 
   * of the classes loaded by the GroovyClassLoader and 
   * a boolean value indicating whether the classloader recompiles
   * modified sources
   * 
   * @return String
   * 
   */
  public static String dump() {
    // The output has the form "ClassA ClassB true\n": loaded class names separated by spaces, then
    // the recompile flag.
    GroovyClassLoader gcl = getGroovySupport().groovyLoader;
    StringBuilder result = new StringBuilder();
    Class<?>[] classes = gcl.getLoadedClasses();
    for( Class<?> c : classes ) {
      result.append(c.getName());
      result.append(' ');
    }
    result.append(gcl.isShouldRecompile());
    result.append('\n');
    return result.toString();
  }
}
