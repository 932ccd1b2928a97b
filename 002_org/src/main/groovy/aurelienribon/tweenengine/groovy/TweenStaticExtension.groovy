/*
 * Adds a static Tween.to overload that takes a property name and resolves it to a GenericAccessor
 * id through its cached lookup.
 */
package aurelienribon.tweenengine.groovy

import aurelienribon.tweenengine.Tween

class TweenStaticExtension {
    // Static extension for Tween: tweens a property given by name
    public static Tween to(Tween selfType, Object target, String property, float duration) {
        Tween.to(target, GenericAccessor.get(target.getClass(), property), duration)
    }
}
