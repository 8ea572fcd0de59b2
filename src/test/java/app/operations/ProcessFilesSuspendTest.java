/*
 * Runs copy, move, delete and rename file operations end to end, the way a scheduled worker runs
 * them. The run helper serializes a FileOperation to a cache file, builds a FileOperationWorker
 * whose input Data holds that file's path, and runs doWork to completion in a blocking coroutine.
 * It then checks the result flag, the final toast, that the serialized file is gone and that
 * progress was cleared, and returns the worker's task so each test can check its counts. The
 * worker is kept in a field so a test can ask for its progress after run returns.
 */
package app.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.filebrowser.ui.FileOperation;
import com.daltalin.util.android.FileOperationWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tasks.FileOperationTask;

/** The background file operation (FileOperationWorker -> ProcessFilesSuspend, DeleteFileSuspend) and its counts. */
@RunWith(RobolectricTestRunner.class)
public class ProcessFilesSuspendTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private File operationFile;
    private FileOperationWorker worker;

    /** Runs the operation as the worker started by FileOperation.start does; gives its task. */
    private FileOperationTask run(OperationType type, File target, boolean succeeds, File... files) throws Exception {
        // Each run writes a new temp file, and the worker learns of it only through the path
        // stored under the key in its input Data.
        operationFile = File.createTempFile("operation", ".ser", context.getCacheDir());
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(operationFile))) {
            out.writeObject(new FileOperation(type, List.of(files), target));
        }
        worker = new FileOperationWorker(context, new WorkerParameters(new Data.Builder()
                .putString("com.daltalin.vault.file.operation.key.path", operationFile.getPath()).build()));
        // runBlocking calls the suspending doWork with the coroutine's continuation and blocks
        // this thread until it completes, so the checks below see the finished operation.
        s2.r_2.Result result = (s2.r_2.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> worker.doWork(continuation));
        // The toast and progress updates are posted to the main looper and only take effect once
        // it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(succeeds, result.success);
        // Success and failure each expect a different toast text, both looked up by resource id.
        assertEquals(context.getString(succeeds ? 2131886525 : 2131886329), ShadowToast.getTextOfLatestToast());
        assertFalse(operationFile.exists());
        // The progress shows only while the operation runs.
        assertNull(FileOperationWorker.progress.getValue());
        return worker.getTask();
    }

    /** A folder holding one.txt (5 bytes) and dir/two.txt (7 bytes). */
    private static File tree() throws Exception {
        File dir = Files.createTempDirectory("src").toFile();
        Files.write(new File(dir, "one.txt").toPath(), new byte[5]);
        new File(dir, "dir").mkdir();
        Files.write(new File(dir, "dir/two.txt").toPath(), new byte[7]);
        return dir;
    }

    @Test
    public void copiesAndMovesFilesAndFoldersCountingEveryEntry() throws Exception {
        // tree() holds three entries: one.txt, dir and dir/two.txt; copying one.txt and dir counts
        // all 3 and sums 5 + 7 = 12 bytes, the folder adding no size.
        File source = tree();
        File target = Files.createTempDirectory("copy").toFile();
        FileOperationTask copy = run(OperationType.COPY, target, true, new File(source, "one.txt"), new File(source, "dir"));
        assertEquals(3, copy.count);
        assertEquals(12, copy.totalSize);
        assertEquals(3, copy.done);
        assertEquals(12, copy.doneSize);
        assertEquals(5, new File(target, "one.txt").length());
        assertEquals(7, new File(target, "dir/two.txt").length());
        assertTrue(new File(source, "dir/two.txt").exists());

        File moved = Files.createTempDirectory("move").toFile();
        FileOperationTask move = run(OperationType.MOVE, moved, true, new File(source, "one.txt"), new File(source, "dir"));
        assertEquals(3, move.count);
        assertEquals(12, move.totalSize);
        assertEquals(3, move.done);
        assertEquals(7, new File(moved, "dir/two.txt").length());
        // The same source is moved after the copy left it whole; moving both top entries leaves it
        // empty.
        assertEquals(0, source.list().length);
    }

    @Test
    public void deletesFilesAndWholeFoldersCountingTheTopOnes() throws Exception {
        File source = tree();
        // For the same tree, delete counts 2, the entries passed in, where copy counted 3, and its
        // total size stays 0.
        FileOperationTask delete = run(OperationType.DELETE, null, true, new File(source, "one.txt"), new File(source, "dir"));
        assertEquals(2, delete.count);
        assertEquals(2, delete.deletedCount);
        assertEquals(0, delete.totalSize);
        assertEquals(0, source.list().length);
        // A delete's progress counts the files deleted.
        FileOperationWorker.updateProgress(worker);
        assertEquals(context.getString(com.daltalin.app.R.string.fm_progress, context.getString(2131886845), 2, 2),
                FileOperationWorker.progress.getValue());
        // progress is static, so it is reset to keep later tests from seeing this value.
        FileOperationWorker.progress.setValue(null);
    }

    @Test
    public void aNameTakenInTheTargetFailsTheOperation() throws Exception {
        File source = tree();
        File target = Files.createTempDirectory("taken").toFile();
        // A one-byte one.txt already in the target makes the copy fail and stay at length 1; a
        // rename into the same target fails too and leaves the source file in place.
        Files.write(new File(target, "one.txt").toPath(), new byte[1]);
        run(OperationType.COPY, target, false, new File(source, "one.txt"));
        assertEquals(1, new File(target, "one.txt").length());
        run(OperationType.RENAME, target, false, new File(source, "one.txt"));
        assertTrue(new File(source, "one.txt").exists());
    }
}
