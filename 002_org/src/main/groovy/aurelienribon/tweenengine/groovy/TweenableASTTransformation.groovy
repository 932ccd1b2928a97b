/*
 * At compile time, finds the classes in the source unit marked with Tweenable and adds a call to
 * GenericAccessor.setup to each one's static initializer, so the class registers its accessor and
 * caches its property ids when it loads.
 */
package aurelienribon.tweenengine.groovy

import groovy.transform.PackageScope

import org.codehaus.groovy.ast.ASTNode
import org.codehaus.groovy.ast.ClassNode
import org.codehaus.groovy.ast.expr.ArgumentListExpression
import org.codehaus.groovy.ast.expr.ClassExpression
import org.codehaus.groovy.ast.expr.ConstantExpression
import org.codehaus.groovy.ast.expr.MethodCallExpression
import org.codehaus.groovy.ast.stmt.ExpressionStatement
import org.codehaus.groovy.ast.stmt.Statement
import org.codehaus.groovy.control.CompilePhase
import org.codehaus.groovy.control.SourceUnit
import org.codehaus.groovy.transform.ASTTransformation
import org.codehaus.groovy.transform.GroovyASTTransformation

@GroovyASTTransformation(phase = CompilePhase.SEMANTIC_ANALYSIS)
public class TweenableASTTransformation implements ASTTransformation {

    public void visit(ASTNode[] nodes, SourceUnit source) {

        List<ClassNode> classes = source.getAST()?.getClasses()
        // getAnnotations returns an empty list when the class lacks Tweenable, so Groovy truth
        // keeps only annotated classes.
        for(ClassNode classNode : classes.findAll {it.getAnnotations(new ClassNode(Tweenable))}) {
            classNode.addStaticInitializerStatements([createSetup(classNode)], false)
        }
    }

    // Builds the statement GenericAccessor.setup(type)
    @PackageScope final Statement createSetup(ClassNode type) {
        // Passes the annotated class as a class literal, the same as calling GenericAccessor.setup
        // with that class in source.
        new ExpressionStatement(
            new MethodCallExpression(
                new ClassExpression(new ClassNode(GenericAccessor)),
                new ConstantExpression('setup'),
                new ArgumentListExpression(new ClassExpression(type))
            )
        )
    }
}
