// Stand-in for the outside Gloop library (not served by any registry): only the members this project calls.
package io.toro.gloop.object.property;

public class GloopString extends GloopObject
{
    public GloopString(String name)
    {
        super(name);
    }

    @Override
    public void setValue(Object value)
    {
        super.setValue(value == null ? null : value.toString());
    }
}
