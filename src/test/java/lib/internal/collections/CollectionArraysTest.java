/*
 * Checks how CollectionArrays copies a collection into an array, either a fresh one or a given
 * target. A collection whose size() disagrees with its iterator shows that the copy follows the
 * elements actually iterated. The cases cover order, reuse of a roomy target, growth past a
 * claimed size, a shared empty array and a too-small typed target.
 */
package lib.internal.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class CollectionArraysTest {

    /** A collection whose size() claims one count while its iterator yields another. */
    private static Collection<Object> lying(int claimed, List<Object> actual) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return actual.iterator();
            }

            @Override
            public int size() {
                return claimed;
            }
        };
    }

    @Test
    public void copiesInOrderReusesAFittingArrayAndFollowsAChangingSize() {
        assertArrayEquals(new Object[] {1, 2, 3}, CollectionArrays.toArray(Arrays.asList(1, 2, 3)));
        // The target has room, so it is filled in place. The slot after the last element is set to
        // null, and the slot beyond that keeps its x.
        Object[] target = {"x", "x", "x", "x"};
        assertSame(target, CollectionArrays.toArrayInto(Arrays.asList("a", "b"), target));
        assertArrayEquals(new Object[] {"a", "b", null, "x"}, target);
        List<Object> eleven = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            eleven.add(i);
        }
        // The collection claims ten elements but yields eleven, and all eleven are copied.
        assertArrayEquals(eleven.toArray(), CollectionArrays.toArray(lying(10, eleven)));
    }

    @Test
    public void emptyGrowingAndTooSmallTargets() {
        assertSame(CollectionArrays.EMPTY_ARRAY, CollectionArrays.toArray(new ArrayList<>()));
        Object[] empty = {"x"};
        CollectionArrays.toArrayInto(new ArrayList<>(), empty);
        assertNull(empty[0]);
        // It claims two and the target has two slots, but three elements are read, so a larger
        // array is returned.
        Object[] grown = CollectionArrays.toArrayInto(lying(2, Arrays.asList("a", "b", "c")), new Object[2]);
        assertArrayEquals(new Object[] {"a", "b", "c"}, grown);
        // too small: a new array of the target's type, trimmed to the elements read
        String[] small = new String[1];
        Object[] made = CollectionArrays.toArrayInto(lying(3, Arrays.asList("a", "b")), small);
        assertNotSame(small, made);
        assertEquals(String.class, made.getClass().getComponentType());
        assertArrayEquals(new Object[] {"a", "b"}, made);
    }
}
