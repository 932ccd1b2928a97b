// Stand-in for the libGDX event sources of RxJava 1 (not served by any registry): only the members the game calls.
package rx.libgdx.events.input;

public class KeyTypedEvent extends InputEvent
{
    private final char character;

    public KeyTypedEvent(char character)
    {
        this.character = character;
    }

    public char getCharacter()
    {
        return character;
    }
}
