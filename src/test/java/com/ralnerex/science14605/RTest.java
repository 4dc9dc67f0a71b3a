/*
 * Uses reflection to check that every id in each nested class of R shares that class's upper 16
 * bits, whose top byte is 0x7f, that no two classes share those bits, and that no id repeats.
 */
package com.ralnerex.science14605;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdHasAppPackageItsTypesOneByteAndStandsOnce() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field fixes the class's prefix, e.g. 0x7f0b001c >>> 16 gives 0x7f0b.
            int packageAndType = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, packageAndType >>> 8);
            assertTrue(type.getSimpleName(), types.add(packageAndType));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), packageAndType, id >>> 16);
                // The ids set spans all classes, so the same value in any two fields fails.
                assertTrue(field.getName(), ids.add(id));
            }
        }
    }
}
