/*
 * Checks DefaultExceptionModelConverter.apply, which turns a throwable and a flux history into a
 * GloopModel named "$fluxException". The tests fix three behaviours: a wrapping GloopException is
 * looked through to the exception inside it, a null throwable leaves the fields empty, and each
 * history step becomes a nested model built from its getters, with any step whose getter throws
 * left out.
 */
package io.toro.fluxengine.model.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.toro.fluxengine.debugger.FluxStackTraceElement;
import io.toro.gloop.exception.GloopException;
import io.toro.gloop.object.property.GloopModel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DefaultExceptionModelConverterTest
{
    /**
     * Its one readable property, service, becomes the "service" field of the step's model; a null
     * service makes getService throw, which the second test uses to make one step fail.
     */
    public static class Step extends FluxStackTraceElement
    {
        private final String service;

        public Step(String service)
        {
            this.service = service;
        }

        public String getService()
        {
            if (service == null)
            {
                throw new IllegalStateException("no service");
            }
            return service;
        }
    }

    @Test
    public void convertsUnwrappedExceptionWithCauseAndHistory()
    {
        IllegalStateException cause = new IllegalStateException("disk full");
        RuntimeException thrown = new RuntimeException("save failed", cause);
        // The GloopException only wraps: the expected message, type and className all come from
        // the RuntimeException inside it, and realException keeps that RuntimeException's own
        // cause.
        GloopModel model = new DefaultExceptionModelConverter().apply(new GloopException("wrapped", thrown),
                Arrays.asList(new Step("save"), new Step("write")));

        assertEquals("$fluxException", model.getName());
        assertEquals("io.toro.fluxengine.FluxRuntimeException", model.getReference());
        assertEquals("save failed", model.get("message").getValue());
        assertEquals("RuntimeException", model.get("type").getValue());
        assertEquals(RuntimeException.class.getName(), model.get("className").getValue());
        assertSame(cause, ((Throwable) model.get("realException").getValue()).getCause());
        List<?> trace = (List<?>) model.get("fluxStackTrace").getValue();
        assertEquals("save", ((GloopModel) trace.get(0)).get("service").getValue());
        assertEquals("write", ((GloopModel) trace.get(1)).get("service").getValue());
    }

    @Test
    public void nullThrowableLeavesFieldsUnsetAndFailedStepIsSkipped()
    {
        // The middle step's getter throws, so two models remain of three steps, and "last" moves
        // up to index 1.
        Collection<FluxStackTraceElement> history = Arrays.asList(new Step("first"), new Step(null), new Step("last"));
        GloopModel model = new DefaultExceptionModelConverter().apply(null, history);

        assertNull(model.get("message").getValue());
        assertNull(model.get("realException").getValue());
        List<?> trace = (List<?>) model.get("fluxStackTrace").getValue();
        assertEquals(2, trace.size());
        assertEquals("last", ((GloopModel) trace.get(1)).get("service").getValue());
    }

    @Test
    public void gloopExceptionWithoutCauseIsReportedAsItself()
    {
        // With a null cause there is nothing to unwrap, so type is GloopException's own simple
        // name.
        GloopModel model = new DefaultExceptionModelConverter().apply(new GloopException("bad model", null), Collections.emptyList());
        assertEquals("GloopException", model.get("type").getValue());
        assertEquals("bad model", model.get("message").getValue());
    }
}
