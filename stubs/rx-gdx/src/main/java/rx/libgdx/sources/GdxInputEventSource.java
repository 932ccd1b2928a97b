// Stand-in for the libGDX event sources of RxJava 1 (not served by any registry): only the members the game calls.
package rx.libgdx.sources;

import rx.Observable;
import rx.libgdx.events.input.InputEvent;
import rx.libgdx.events.input.KeyDownEvent;
import rx.libgdx.events.input.KeyTypedEvent;
import rx.libgdx.events.input.TouchEvent;

/** Picks one kind of event out of an input event stream. */
public final class GdxInputEventSource
{
    private GdxInputEventSource()
    {
    }

    public static Observable<KeyDownEvent> keyDown(Observable<InputEvent> events)
    {
        return events.ofType(KeyDownEvent.class);
    }

    public static Observable<KeyTypedEvent> keyTyped(Observable<InputEvent> events)
    {
        return events.ofType(KeyTypedEvent.class);
    }

    public static Observable<TouchEvent> touchDown(Observable<InputEvent> events)
    {
        return events.ofType(TouchEvent.class);
    }
}
