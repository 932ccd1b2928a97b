// Stand-in for the outside Gloop library (not served by any registry): only the members this project calls.
package io.toro.gloop.object.property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named model: ordered properties, or, as an array, a list of values.
 */
public class GloopModel extends GloopObject
{
    private final String reference;
    private final boolean array;
    private final boolean allowExtraProperties;
    private final List<GloopObject> properties = new ArrayList<>();

    public GloopModel(String name, String reference, boolean array, boolean allowExtraProperties, List<GloopObject> properties)
    {
        super(name);
        this.reference = reference;
        this.array = array;
        this.allowExtraProperties = allowExtraProperties;
        this.properties.addAll(properties);
    }

    public String getReference()
    {
        return reference;
    }

    public boolean isArray()
    {
        return array;
    }

    public boolean isAllowExtraProperties()
    {
        return allowExtraProperties;
    }

    public List<GloopObject> getProperties()
    {
        return Collections.unmodifiableList(properties);
    }

    public GloopObject get(String name)
    {
        for (GloopObject property : properties)
        {
            if (property.getName().equals(name))
            {
                return property;
            }
        }
        return null;
    }

    @Override
    public String toString()
    {
        if (array)
        {
            return getName() + "=" + getValue();
        }
        StringBuilder text = new StringBuilder(getName()).append('{');
        for (int i = 0; i < properties.size(); i++)
        {
            text.append(i == 0 ? "" : ", ").append(properties.get(i));
        }
        return text.append('}').toString();
    }
}
