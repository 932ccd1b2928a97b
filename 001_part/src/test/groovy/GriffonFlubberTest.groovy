/*
 * Drives the Flubber window end to end: each test starts a fresh launcher, which builds the model,
 * controller and view and shows the frame, then clicks the builder's buttons and checks the model
 * and the components bound to it. Clicks and component reads go through invokeAndWait, so
 * assertions see the state after the event thread has handled them. Teardown stops any running
 * clock timer before disposing of the frame.
 */
import griffon.launcher.GriffonLauncher
import java.awt.Container
import javax.swing.JScrollPane
import javax.swing.JTextArea
import javax.swing.SwingUtilities
import org.jdesktop.swingx.JXFrame
import org.jdesktop.swingx.JXPanel
import org.jdesktop.swingx.painter.ImagePainter
import org.junit.After
import org.junit.Before
import org.junit.Test

class GriffonFlubberTest {
    GriffonLauncher launcher

    @Before
    void start() {
        launcher = new GriffonLauncher().start()
    }

    @After
    void close() {
        launcher.controller.stopButtonMouseReleased()
        SwingUtilities.invokeAndWait { launcher.frame.dispose() }
    }

    private void click(String button) {
        // The button is looked up in the builder by its id, and doClick on the event thread fires
        // the button's listeners before invokeAndWait returns.
        SwingUtilities.invokeAndWait { launcher.builder."$button".doClick() }
    }

    private String notesShown() {
        JTextArea area
        // The first scroll pane found in the content pane is taken to hold the notes area as its
        // viewport view.
        SwingUtilities.invokeAndWait { area = find(launcher.frame.contentPane, JScrollPane).viewport.view }
        area.text
    }

    private static find(Container container, Class type) {
        // Searches depth first: findResult keeps the first non-null result, so a match under an
        // earlier child wins over a later sibling, and null comes back when nothing matches.
        container.components.findResult { type.isInstance(it) ? it : it instanceof Container ? find(it, type) : null }
    }

    @Test
    void startShowsWindowWithWoodBackgroundClockAndButtons() {
        assert launcher.frame instanceof JXFrame && launcher.frame.showing
        assert launcher.frame.title == 'GriffonFlubber'
        def panel = find(launcher.frame.contentPane, JXPanel)
        assert panel.backgroundPainter instanceof ImagePainter && panel.backgroundPainter.image != null
        assert launcher.builder.txtPainter.text == '0:00'
        // 9 is what the controller's centerObject gives for a width of 282: (300 - 282) / 2 = 9.
        assert launcher.builder.timePanel.x == 9
        assert ['startButton', 'stopButton', 'flubButton', 'saveButton', 'clearButton'].every { launcher.builder."$it".showing }
    }

    @Test
    void startRunsTheClockAndStopHaltsIt() {
        click('startButton')
        // The task runs at once and then every 1000 ms, so 1300 ms covers the runs at 0 and 1000
        // ms but not the one at 2000 ms.
        sleep 1300
        assert launcher.model.timeText == '0:01'
        assert launcher.builder.txtPainter.text == '0:01'
        click('stopButton')
        // The same wait with no change in the time shows that the cancelled timer stopped
        // updating.
        sleep 1300
        assert launcher.model.timeText == '0:01'
    }

    @Test
    void flubAppendsTheClockTimeAsALine() {
        launcher.model.setText('1:05')
        click('flubButton')
        launcher.model.setText('2:10')
        click('flubButton')
        assert launcher.model.flubText == '1:05\n2:10\n'
        assert notesShown() == '1:05\n2:10\n'
    }

    @Test
    void saveWritesTheNotesToThePickedFile() {
        File file = File.createTempFile('flubs', '.txt')
        file.deleteOnExit()
        launcher.model.flubText = '0:42\n'
        def chooser = launcher.controller.fileChooser
        // invokeLater is used because the modal save dialog blocks the click until it closes, so
        // waiting for the click here would never return.
        SwingUtilities.invokeLater { launcher.builder.saveButton.doClick() }
        while (!chooser.showing) sleep 50
        SwingUtilities.invokeAndWait {
            chooser.selectedFile = file
            chooser.approveSelection()
        }
        // An empty invokeAndWait returns only after the event thread has finished the rest of the
        // click, including the file write.
        SwingUtilities.invokeAndWait {}
        assert file.text == '0:42\n'
    }

    @Test
    void clearEmptiesNotesAndResetsTheClock() {
        click('startButton')
        launcher.model.flubText = '0:03\n'
        click('clearButton')
        assert launcher.controller.timer == null
        assert launcher.model.flubText == '' && notesShown() == ''
        assert launcher.model.timeText == '0:00'
    }
}
