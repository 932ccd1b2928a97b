/**
 * Groovy version of <code>TimerTask</code> to allow closures to be scheduled.
 */
class GroovyTimerTask extends TimerTask{

	/**
	 * Leaves closure unset, so it must be assigned before scheduling.
	 */
	GroovyTimerTask(){
	}

	GroovyTimerTask(closure){
		this.closure = closure
	}

	def closure

	/**
	 * Each timer firing calls the closure with no arguments.
	 */
	void run(){
		closure()
	}
}
