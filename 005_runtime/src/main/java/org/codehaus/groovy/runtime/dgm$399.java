/*
 * Dispatches previous() for java.sql.Date receivers to DateUtilExtensions. The import below makes
 * the bare name Date mean java.sql.Date, so both casts here differ from the java.util.Date variant
 * even though the source text looks the same.
 */
package org.codehaus.groovy.runtime;

import java.sql.Date;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code org.apache.groovy.dateutil.extensions.DateUtilExtensions.previous(java.sql.Date)}.
 */
public class dgm$399 extends GeneratedMetaMethod {
    public dgm$399(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
            // A plain java.util.Date that is not a java.sql.Date fails this cast with
            // ClassCastException, because java.sql.Date is only a subclass.
            return org.apache.groovy.dateutil.extensions.DateUtilExtensions.previous ((Date) object);
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return org.apache.groovy.dateutil.extensions.DateUtilExtensions.previous ((Date) object);
    }

    /**
     * The java.sql.Date parameter and return type record which overload this entry handles, and
     * the body just returns null.
     */
    public Date $markerMethod$previous(Date arg0){
       return null;
    }
}
