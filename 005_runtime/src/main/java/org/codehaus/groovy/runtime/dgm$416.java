/*
 * Routes putAt on a BitSet receiver indexed by an IntRange to DefaultGroovyMethods. The second
 * call argument is converted to a primitive boolean first. Nothing is returned, so both entry
 * points yield null.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.IntRange;

import java.util.BitSet;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.putAt(BitSet, IntRange, boolean)}.
 */
public class dgm$416 extends GeneratedMetaMethod {
    public dgm$416(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // booleanUnbox turns the Object in arguments[1] into the primitive boolean the delegate's
        // signature needs. A plain cast cannot do this, because the array holds only objects.
        DefaultGroovyMethods.putAt ((BitSet) object, (IntRange) arguments[0], DefaultTypeTransformation.booleanUnbox(arguments[1]));
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // The same unboxing applies to the coerced second element. The range cast checks the
        // coerced first element.
        DefaultGroovyMethods.putAt ((BitSet) object, (IntRange) argumentArray[0], DefaultTypeTransformation.booleanUnbox(argumentArray[1]));
        return null;
    }

    /**
     * The primitive boolean parameter in the marker matches the delegate's third parameter.
     */
    public void $markerMethod$putAt(BitSet arg0, IntRange arg1, boolean arg2){
    }
}
