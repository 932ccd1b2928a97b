/*
 * Exposes toRowResult on a JDBC ResultSet receiver as a meta method, forwarding the cast receiver
 * to SqlExtensions.toRowResult and letting any Throwable it raises escape undeclared through
 * rethrow.
 */
package org.codehaus.groovy.runtime;

import groovy.sql.GroovyRowResult;

import java.sql.ResultSet;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toRowResult(java.sql.ResultSet)
 */
public class dgm$522 extends GeneratedMetaMethod {
    public dgm$522(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public GroovyRowResult $markerMethod$toRowResult(ResultSet resultSet) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // The catch also covers the cast, so a ClassCastException for a non-ResultSet receiver is
        // rethrown unchanged like any other Throwable.
        try {

        ResultSet resultset = (ResultSet)object;

        return org.apache.groovy.sql.extensions.SqlExtensions.toRowResult(resultset);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        try {
        this.coerceArgumentsToClasses(args);
        return org.apache.groovy.sql.extensions.SqlExtensions.toRowResult((ResultSet) object);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // Generic erasure makes this cast unchecked at run time, so e is thrown as itself; the
        // RuntimeException return type lets callers write throw rethrow(t), and the method never
        // returns normally.
        throw (T) e;
    }
}
