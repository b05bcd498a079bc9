// Stand-in for libGDX's Array (engine), written from the project's callers.
package c.e.a.w;

import java.util.Arrays;
import java.util.Iterator;

public class a_2<T> implements Iterable<T> {
    public Object[] items = new Object[16];
    public int b;

    public void c(T value) {
        if (b == items.length) {
            items = Arrays.copyOf(items, b * 2);
        }
        items[b++] = value;
    }

    public void g(T[] array, int start, int count) {
        for (int i = start; i < start + count; i++) {
            c(array[i]);
        }
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index >= b) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        }
        return (T) items[index];
    }

    public T first() {
        return get(0);
    }

    public int n(T value, boolean identity) {
        for (int i = 0; i < b; i++) {
            if (identity ? items[i] == value : value != null && value.equals(items[i])) {
                return i;
            }
        }
        return -1;
    }

    public boolean j(Object value, boolean identity) {
        for (int i = 0; i < b; i++) {
            if (identity ? items[i] == value : value != null && value.equals(items[i])) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public T removeIndex(int index) {
        Object value = items[index];
        System.arraycopy(items, index + 1, items, index, b - index - 1);
        items[--b] = null;
        return (T) value;
    }

    public boolean removeValue(T value, boolean identity) {
        int index = n(value, identity);
        if (index < 0) {
            return false;
        }
        removeIndex(index);
        return true;
    }

    public void clear() {
        Arrays.fill(items, 0, b, null);
        b = 0;
    }

    /** A copy of the current elements, safe to iterate while the array changes. */
    public Object[] snapshot() {
        return Arrays.copyOf(items, b);
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < b;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T next() {
                return (T) items[index++];
            }
        };
    }
}
