/*
 * Holds a major.minor.patch version whose parts each lie in 0..255, packed into one Int so that
 * comparison, equality and hashing all work on that number.
 */
package lib

class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {

    // major, minor and patch packed into one comparable number
    val packed: Int

    /**
     * Subtraction cannot overflow, since packed values lie in 0..16777215.
     */
    override operator fun compareTo(other: Version): Int = packed - other.packed

    override fun equals(other: Any?): Boolean {
        return other is Version && packed == other.packed
    }

    override fun hashCode(): Int {
        return packed
    }

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        @JvmField
        val CURRENT = Version(1, 5, 21)
    }

    init {
        if (major < 0 || 255 < major || minor < 0 || 255 < minor || patch < 0 || 255 < patch) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        }
        // Example: 1.5.21 packs to 65536 + 1280 + 21 = 66837.
        packed = (major shl 16) + (minor shl 8) + patch
    }
}
