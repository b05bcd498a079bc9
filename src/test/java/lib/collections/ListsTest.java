/*
 * Checks that Lists.of returns its arguments as a list in the given order, and an empty list when
 * given none.
 */
package lib.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class ListsTest {

    @Test
    public void givesTheElementsInOrder() {
        assertEquals(Arrays.asList("a", "b", "c"), Lists.of("a", "b", "c"));
        assertTrue(Lists.of().isEmpty());
    }
}
