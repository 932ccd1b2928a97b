/*
 * Declares a class-level annotation that makes the compiler run TweenableASTTransformation on the
 * annotated class.
 */
package aurelienribon.tweenengine.groovy

import java.lang.annotation.ElementType
import java.lang.annotation.Target

import org.codehaus.groovy.transform.GroovyASTTransformationClass

@Target([ElementType.TYPE])
@GroovyASTTransformationClass(['aurelienribon.tweenengine.groovy.TweenableASTTransformation'])
@interface Tweenable {
}
