/*
 * Builds the application window in Swing builder syntax: a wood-tiled panel under MigLayout
 * holding a metal time display bound to model.timeText, image buttons wired to controller
 * closures, and a text area bound to model.flubText. Buttons are made first so later widget()
 * calls can place them. Constraints refer to ids of components placed earlier, so placement order
 * matters.
 */
import java.awt.Color
import java.awt.Dimension
import java.awt.Font
import javax.imageio.ImageIO
import javax.swing.ScrollPaneConstants
import javax.swing.WindowConstants
import net.miginfocom.swing.MigLayout

application(title:'GriffonFlubber', size:[300,500], location:[50,50], locationByPlatform:true, defaultCloseOperation: WindowConstants.EXIT_ON_CLOSE)
{
	startButton = createButton("start", controller.startButtonMouseReleased)
	stopButton = createButton("stop", controller.stopButtonMouseReleased)
	flubButton = createButton("flub", controller.flubButtonMouseReleased)
	flubButton.setFont(new Font("Dialog", Font.BOLD, 18))
	flubButton.setPreferredSize(new Dimension(90, 91))
	saveButton = createButton("save", controller.saveButtonMouseReleased)
	clearButton = createButton("clear", controller.clearButtonMouseReleased)
	flubPointsTextArea = textArea(columns: 10, rows: 8)

	jxpanel(backgroundPainter:imagePainter(image: ImageIO.read(getClass().getResource("/wood.png")), verticalRepeat:true, horizontalRepeat: true), layout: new MigLayout() ) {
		def x = controller.centerObject(261)
		// Painters draw in order, so the scaled metal image lies beneath the bound time text.
		def cp=jxcompoundPainter() 
	  {
	    imagePainter(image: ImageIO.read(getClass().getResource("/metal.png")), scaleToFit: true)
		// bind re-renders the painter text whenever model.timeText changes.
		model.timeLabel = textPainter(id: "txtPainter", text: bind { model.timeText }, font: new Font("Arial", Font.PLAIN, 36), fillPaint: Color.white) {
			shadowPathEffect()
				}	
	    }
		jxpanel(id: 'timePanel', backgroundPainter: cp, constraints: "id timeLabel, w 261!, h 81!, x " + (x - 10))

        // MigLayout ids make edges reusable: this button sits 5 px right of the time panel's left
        // edge and 10 px below its bottom (y2).
        widget(startButton, constraints: "id startButton,x timeLabel.x+5, y timeLabel.y2+10")
        widget(stopButton, constraints: "id stopButton, x startButton.x2+45, y startButton.y, x2 timeLabel.x2")

		flubX = controller.centerObject(flubButton.getSize().getWidth())
        widget(flubButton, constraints: "id flubButton, x 85, y 150,wrap")

		// The scroll pane takes the time panel's left and right edges.
		scrollPane(constraints: "id scrollPane,x timeLabel.x, x2 timeLabel.x2, y flubButton.y2+10", horizontalScrollBarPolicy:ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER)
		{
			textArea(columns: 10, rows: 8, text:bind { model.flubText })
		}

        widget(saveButton, constraints: "x startButton.x, y scrollPane.y2+20")

        widget(clearButton, constraints: "x stopButton.x, y scrollPane.y2+20, x2 timeLabel.x2")
	}
}
	  
// Looks up "<name>-button.png" and "<name>-button-pressed.png" next to the class, e.g. "stop"
// gives stop-button.png; no border or fill is drawn, leaving only the icon.
def createButton(buttonString, action){
	jxbutton (borderPainted:false, contentAreaFilled:false, focusPainted:false, 
	      icon: imageIcon(getClass().getResource("${buttonString}-button.png")),
		  pressedIcon: imageIcon(getClass().getResource("${buttonString}-button-pressed.png")),
		  actionPerformed: action
        )
}
