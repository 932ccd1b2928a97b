package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.ReflectionCache;

/**
 * README example: creates the toInteger wrapper for String receivers and invokes it.
 */
public class InvokeExample
{
    public static void main(String[] args)
    {
        dgm$504 toInteger = new dgm$504("toInteger", ReflectionCache.getCachedClass(String.class), Integer.class, new Class[0]);
        System.out.println(toInteger.invoke("42", new Object[0]));
    }
}
