// Stand-in for the libGDX event sources of RxJava 1 (not served by any registry): only the members the game calls.
package rx.libgdx.sources;

import rx.Observable;
import rx.libgdx.events.box2d.ContactEvent;

/** Picks one kind of contact out of a contact event stream. */
public final class GdxBox2DEventSource
{
    private GdxBox2DEventSource()
    {
    }

    public static Observable<ContactEvent> endContact(Observable<ContactEvent> events)
    {
        return events.filter(event -> event.ended);
    }
}
