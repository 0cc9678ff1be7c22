/*
 * Reads each nested class of R by reflection and checks every public id's top byte, its uniqueness
 * across classes, and that each class owns exactly one type byte.
 */
package com.ralnerex.science31312;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Checks R's ids as a caller reads them: package byte 0x7f, one type byte
 * per nested class and none shared between classes, and no id repeated.
 */
public class RTest {
    @Test
    public void idsAreWellFormedAndUnique() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> nested : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : nested.getFields()) {
                int id = field.getInt(null);
                // The unsigned shift keeps the top byte positive, so 0x7f compares correctly.
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertTrue(field.getName(), ids.add(id));
                // The shift binds before the mask, so 0x7f0b001c yields 0x0b.
                typeBytes.add(id >>> 16 & 0xff);
            }
            assertEquals(nested.getSimpleName(), 1, typeBytes.size());
            // addAll returns false when an earlier class already holds this byte.
            assertTrue(nested.getSimpleName(), types.addAll(typeBytes));
        }
        // One unique byte per class makes this a count of nested classes.
        assertEquals(8, types.size());
    }
}
