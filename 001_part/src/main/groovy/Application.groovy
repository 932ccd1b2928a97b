// Wires the root MVC group's model, view and controller classes together, and chooses the
// application's frame class.
mvcGroups {
    // MVC Group for "root"
    root {
        model      = 'GriffonFlubberModel'
        view       = 'GriffonFlubberView'
        controller = 'GriffonFlubberController'
    }
}
// Frames are built from SwingX's JXFrame rather than plain JFrame.
application.frameClass = 'org.jdesktop.swingx.JXFrame'
