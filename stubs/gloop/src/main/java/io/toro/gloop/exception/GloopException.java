// Stand-in for the outside Gloop library (not served by any registry): only the members this project calls.
package io.toro.gloop.exception;

public class GloopException extends RuntimeException
{
    public GloopException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
