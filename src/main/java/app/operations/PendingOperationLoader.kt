/*
 * Produces the input a worker operates on: kind 0 reads a path string from the worker's input data
 * and wraps it in a File, and any other kind deserializes a FileOperation from the worker's
 * operation file.
 */
package app.operations

import app.filebrowser.ui.FileOperation
import com.daltalin.util.android.FileOperationWorker
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import s2.r_2

class PendingOperationLoader(val worker: FileOperationWorker, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val baseWorker = this.worker as r_2
                val parameters = baseWorker.B
                val key = "com.daltalin.vault.file.operation.key.path"
                val inputData = parameters.b
                // A missing or non-string path value throws IllegalStateException.
                return File(inputData.a[key] as? String ?: throw IllegalStateException("The path is missing"))
            }
            else -> {
                // use closes the stream even if readObject or the cast fails.
                return ObjectInputStream(FileInputStream(this.worker.operationFile.value as File)).use { it.readObject() as FileOperation }
            }
        }
    }
}
