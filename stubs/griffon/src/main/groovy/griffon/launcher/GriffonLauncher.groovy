/*
 * Stand-in for the Swing MVC framework that starts 001's window program (the framework itself is
 * not served by any registry). It reads the Application script, creates the root MVC group, runs
 * the view script on a SwingBuilder that knows the SwingX nodes the view uses, and shows the frame.
 */
package griffon.launcher

import griffon.util.SwingUIThreadHandler
import griffon.util.UIThreadHandler
import groovy.swing.SwingBuilder
import groovy.swing.factory.ComponentFactory
import groovy.swing.factory.FrameFactory
import groovy.swing.factory.RichActionWidgetFactory
import org.jdesktop.swingx.JXButton
import org.jdesktop.swingx.JXPanel
import org.jdesktop.swingx.painter.CompoundPainter
import org.jdesktop.swingx.painter.ImagePainter
import org.jdesktop.swingx.painter.Painter
import org.jdesktop.swingx.painter.TextPainter
import org.jdesktop.swingx.painter.effects.AreaEffect
import org.jdesktop.swingx.painter.effects.ShadowPathEffect

class GriffonLauncher {
    final UIThreadHandler uiThreadHandler = new SwingUIThreadHandler()
    final SwingBuilder builder = new SwingBuilder()
    def model
    def controller
    def frame

    static void main(String[] args) {
        new GriffonLauncher().start()
    }

    GriffonLauncher start() {
        ClassLoader loader = getClass().classLoader
        def config = new ConfigSlurper().parse(loader.loadClass('Application'))
        def group = config.mvcGroups.root
        Class frameClass = loader.loadClass(config.application.frameClass)
        model = loader.loadClass(group.model).newInstance()
        controller = loader.loadClass(group.controller).newInstance()
        // Only the model is handed to the controller here; Griffon's MVC group creation also
        // injects the view, the builder and the other group members into any member that declares
        // those properties.
        controller.model = model
        registerNodes(frameClass)
        builder.setVariable('model', model)
        builder.setVariable('controller', controller)
        uiThreadHandler.executeSync {
            builder.build(loader.loadClass('HelperFunctions'))
            builder.build(loader.loadClass(group.view))
            frame.visible = true
        }
        this
    }

    private void registerNodes(Class frameClass) {
        builder.registerFactory('application', new FrameFactory() {
            Object newInstance(FactoryBuilderSupport b, Object name, Object value, Map attributes) {
                frame = super.newInstance(b, name, value ?: frameClass.newInstance(), attributes)
            }
        })
        builder.registerFactory('jxpanel', new ComponentFactory(JXPanel))
        builder.registerFactory('jxbutton', new RichActionWidgetFactory(JXButton))
        builder.registerBeanFactory('imagePainter', ImagePainter)
        builder.registerBeanFactory('shadowPathEffect', ShadowPathEffect)
        builder.registerFactory('jxcompoundPainter', new ChildrenFactory(CompoundPainter, Painter, { parent, child -> parent.painters = (parent.painters as List) + child }))
        builder.registerFactory('textPainter', new ChildrenFactory(TextPainter, AreaEffect, { parent, child -> parent.areaEffects = (parent.areaEffects as List) + child }))
    }

    /** A bean node whose child nodes of the given type are handed to its bean by the given closure. */
    static class ChildrenFactory extends AbstractFactory {
        final Class beanClass
        final Class childClass
        final Closure addChild

        ChildrenFactory(Class beanClass, Class childClass, Closure addChild) {
            this.beanClass = beanClass
            this.childClass = childClass
            this.addChild = addChild
        }

        Object newInstance(FactoryBuilderSupport builder, Object name, Object value, Map attributes) {
            beanClass.newInstance()
        }

        void setChild(FactoryBuilderSupport builder, Object parent, Object child) {
            if (childClass.isInstance(child)) addChild(parent, child)
        }
    }
}
