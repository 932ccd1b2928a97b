package zero.core.groovysupport;

import groovy.lang.DelegatingMetaClass;
import groovy.lang.GroovyObjectSupport;
import groovy.lang.MetaClass;

import java.util.List;

import zero.core.context.GlobalContext;

/**
 * Groovy accessor for a global context path.
 */
@SuppressWarnings("rawtypes")
public class GCAccessor extends GroovyObjectSupport
{
  private String _path;
  private static final String SEPARATOR = "/";

  /**
   * create a GC accessor for the given path
   */
  public GCAccessor(String path)
  {
    _path = path;
    // Routes through the override below so every instance gets the wrapped meta class.
    setMetaClass(getMetaClass());
  }


  /**
   * {@inheritDoc}
   */
  public Object getProperty(final String name)
  {
    return new GCAccessor(_path + SEPARATOR + name);
  }


  /**
   * {@inheritDoc}
   */
  public void setProperty(final String name, final Object value)
  {
    GlobalContext.zput(_path + SEPARATOR + name, value);
  }


  /**
   * get the element of this path at the given key ("path#key")
   */
  public Object getAt(final String name)
  {
    // Keyed access uses "#" rather than "/", addressing an element inside the value at this path.
    return GlobalContext.zget(_path + "#" + name);
  }


  public Object getAt(int index)
  {
    // Integer indexes become string keys, so gc[0] reads "path#0".
    return getAt("" + index);
  }


  /**
   * set the element of this path at the given key ("path#key")
   */
  public void putAt(final String name, final Object value)
  {
    GlobalContext.zput(_path + "#" + name, value);
  }


  public void putAt(int index, final Object value)
  {
    putAt("" + index, value);
  }


  /**
   * wraps the meta class so that getAt with an empty list returns the value of the path itself
   */
  @Override
  public void setMetaClass(MetaClass metaClass)
  {
    MetaClass newMetaClass = new DelegatingMetaClass(metaClass)
    {
      @Override
      public Object invokeMethod(Object object, String methodName, Object[] originalArguments)
      {
        // In Groovy, gc[[]] passes an empty list, which reads the value of the path itself instead
        // of an element.
        if ("getAt".equals(methodName) && isEmptyList(originalArguments[0]))
        {
          return GlobalContext.zget(_path);
        }

        return delegate.invokeMethod(object, methodName, originalArguments);
      }
    };

    super.setMetaClass(newMetaClass);
  }


  /**
   * check if object is an Empty list
   * 
   * @param arg the object to test
   * @return true if object is a list of size 0
   */
  private boolean isEmptyList(Object arg)
  {
    return (arg instanceof List) && (((List)arg).size() == 0);
  }


  /**
   * get the path.
   * 
   * @return the path
   */
  public String toString()
  {
    return _path;
  }
}
