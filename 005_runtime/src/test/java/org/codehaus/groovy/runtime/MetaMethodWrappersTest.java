/*
 * Tests meta-method wrappers obtained from IsolatedWrappers.create by class name, with the method
 * name and the receiver, return and parameter types each is built for. Each test calls a wrapper
 * with a receiver and an argument array: a String parsed to a number, a file appended to and read
 * back, a collection filtered by a closure, and arguments of the wrong type.
 */
package org.codehaus.groovy.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import groovy.lang.Closure;
import groovy.lang.MetaMethod;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;

public class MetaMethodWrappersTest
{
    /**
     * Casts each element to Integer, so it suits only lists of Integers; 3 % 2 is 1, so 3 is
     * dropped and [1, 2, 3, 4] becomes [2, 4].
     */
    private static final Closure<Boolean> EVEN = new Closure<Boolean>(null)
    {
        public Boolean doCall(Object value)
        {
            return ((Integer) value) % 2 == 0;
        }
    };

    private static MetaMethod findAll() throws Exception
    {
        return IsolatedWrappers.create("dgm$142", "findAll", Collection.class, Collection.class, Closure.class);
    }

    @Test
    public void stringWrapperParsesNumber() throws Exception
    {
        MetaMethod toInteger = IsolatedWrappers.create("dgm$504", "toInteger", String.class, Integer.class);
        assertEquals(42, toInteger.doMethodInvoke("42", new Object[0]));
    }

    @Test
    public void fileWrappersAppendAndReadText() throws Exception
    {
        File file = Files.createTempFile("dgm", ".txt").toFile();
        file.deleteOnExit();
        MetaMethod leftShift = IsolatedWrappers.create("dgm$286", "leftShift", File.class, File.class, Object.class);
        MetaMethod getText = IsolatedWrappers.create("dgm$225", "getText", File.class, String.class);

        leftShift.invoke(file, new Object[]{"one "});
        // The Integer 2 is appended as its text, so the file then reads "one 2".
        leftShift.invoke(file, new Object[]{2});
        assertEquals("one 2", getText.invoke(file, new Object[0]));
    }

    @Test
    public void collectionWrapperFiltersWithClosure() throws Exception
    {
        assertEquals(Arrays.asList(2, 4), findAll().doMethodInvoke(Arrays.asList(1, 2, 3, 4), new Object[]{EVEN}));
    }

    @Test
    public void wrongArgumentTypeIsRefused() throws Exception
    {
        MetaMethod findAll = findAll();
        // checkParameters refuses a String where a Closure is declared without making a call,
        // while doMethodInvoke given the same mismatch fails with a ClassCastException instead.
        assertThrows(IllegalArgumentException.class, () -> findAll.checkParameters(new Class[]{String.class}));
        assertThrows(ClassCastException.class, () -> findAll.doMethodInvoke(Arrays.asList(1), new Object[]{"not a closure"}));
    }
}
