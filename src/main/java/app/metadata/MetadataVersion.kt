/*
 * Version made of integer components that are passed on to the superclass a. The companion holds a
 * fixed 1.0.7 constant, an UNKNOWN instance with no components, and a reader that builds a version
 * from a binary stream.
 */
package app.metadata

import java.io.DataInputStream
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.a

class MetadataVersion(vararg numbers: Int) : a(*numbers) {
    override fun h(): Boolean = f(VERSION_1_0_7)

    companion object {
        @JvmField
        val VERSION_1_0_7 = MetadataVersion(1, 0, 7)

        @JvmField
        val UNKNOWN = MetadataVersion()

        // Reads a count followed by that many version numbers
        fun readVersion(stream: InputStream): MetadataVersion {
            // DataInputStream reads big-endian 32-bit ints. A count of 3 followed by 1, 0 and 7
            // yields the same components as VERSION_1_0_7, a count of zero or below yields none,
            // and a short stream throws EOFException.
            val input = DataInputStream(stream)
            val result = mutableListOf<Int>()

            repeat(input.readInt()) {
                result.add(input.readInt())
            }

            return MetadataVersion(*result.toIntArray())
        }
    }
}
