/*
 * Routes putAt on a BitSet receiver with a single integer index. Both call arguments are unboxed,
 * to int and boolean, before DefaultGroovyMethods.putAt(BitSet, int, boolean) is called, and null
 * is returned.
 */
package org.codehaus.groovy.runtime;

import java.util.BitSet;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.putAt(BitSet, int, boolean)}.
 */
public class dgm$417 extends GeneratedMetaMethod {
    public dgm$417(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // intUnbox and booleanUnbox convert the two Object slots to the primitives the delegate
        // declares. Only the receiver is cast, and it must be a BitSet.
        DefaultGroovyMethods.putAt ((BitSet) object, DefaultTypeTransformation.intUnbox(arguments[0]), DefaultTypeTransformation.booleanUnbox(arguments[1]));
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // Unboxing works on the coerced array, so the conversions apply to already coerced values.
        DefaultGroovyMethods.putAt ((BitSet) object, DefaultTypeTransformation.intUnbox(argumentArray[0]), DefaultTypeTransformation.booleanUnbox(argumentArray[1]));
        return null;
    }

    /**
     * The primitive int and boolean parameters record the delegate's exact signature.
     */
    public void $markerMethod$putAt(BitSet arg0, int arg1, boolean arg2){
    }
}
