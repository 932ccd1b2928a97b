/*
 * Tests wrappers of CharSequence methods made by IsolatedWrappers.create, each named by class and
 * method with its receiver, return and parameter types. They cover a CharSequence result, a
 * closure applied to each regex match, a primitive boolean result returned boxed, and a Number
 * parameter given a String.
 */
package org.codehaus.groovy.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import groovy.lang.Closure;
import groovy.lang.MetaMethod;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StringMetaMethodWrappersTest
{
    @Test
    public void takeBetweenReturnsTextBetweenDelimiters() throws Exception
    {
        MetaMethod takeBetween = IsolatedWrappers.create("dgm$1327", "takeBetween", CharSequence.class, CharSequence.class, CharSequence.class, CharSequence.class);
        // The result is declared as CharSequence, so toString is needed for the comparison with a
        // String to hold.
        assertEquals("12:30", takeBetween.invoke("Time: [12:30]", new Object[]{"[", "]"}).toString());
    }

    @Test
    public void findAllAppliesClosureToEachMatch() throws Exception
    {
        Closure<String> upper = new Closure<String>(null)
        {
            public String doCall(Object match)
            {
                return match.toString().toUpperCase();
            }
        };
        MetaMethod findAll = IsolatedWrappers.create("dgm$1235", "findAll", CharSequence.class, List.class, CharSequence.class, Closure.class);
        // "[a-z]+" matches "ab" and "cd" on either side of the hyphen; the closure upper-cases
        // each, giving [AB, CD].
        assertEquals(Arrays.asList("AB", "CD"), findAll.doMethodInvoke("ab-cd", new Object[]{"[a-z]+", upper}));
    }

    @Test
    public void startsWithAnyBoxesBooleanResult() throws Exception
    {
        MetaMethod startsWithAny = IsolatedWrappers.create("dgm$1308", "startsWithAny", CharSequence.class, boolean.class, CharSequence[].class);
        // The varargs parameter is passed as one CharSequence[] inside the argument array;
        // "groovy" starts with "gr", so the result is TRUE.
        assertEquals(Boolean.TRUE, startsWithAny.invoke("groovy", new Object[]{new CharSequence[]{"java", "gr"}}));
        assertEquals(Boolean.FALSE, startsWithAny.invoke("groovy", new Object[]{new CharSequence[]{"java"}}));
    }

    @Test
    public void padLeftRefusesNonNumberWidth() throws Exception
    {
        MetaMethod padLeft = IsolatedWrappers.create("dgm$1279", "padLeft", CharSequence.class, String.class, Number.class);
        // Width 5 for "ab" adds three spaces on the left; the String "5" is not cast to Number and
        // throws.
        assertEquals("   ab", padLeft.invoke("ab", new Object[]{5}));
        assertThrows(ClassCastException.class, () -> padLeft.invoke("ab", new Object[]{"5"}));
    }
}
