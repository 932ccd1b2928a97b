// Stand-in for the outside Gloop library (not served by any registry): only the members this project calls.
package io.toro.gloop.object.property;

/**
 * A named property holding one value.
 */
public class GloopObject
{
    private final String name;
    private Object value;

    public GloopObject(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public Object getValue()
    {
        return value;
    }

    public void setValue(Object value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return name + "=" + value;
    }
}
