/*
 * Suspend block that runs a worker's file task: it first fills in the task's totals, then copies,
 * moves or deletes each of the task's root files according to its mode. Totals are written before
 * any file is touched, so task.count and totalSize are set before copy, move or the deletedCount
 * updates begin.
 */
package app.operations;

import com.daltalin.util.android.FileOperationWorker;

import coroutines.SuspendBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import tasks.FileOperationTask;

import java.io.File;
import java.util.Iterator;
import java.util.Objects;

public final class ProcessFilesSuspend extends SuspendBlock implements Function2 {
    public final FileOperationWorker worker;

    public ProcessFilesSuspend(FileOperationWorker worker, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ProcessFilesSuspend(this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessFilesSuspend) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FileOperationWorker worker = this.worker;
        FileOperationTask task = worker.getTask();
        OperationType deleteMark = OperationType.DELETE;

        OperationType mode = task.mode;
        File[] files = task.files;
        int i;
        if (mode == deleteMark) {
            // For deletion only the roots are counted, which matches deletedCount rising once per
            // root.
            task.count = files.length;
        } else {
            // Count every entry of each tree (roots included) and sum the file sizes
            long total = 0L;
            int count = 0;
            for (File file : files) {
                FileWalkDirection traversal = FileWalkDirection.TOP_DOWN;
                FileTreeWalk walk = new FileTreeWalk(file, traversal);
                Iterator<File> iterator = walk.iterator();
                while(iterator.hasNext()) {
                    File entry = iterator.next();
                    count++;
                    long bytes;
                    if (entry.isFile()) {
                        bytes = entry.length();
                        total += bytes;
                    }
                }
            }
            // Example: roots made of a 10-byte file and a directory holding files of 5 and 7 bytes
            // give count 4, since the directory counts too, and totalSize 22.
            task.count = count;
            task.totalSize = total;
        }

        // Dispatch is by ordinal: 0 copies, 1 moves and 3 deletes, while any other ordinal throws
        // UnsupportedOperationException after the totals have already been set.
        int ordinal = mode.ordinal();
        File target = task.target;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 3) {
                    throw new UnsupportedOperationException(mode + " unsupported");
                }
                i = 0;
                while(i < files.length) {
                    File file = files[i];
                    // File.delete removes a file or an empty directory; when it returns false the
                    // tree is removed recursively, and deletedCount rises whether or not that
                    // succeeded.
                    if (!file.delete()) {
                        FilesKt.deleteRecursively(file);
                    }
                    task.deletedCount++;
                    i++;
                }
            } else {
                i = 0;
                while(i < files.length) {
                    File file = files[i];
                    // A null target fails here with NullPointerException, and only when there is
                    // at least one file; the copy loop checks it the same way.
                    Objects.requireNonNull(target);
                    task.move(file, target);
                    i++;
                }
            }
        } else {
            i = 0;
            while(i < files.length) {
                File file = files[i];
                Objects.requireNonNull(target);
                task.copy(file, target);
                i++;
            }
        }
        return Unit.INSTANCE;
    }
}
