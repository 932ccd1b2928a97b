import groovy.beans.Bindable

/**
 * Holds the shown clock time and the flub notes; the view binds to both.
 */
class GriffonFlubberModel {
	def timeLabel
	@Bindable String timeText = '0:00'
	@Bindable String flubText = ''

	void setText(String text) {
		setTimeText(text)
	}
}
