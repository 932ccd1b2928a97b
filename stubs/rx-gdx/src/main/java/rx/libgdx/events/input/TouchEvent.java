// Stand-in for the libGDX event sources of RxJava 1 (not served by any registry): only the members the game calls.
package rx.libgdx.events.input;

/** A finger or button pressed on the screen. */
public class TouchEvent extends InputEvent
{
    private final int screenX;
    private final int screenY;
    private final int pointer;
    private final int button;

    public TouchEvent(int screenX, int screenY, int pointer, int button)
    {
        this.screenX = screenX;
        this.screenY = screenY;
        this.pointer = pointer;
        this.button = button;
    }

    public int getScreenX()
    {
        return screenX;
    }

    public int getScreenY()
    {
        return screenY;
    }

    public int getPointer()
    {
        return pointer;
    }

    public int getButton()
    {
        return button;
    }
}
