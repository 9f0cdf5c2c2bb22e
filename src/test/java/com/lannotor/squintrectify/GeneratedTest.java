/*
 * Uses reflection over R's nested classes to check that every resource id carries package byte
 * 0x7f, shares one 16-bit prefix per class, and is unique, and that BuildConfig.DEBUG agrees with
 * BUILD_TYPE.
 */
package com.lannotor.squintrectify;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;

public class GeneratedTest {
  @Test
  public void resourceIdsArePackagedTypedAndUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field f : c.getFields()) {
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        // The first field fixes the class's prefix, so id 0x7f040012 sets it to 0x7f04 and every
        // later field must match.
        if (type == null) type = id >>> 16;
        assertEquals(f.getName(), (int) type, id >>> 16);
        assertTrue(f.getName(), ids.add(id));
      }
      // Each class must get a prefix not used by an earlier class.
      assertTrue(c.getName(), types.add(type));
    }
  }

  @Test
  public void debugMatchesBuildType() {
    assertEquals(BuildConfig.DEBUG, "debug".equals(BuildConfig.BUILD_TYPE));
  }
}
