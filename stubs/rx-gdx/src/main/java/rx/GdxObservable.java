// Stand-in for the libGDX event sources of RxJava 1 (not served by any registry): only the members the game calls.
package rx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

import rx.libgdx.events.box2d.ContactEvent;
import rx.libgdx.events.input.InputEvent;
import rx.libgdx.events.input.KeyDownEvent;
import rx.libgdx.events.input.KeyTypedEvent;
import rx.libgdx.events.input.TouchEvent;
import rx.subscriptions.Subscriptions;

/**
 * Observables fed by libGDX: the input events of Gdx.input and the contacts of a Box2D world.
 */
public final class GdxObservable
{
    private GdxObservable()
    {
    }

    /**
     * Each subscription adds an input processor to the InputMultiplexer of Gdx.input (installing
     * one if needed) and removes it when unsubscribed.
     */
    public static Observable<InputEvent> fromInput()
    {
        return Observable.create(subscriber -> {
            InputProcessor processor = new InputAdapter()
            {
                @Override
                public boolean keyDown(int keycode)
                {
                    subscriber.onNext(new KeyDownEvent(keycode));
                    return false;
                }

                @Override
                public boolean keyTyped(char character)
                {
                    subscriber.onNext(new KeyTypedEvent(character));
                    return false;
                }

                @Override
                public boolean touchDown(int screenX, int screenY, int pointer, int button)
                {
                    subscriber.onNext(new TouchEvent(screenX, screenY, pointer, button));
                    return false;
                }
            };
            InputMultiplexer multiplexer = Gdx.input.getInputProcessor() instanceof InputMultiplexer
                    ? (InputMultiplexer) Gdx.input.getInputProcessor() : new InputMultiplexer();
            multiplexer.addProcessor(processor);
            Gdx.input.setInputProcessor(multiplexer);
            subscriber.add(Subscriptions.create(() -> multiplexer.removeProcessor(processor)));
        });
    }

    /**
     * Sets the world's contact listener to one that emits each begun and ended contact.
     */
    public static Observable<ContactEvent> fromBox2DContact(World world)
    {
        return Observable.create(subscriber -> {
            world.setContactListener(new ContactListener()
            {
                @Override
                public void beginContact(Contact contact)
                {
                    subscriber.onNext(new ContactEvent(contact, false));
                }

                @Override
                public void endContact(Contact contact)
                {
                    subscriber.onNext(new ContactEvent(contact, true));
                }

                @Override
                public void preSolve(Contact contact, Manifold oldManifold)
                {
                }

                @Override
                public void postSolve(Contact contact, ContactImpulse impulse)
                {
                }
            });
            subscriber.add(Subscriptions.create(() -> world.setContactListener(null)));
        });
    }
}
