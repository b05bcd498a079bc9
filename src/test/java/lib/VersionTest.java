package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {

    @Test
    public void packsComparesAndPrints() {
        Version v = Version.CURRENT;
        assertEquals(66837, v.getPacked());
        assertEquals("1.5.21", v.toString());
        assertEquals(new Version(1, 5, 21), v);
        assertEquals(66837, new Version(1, 5, 21).hashCode());
        assertNotEquals(new Version(1, 5, 22), v);
    }

    @Test
    public void orderFollowsMajorThenMinorThenPatch() {
        assertTrue(new Version(2, 0, 0).compareTo(new Version(1, 255, 255)) > 0);
        assertTrue(new Version(1, 6, 0).compareTo(new Version(1, 5, 255)) > 0);
        assertTrue(new Version(1, 5, 20).compareTo(new Version(1, 5, 21)) < 0);
        assertEquals(0, new Version(0, 0, 0).compareTo(new Version(0, 0, 0)));
    }

    @Test
    public void partsOutOfRangeThrow() {
        assertThrows(IllegalArgumentException.class, () -> new Version(256, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(0, -1, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(0, 0, 256));
        assertEquals("255.255.255", new Version(255, 255, 255).toString());
    }
}
