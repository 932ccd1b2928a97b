// Stand-in for the outside Gloop library (not served by any registry): only the members this project calls.
package io.toro.gloop.object.converter;

import io.toro.gloop.exception.GloopException;
import io.toro.gloop.object.builder.GloopModelBuilder;
import io.toro.gloop.object.property.GloopModel;
import io.toro.gloop.object.property.GloopObject;
import io.toro.gloop.object.property.GloopObjectObject;
import io.toro.gloop.object.property.GloopString;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts a bean into a model whose fields are the bean's readable properties.
 */
public final class GloopObjectConverterManager
{
    private GloopObjectConverterManager()
    {
    }

    public static <T> T convert(Object source, Class<T> type)
    {
        if (source == null || type != GloopModel.class)
        {
            throw new GloopException("Cannot convert " + source + " to " + type.getName(), null);
        }
        try
        {
            List<GloopObject> properties = new ArrayList<>();
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(source.getClass(), Object.class).getPropertyDescriptors())
            {
                if (descriptor.getReadMethod() == null)
                {
                    continue;
                }
                Object value = descriptor.getReadMethod().invoke(source);
                GloopObject property = value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                        ? new GloopString(descriptor.getName()) : new GloopObjectObject(descriptor.getName());
                property.setValue(value);
                properties.add(property);
            }
            return type.cast(GloopModelBuilder.New(source.getClass().getSimpleName())
                    .properties(properties.toArray(new GloopObject[0]))
                    .build());
        }
        catch (ReflectiveOperationException | java.beans.IntrospectionException e)
        {
            throw new GloopException("Cannot convert " + source.getClass().getName() + ": " + e, e);
        }
    }
}
