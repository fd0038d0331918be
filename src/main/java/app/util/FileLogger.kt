package app.util

import com.vector.App
import java.io.File

/**
 * Appends the errors that Logger reports to a log file in the app's files folder.
 */
object FileLogger {

    private const val FILE_NAME = "error.log"

    @Synchronized
    fun log(msg: String) {
        runCatching { File(App.context().filesDir, FILE_NAME).appendText(msg + "\n") }
    }
}
