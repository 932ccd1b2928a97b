package zero.core.events;

import java.util.function.BooleanSupplier;

/**
 * The condition of a handler that runs on every firing of its event.
 */
public final class TrueCondition implements BooleanSupplier {

	public static final TrueCondition INSTANCE = new TrueCondition();

	private TrueCondition() {
	}

	public boolean getAsBoolean() {
		return true;
	}
}
