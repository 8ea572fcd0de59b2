package com.daltalin.util.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import app.filebrowser.ui.FileOperation
import app.operations.DeleteFileSuspend
import app.operations.DispatchRunnable
import app.operations.PendingOperationLoader
import app.operations.OperationType
import app.operations.ProcessFilesSuspend
import app.operations.runOperationWorkerJob
import androidx.compose.runtime.mutableStateOf
import com.daltalin.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import tasks.FileOperationTask
import java.io.File

/**
 * Runs a FileOperation in the background: the worker's input data names the file the operation was written to.
 * The WorkManager stand-in (s2.r_2 = ListenableWorker) gives the input data as B.b.a.
 */
class FileOperationWorker(@JvmField val appContext: Context, params: androidx.work.WorkerParameters) : s2.r_2(appContext, params) {
    /** The file the operation was written to; deleted when the operation ends. */
    @JvmField val operationFile: Lazy<File> = lazy { PendingOperationLoader(this, 0)() as File }
    @JvmField val tempFile: Lazy<File> = operationFile

    val task: FileOperationTask by lazy {
        val operation = PendingOperationLoader(this, 1)() as FileOperation
        FileOperationTask(operation.type, operation.files, operation.target)
    }

    /** Runs the operation (its progress shown while it runs), then shows whether it worked and deletes the operation file. */
    override suspend fun doWork(): s2.r_2.Result {
        val done = try {
            coroutineScope { runOperationWorkerJob(this@FileOperationWorker) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        progress.value = null
        Handler(Looper.getMainLooper()).post(DispatchRunnable(done, this))
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, DeleteFileSuspend(this, null) as suspend CoroutineScope.() -> Any?)
        return if (done) s2.r_2.Result.success() else s2.r_2.Result.failure()
    }

    companion object {
        /** The running operation's progress as the file browser shows it ("Copy: 2 of 5, 1.2 kB of 3.4 kB"), null when none runs. */
        @JvmField val progress = mutableStateOf<String?>(null)

        /** Starts the worker on the operation written to the file. */
        @JvmStatic
        fun enqueue(context: Context, file: File) {
            val input = androidx.work.Data.Builder().putString("com.daltalin.vault.file.operation.key.path", file.path).build()
            val request = androidx.work.OneTimeWorkRequest.Builder(FileOperationWorker::class.java).setInputData(input).build()
            androidx.work.WorkManager.getInstance(context).enqueue(request)
        }

        /** Counts, then copies, moves or deletes the files of the task. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        suspend fun runOperation(worker: FileOperationWorker) {
            withContext(Dispatchers.IO, ProcessFilesSuspend(worker, null) as suspend CoroutineScope.() -> Any?)
        }

        /** Pushes the task's progress: the entries done (for a delete, the files deleted) of its count, and the bytes. */
        @JvmStatic
        fun updateProgress(worker: FileOperationWorker) {
            val task = worker.task
            val (label, done) = when (task.mode) {
                OperationType.DELETE -> 2131886845 to task.deletedCount
                OperationType.MOVE -> 2131886853 to task.done
                else -> 2131886852 to task.done
            }
            val context = worker.appContext
            val entries = context.getString(R.string.fm_progress, context.getString(label), done, task.count)
            // A copy or a move tells its bytes too (doneSize of totalSize); a delete counts no sizes.
            progress.value = if (task.mode == OperationType.DELETE) entries else context.getString(R.string.fm_progress_size,
                entries, Formatter.formatShortFileSize(context, task.doneSize), Formatter.formatShortFileSize(context, task.totalSize))
        }
    }
}
