// Stand-in for the libGDX event sources of RxJava 1 (not served by any registry): only the members the game calls.
package rx.libgdx.events.input;

public class KeyDownEvent extends InputEvent
{
    private final int keycode;

    public KeyDownEvent(int keycode)
    {
        this.keycode = keycode;
    }

    public int getKeycode()
    {
        return keycode;
    }
}
