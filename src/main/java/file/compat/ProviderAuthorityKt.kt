/*
 * Reads the "file_provider" metadata on every access; a null result becomes an empty string.
 */
package file.compat

import com.vector.util.PackageUtils

val head: String
    get() =
        PackageUtils.getMetaData("file_provider") ?: ""
