// Stand-in for libGDX's Array (engine), written from the project's callers.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;

public class Array<T> implements Iterable<T> {
    public Object[] items = new Object[16];
    public int size;

    public void add(T value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    public void addAll(T[] array, int start, int count) {
        for (int i = start; i < start + count; i++) {
            add(array[i]);
        }
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        }
        return (T) items[index];
    }

    public T first() {
        // On an empty array this throws IndexOutOfBoundsException, while libGDX's first throws
        // IllegalStateException.
        return get(0);
    }

    public int indexOf(T value, boolean identity) {
        for (int i = 0; i < size; i++) {
            // With identity false, a null value never matches here or in contains, while libGDX
            // compares null by identity and finds null elements.
            if (identity ? items[i] == value : value != null && value.equals(items[i])) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object value, boolean identity) {
        for (int i = 0; i < size; i++) {
            if (identity ? items[i] == value : value != null && value.equals(items[i])) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public T removeIndex(int index) {
        Object value = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return (T) value;
    }

    public boolean removeValue(T value, boolean identity) {
        int index = indexOf(value, identity);
        if (index < 0) {
            return false;
        }
        removeIndex(index);
        return true;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }

    /** A copy of the current elements, safe to iterate while the array changes. */
    public Object[] snapshot() {
        return Arrays.copyOf(items, size);
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T next() {
                return (T) items[index++];
            }
        };
    }
}
