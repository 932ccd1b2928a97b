// Stand-in for the outside Gloop library (not served by any registry): only the members this project calls.
package io.toro.gloop.object.property;

public class GloopObjectObject extends GloopObject
{
    public GloopObjectObject(String name)
    {
        super(name);
    }
}
