/*
 * Builds an ExifInterface from a string that may be a plain file path or a URI. On Android Q and
 * later, a URI string is read through an opened asset file descriptor. Every other case, including
 * a descriptor that cannot be opened, uses the path constructor.
 */
package file.compat

import android.net.Uri
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import com.vector.ext.UriUtils
import java.io.IOException

@Throws(IOException::class)
fun createExifInterface(path: String): ExifInterface {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (UriUtils.isUri(path)) {
            val uri = Uri.parse(path)
            val descriptor = UriUtils.openAssetFileDescriptor(uri)

            try {
                val fd = descriptor?.fileDescriptor
                if (fd != null) {
                    ExifInterface(fd)
                } else {
                    ExifInterface(path)
                }
            } finally {
                // The descriptor is closed whether the constructor succeeds or throws.
                descriptor?.close()
            }
        } else {
            ExifInterface(path)
        }
    } else {
        ExifInterface(path)
    }
}
