package io.toro.fluxengine.debugger;

/**
 * One step of a flux execution history; its readable properties become the fields of its model.
 */
public class FluxStackTraceElement
{
}
