/*
 * Defines the dgm$ classes of this package from the directory named by the wrappers.classes system
 * property, instead of asking the parent loader for them, and create instantiates one of them as a
 * MetaMethod.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.MetaMethod;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.ReflectionCache;

/**
 * Loads this module's dgm$N classes apart from the Groovy jar's classes of the same names, so
 * Groovy's own meta methods stay intact while the module's wrappers are tested.
 */
final class IsolatedWrappers extends URLClassLoader
{
    private IsolatedWrappers() throws Exception
    {
        super(new URL[]{new File(System.getProperty("wrappers.classes")).toURI().toURL()}, IsolatedWrappers.class.getClassLoader());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
    {
        if (!name.startsWith("org.codehaus.groovy.runtime.dgm$"))
        {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name))
        {
            Class<?> loaded = findLoadedClass(name);
            // Checking findLoadedClass first stops a second request from defining the class again,
            // which would throw LinkageError; findClass never asks the parent, so a name missing
            // from the directory throws.
            return loaded != null ? loaded : findClass(name);
        }
    }

    static MetaMethod create(String className, String name, Class<?> receiver, Class<?> answer, Class<?>... parameters) throws Exception
    {
        // Each call makes a new loader, so the same className gives a different class on every
        // call.
        return (MetaMethod) new IsolatedWrappers().loadClass("org.codehaus.groovy.runtime." + className)
                .getConstructor(String.class, CachedClass.class, Class.class, Class[].class)
                .newInstance(name, ReflectionCache.getCachedClass(receiver), answer, parameters);
    }
}
