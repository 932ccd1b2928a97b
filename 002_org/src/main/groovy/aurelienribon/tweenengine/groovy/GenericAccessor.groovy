/*
 * Animates Groovy properties by name: the integer id that get returns is used as the tween type,
 * and the engine passes it back so getValues and setValues find the cached meta-property and read
 * or write one float.
 */
package aurelienribon.tweenengine.groovy

import aurelienribon.tweenengine.Tween
import aurelienribon.tweenengine.TweenAccessor

import groovy.lang.Singleton

@Singleton
class GenericAccessor<T> implements TweenAccessor<T> {
    // Properties keyed by the hash code of "className.propertyName"
    private static final Map<Integer, MetaProperty> PROPS = [:]
    static <T> void setup(Class<T> c) {
        Tween.registerAccessor(c, GenericAccessor.instance)
        for (MetaProperty p in c.metaClass.properties)
            PROPS[(c.name + '.' + p.name).hashCode()] = p
    }
    static <T> int get(Class<T> c, String property) {
        int id = (c.name + '.' + property).hashCode()
        if (!PROPS.containsKey(id))
            PROPS[id] = c.metaClass.properties.find { MetaProperty it -> it.name == property }
        id
    }

    @Override int getValues(T o, int i, float... floats) {
        floats[0] = PROPS[i].getProperty(o)
        // Returns 1 because each property tweens a single float value.
        1
    }
    @Override void setValues(T o, int i, float... floats) {
        PROPS[i].setProperty(o, floats[0])
    }
}
