import javax.swing.JFileChooser

/**
 * Runs the clock on a Timer, notes flub times and saves or clears the notes.
 */
class GriffonFlubberController {
	def model
	def timer
	def fileChooser = new JFileChooser()

	def startButtonMouseReleased = { evt = null ->
		timer?.cancel()
		timer = new Timer(true)
		timer.schedule(new UpdateTimeTask(model, System.currentTimeMillis()), 0, 1000)
	}

	def stopButtonMouseReleased = { evt = null ->
		timer?.cancel()
		timer = null
	}

	def flubButtonMouseReleased = { evt = null ->
		model.flubText += model.timeText + '\n'
	}

	def saveButtonMouseReleased = { evt = null ->
		if (fileChooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
			fileChooser.selectedFile.text = model.flubText
		}
	}

	def clearButtonMouseReleased = { evt = null ->
		stopButtonMouseReleased()
		model.flubText = ''
		model.setText('0:00')
	}

	/** The x that centers an object of this width in the 300 wide window. */
	def centerObject(width) {
		(int) ((300 - width) / 2)
	}
}
