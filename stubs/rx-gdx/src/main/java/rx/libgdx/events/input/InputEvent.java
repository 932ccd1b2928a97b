// Stand-in for the libGDX event sources of RxJava 1 (not served by any registry): only the members the game calls.
package rx.libgdx.events.input;

/** Base of the input events. */
public abstract class InputEvent
{
}
