// Stand-in for Fotoapparat's loggers in io.fotoapparat.log (not served): logcat, a file, a background
// thread in front of another logger, and several at once.
package io.fotoapparat.log

import android.util.Log
import java.io.File
import java.util.concurrent.Executors

interface Logger {
    fun log(message: String)
}

fun loggers(vararg loggers: Logger): Logger = object : Logger {
    override fun log(message: String) = loggers.forEach { it.log(message) }
}

fun logcat(): Logger = object : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}

class FileLogger(private val file: File) : Logger {
    override fun log(message: String) {
        file.parentFile?.mkdirs()
        file.appendText(message + "\n")
    }
}

class BackgroundThreadLogger(private val logger: Logger) : Logger {
    private val executor = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

    override fun log(message: String) {
        executor.execute { logger.log(message) }
    }
}
