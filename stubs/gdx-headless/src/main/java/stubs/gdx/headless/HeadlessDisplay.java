// Stand-in for the display, GPU, keyboard and speaker of a desktop (not rebuilt): lets the game's own
// code run under libGDX's headless backend on machines without GL. Nothing is drawn or heard.
package stubs.gdx.headless;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Graphics;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public final class HeadlessDisplay
{
    private static final AtomicInteger NEXT_NAME = new AtomicInteger();

    private HeadlessDisplay()
    {
    }

    /**
     * Wraps the listener so that, on the application's thread and before its create, Gdx gets a GL
     * that accepts every call, a screen of the given size, an input that keeps its processor and an
     * audio whose music keeps its playing state.
     */
    public static ApplicationListener wrap(ApplicationListener listener, int width, int height)
    {
        return (ApplicationListener) Proxy.newProxyInstance(HeadlessDisplay.class.getClassLoader(),
                new Class<?>[]{ApplicationListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("create"))
                    {
                        install(width, height);
                    }
                    return method.invoke(listener, args);
                });
    }

    private static void install(int width, int height)
    {
        // A GL driver compiles the shader source and reports bad source as failed. This GL never
        // reads the source, so every shader and program reports success and shader errors in the
        // game pass unnoticed.
        GL20 gl = (GL20) Proxy.newProxyInstance(HeadlessDisplay.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> {
                    // Objects get fresh names, shaders compile and link; every other query answers zero or nothing.
                    if ((method.getName().equals("glGetShaderiv") || method.getName().equals("glGetProgramiv"))
                            && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS))
                    {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    Class<?> type = method.getReturnType();
                    if (type == int.class && (method.getName().startsWith("glCreate") || method.getName().startsWith("glGen")))
                    {
                        return NEXT_NAME.incrementAndGet();
                    }
                    return type == int.class ? 0 : type == boolean.class ? false : type == float.class ? 0f
                            : type == String.class ? "" : null;
                });
        Graphics timing = Gdx.graphics;
        MockGraphics graphics = new MockGraphics()
        {
            @Override
            public int getWidth()
            {
                return width;
            }

            @Override
            public int getHeight()
            {
                return height;
            }

            @Override
            public int getBackBufferWidth()
            {
                return width;
            }

            @Override
            public int getBackBufferHeight()
            {
                return height;
            }

            @Override
            public float getDeltaTime()
            {
                return timing.getDeltaTime();
            }

            @Override
            public GL20 getGL20()
            {
                return gl;
            }
        };
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.graphics = graphics;
        // libGDX's MockInput drops the processor given to setInputProcessor and answers null; this
        // one keeps it and returns it.
        Gdx.input = new MockInput()
        {
            private InputProcessor processor;

            @Override
            public void setInputProcessor(InputProcessor processor)
            {
                this.processor = processor;
            }

            @Override
            public InputProcessor getInputProcessor()
            {
                return processor;
            }
        };
        Gdx.audio = new MockAudio()
        {
            @Override
            public Music newMusic(FileHandle file)
            {
                return new MockMusic()
                {
                    // libGDX's MockMusic ignores play, pause and stop and always answers false to
                    // isPlaying; this one remembers the last of those calls.
                    private boolean playing;

                    @Override
                    public void play()
                    {
                        playing = true;
                    }

                    @Override
                    public void pause()
                    {
                        playing = false;
                    }

                    @Override
                    public void stop()
                    {
                        playing = false;
                    }

                    @Override
                    public boolean isPlaying()
                    {
                        return playing;
                    }
                };
            }
        };
    }
}
