/*
 * Builds a List from varargs.
 */
package lib.collections

object Lists {

    @JvmStatic
    fun <T> of(vararg elements: T): List<T> {
        // Wraps the vararg array as a read-only List view, or returns emptyList() when nothing is
        // passed.
        return if (elements.size > 0) elements.asList() else emptyList()
    }
}
