/*
 * Runs the worker's operation on the IO dispatcher as a child job and, every 15 ms while that job
 * is active, calls updateProgress, returning once the job has finished.
 */
package app.operations

import com.daltalin.util.android.FileOperationWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.runOperationWorkerJob(worker: FileOperationWorker) {
    val job = launch(Dispatchers.IO) {
        FileOperationWorker.runOperation(worker)
    }
    while (true) {
        if (!job.isActive) {
            return
        }
        delay(15)
        FileOperationWorker.updateProgress(worker)
    }
}
