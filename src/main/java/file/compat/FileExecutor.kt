package file.compat

import android.content.Context
import java.io.File
import java.io.InputStream

/**
 * One file, reached as a path or as a content uri; see fromUri, fromFile and fromPath.
 */
interface FileExecutor {
    fun isAccessible(context: Context): Boolean

    fun getDisplayName(context: Context): String?

    fun copyTo(targetFile: File, context: Context)

    fun exists(): Boolean

    fun writeObject(obj: Any, context: Context)

    fun getParent(rootPath: String?): FileExecutor?

    fun resolvePath(rootPath: String?): String?

    fun openInputStream(context: Context): InputStream?

    fun readString(): String?
}
