/*
 * Copies a collection's elements into an array, treating size only as a first guess: if iteration
 * yields more elements, the array grows by about half each time it fills, and if it yields fewer,
 * the result is trimmed. toArray always allocates and returns the shared EMPTY_ARRAY when nothing
 * is read, while toArrayInto fills the caller's array when it is big enough.
 */
package lib.internal.collections

import java.util.Arrays

object CollectionArrays {

    // Copies the collection into a new array, growing or trimming it if the iteration yields a different count than size
    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val collectionSize = collection.size
        var result = EMPTY_ARRAY
        if (collectionSize != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                result = arrayOfNulls<Any?>(collectionSize)
                var i = 0
                while (true) {
                    i++
                    result[i-1] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) return result
                        // Grows by half again, e.g. i = 10 gives 31 ushr 1 = 15; if that does not
                        // exceed i, as on overflow, the size jumps to Int.MAX_VALUE - 2, and an
                        // array already that large throws.
                        var newSize = (i * 3 + 1) ushr 1
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else {
                        // Iteration ended before size was reached, so trim to the i elements read.
                        if (!iterator.hasNext()) return Arrays.copyOf(result, i)
                    }
                }
            }
        }
        return result
    }

    // Copies into the given array when it fits, else into a new array of the same component type
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val collectionSize = collection.size
        if (collectionSize != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // A new array is made by reflection with the argument's component type, so a
                // String array argument yields a String array.
                var result = if (collectionSize <= array.size) array else java.lang.reflect.Array.newInstance(
                        array.javaClass.componentType, collectionSize
                ) as Array<Any?>
                var i = 0
                while (true) {
                    i++
                    result[i-1] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) return result
                        var newSize = (i * 3 + 1).ushr(1)
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        if (result === array) {
                            // As in Collection.toArray(T[]), a null after the last element marks
                            // where the copied elements end.
                            array[i] = null // null-terminate
                            return array
                        }
                        return Arrays.copyOf(result, i)
                    }
                }
            }
        }
        // With nothing to copy, the caller's array comes back with slot 0 nulled.
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

}
