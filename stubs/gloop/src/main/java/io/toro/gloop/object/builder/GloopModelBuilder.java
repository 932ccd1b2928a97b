// Stand-in for the outside Gloop library (not served by any registry): only the members this project calls.
package io.toro.gloop.object.builder;

import io.toro.gloop.object.property.GloopModel;
import io.toro.gloop.object.property.GloopObject;

import java.util.Arrays;

public class GloopModelBuilder
{
    private final String name;
    private String reference;
    private boolean array;
    private boolean allowExtraProperties;
    private Object value;
    private GloopObject[] properties = new GloopObject[0];

    private GloopModelBuilder(String name)
    {
        this.name = name;
    }

    public static GloopModelBuilder New(String name)
    {
        return new GloopModelBuilder(name);
    }

    public GloopModelBuilder reference(String reference)
    {
        this.reference = reference;
        return this;
    }

    public GloopModelBuilder array(boolean array)
    {
        this.array = array;
        return this;
    }

    public GloopModelBuilder allowExtraProperties(boolean allowExtraProperties)
    {
        this.allowExtraProperties = allowExtraProperties;
        return this;
    }

    public GloopModelBuilder value(Object value)
    {
        this.value = value;
        return this;
    }

    public GloopModelBuilder properties(GloopObject[] properties)
    {
        this.properties = properties;
        return this;
    }

    public GloopModel build()
    {
        GloopModel model = new GloopModel(name, reference, array, allowExtraProperties, Arrays.asList(properties));
        model.setValue(value);
        return model;
    }
}
