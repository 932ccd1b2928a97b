/**
 * Builds a timer-task closure that shows the time elapsed since the given start time as minutes
 * and two-digit seconds, passing the text to target.setText.
 */
class UpdateTimeTask extends GroovyTimerTask {
	def timeLabel
	def startTime
	
	/**
	 * time is a millisecond timestamp; for example, 125000 ms elapsed gives 125 seconds, which is
	 * shown as 2:05.
	 */
	UpdateTimeTask(def target, def time) {
		closure = {
				long millis = System.currentTimeMillis() - time
				int seconds = millis / 1000
				int minutes = seconds / 60
				seconds = seconds % 60
				target.setText(String.format("%d:%02d", minutes, seconds))
				}
	}
}
