/*
 * Reflectively checks each static int in every nested class of R: its top byte must be 0x7f, its
 * next byte must match the nested class's type byte from the map, and all ids must be distinct.
 */
package com.calrodor.pourfect;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsHavePackageAndTypeBytesAndAreUnique() throws Exception {
    Map<String, Integer> types = Map.of("color", 0x05, "drawable", 0x07, "integer", 0x09,
        "mipmap", 0x0c, "string", 0x0e, "style", 0x0f);
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // For example, 0x7f0e0001 yields 0x0e, which matches "string". A nested class missing from
        // the map makes the unboxing throw NullPointerException.
        assertEquals(field.getName(), (int) types.get(type.getSimpleName()), (id >> 16) & 0xff);
        // Set.add returns false for a repeated id, so the first duplicate fails here.
        assertTrue(field.getName(), seen.add(id));
      }
    }
    // Counts distinct ids across all nested classes together.
    assertEquals(18, seen.size());
  }
}
