/*
 * Function type from a throwable plus execution history to a GloopModel, letting converters be
 * swapped.
 */
package io.toro.fluxengine.model.converter;

import io.toro.fluxengine.debugger.FluxStackTraceElement;
import io.toro.gloop.object.property.GloopModel;

import java.util.Collection;
import java.util.function.BiFunction;

public interface ExceptionModelConverter extends BiFunction<Throwable, Collection<FluxStackTraceElement>, GloopModel>
{
}
