/*
 * Converts a throwable and a flux execution history into one GloopModel named "$fluxException". It
 * carries the message, the simple and full class names, the exception object itself and an array
 * of the converted history elements. The model is stamped with the current reference string, so
 * setReference must run before apply for its value to show up. History elements that fail to
 * convert are logged and left out.
 */
package io.toro.fluxengine.model.converter;

import io.toro.fluxengine.debugger.FluxStackTraceElement;
import io.toro.gloop.exception.GloopException;
import io.toro.gloop.object.builder.GloopModelBuilder;
import io.toro.gloop.object.converter.GloopObjectConverterManager;
import io.toro.gloop.object.property.GloopModel;
import io.toro.gloop.object.property.GloopObject;
import io.toro.gloop.object.property.GloopObjectObject;
import io.toro.gloop.object.property.GloopString;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultExceptionModelConverter implements ExceptionModelConverter
{
    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultExceptionModelConverter.class);

    /**
     * Default reference used until setReference replaces it; every apply call reads the current
     * value.
     */
    private String reference = "io.toro.fluxengine.FluxRuntimeException";

    public void setReference(String reference)
    {
        this.reference = reference;
    }

    @Override
    public GloopModel apply(Throwable ex, Collection<FluxStackTraceElement> executionHistory)
    {
        // Report the wrapped exception rather than the Gloop wrapper
        if (ex instanceof GloopException && ex.getCause() != null)
        {
            // Only one level is unwrapped; a GloopException without a cause is reported as itself.
            ex = ex.getCause();
        }

        GloopString message = new GloopString("message");
        GloopString type = new GloopString("type");
        GloopString className = new GloopString("className");
        GloopObjectObject realException = new GloopObjectObject("realException");
        Collection<GloopModel> stackTraceElementModels = new ArrayList<>();

        // A null history makes this for-each throw NullPointerException, so callers pass an empty
        // collection instead.
        for (FluxStackTraceElement stackTraceElement : executionHistory)
        {
            try
            {
                GloopModel stackTraceElementModel = GloopObjectConverterManager.convert(stackTraceElement, GloopModel.class);
                stackTraceElementModels.add(stackTraceElementModel);
            }
            catch (Exception e)
            {
                // Skipping keeps conversion going, so the array can hold fewer elements than the
                // history.
                LOGGER.warn("Could not convert flux stacktrace element '{}' to GloopModel: {}", stackTraceElement, e.getMessage());
            }
        }

        GloopModel fluxStackTrace = GloopModelBuilder.New("fluxStackTrace")
                .allowExtraProperties(true)
                .array(true)
                .value(stackTraceElementModels)
                .build();

        // With a null throwable the four properties keep no value, but the stack trace array is
        // still built.
        if (ex != null)
        {
            message.setValue(ex.getMessage());

            Class<?> clazz = ex.getClass();
            // For java.lang.IllegalStateException this gives "IllegalStateException", and
            // className gets the full qualified name.
            type.setValue(clazz.getSimpleName());
            className.setValue(clazz.getName());
            realException.setValue(ex);
        }

        return GloopModelBuilder.New("$fluxException")
                .reference(this.reference)
                .properties(new GloopObject[]{message, type, className, realException, fluxStackTrace})
                .build();
    }
}
