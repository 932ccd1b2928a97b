// Stand-in for the libGDX event sources of RxJava 1 (not served by any registry): only the members the game calls.
package rx.libgdx.events.box2d;

import com.badlogic.gdx.physics.box2d.Contact;

/** A contact of two fixtures that began or ended. */
public class ContactEvent
{
    public final Contact contact;
    public final boolean ended;

    public ContactEvent(Contact contact, boolean ended)
    {
        this.contact = contact;
        this.ended = ended;
    }
}
