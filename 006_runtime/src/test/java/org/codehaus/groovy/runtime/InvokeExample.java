package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.ReflectionCache;

/**
 * README example: creates the takeBetween wrapper for CharSequence receivers and invokes it.
 */
public class InvokeExample
{
    public static void main(String[] args)
    {
        dgm$1327 takeBetween = new dgm$1327("takeBetween", ReflectionCache.getCachedClass(CharSequence.class),
                CharSequence.class, new Class[]{CharSequence.class, CharSequence.class});
        System.out.println(takeBetween.invoke("Time: [12:30]", new Object[]{"[", "]"}));
    }
}
