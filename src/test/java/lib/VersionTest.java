/*
 * Checks that Version packs major, minor and patch into one int, a byte each, and that equality,
 * hash code and ordering follow from it: 1.5.21 packs to 1×65536 + 5×256 + 21 = 66837.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {

    @Test
    public void packsOrdersByMajorMinorPatchAndRejectsOutOfRangeParts() {
        Version v = Version.CURRENT;
        assertEquals(66837, v.getPacked());
        assertEquals("1.5.21", v.toString());
        assertEquals(new Version(1, 5, 21), v);
        assertEquals(66837, new Version(1, 5, 21).hashCode());
        assertNotEquals(new Version(1, 5, 22), v);
        assertTrue(new Version(2, 0, 0).compareTo(new Version(1, 255, 255)) > 0);
        assertTrue(new Version(1, 6, 0).compareTo(new Version(1, 5, 255)) > 0);
        assertTrue(new Version(1, 5, 20).compareTo(v) < 0);
        // 256 and -1 do not fit in a byte and are refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new Version(256, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(0, -1, 0));
    }
}
