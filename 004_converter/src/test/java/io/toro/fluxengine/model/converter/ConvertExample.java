package io.toro.fluxengine.model.converter;

import java.util.Collections;

/**
 * README example: converts a thrown exception with a cause and prints the model.
 */
public class ConvertExample
{
    public static void main(String[] args)
    {
        try
        {
            throw new RuntimeException("save failed", new IllegalStateException("disk full"));
        }
        catch (RuntimeException e)
        {
            System.out.println(new DefaultExceptionModelConverter().apply(e, Collections.emptyList()));
        }
    }
}
