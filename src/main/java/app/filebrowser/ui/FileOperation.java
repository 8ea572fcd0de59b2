package app.filebrowser.ui;

import android.content.Context;

import app.operations.OperationType;

import com.daltalin.util.android.FileOperationWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * A file operation handed to FileOperationWorker: it is written to a file, and the worker reads it back.
 */
public final class FileOperation implements Serializable {
    public final OperationType type;
    public final File[] files;
    public final File target;

    public FileOperation(OperationType type, List files, File target) {
        this.type = type;
        this.files = (File[]) files.toArray(new File[0]);
        this.target = target;
    }

    /** Writes the operation to a file in the cache folder and starts the worker on it. */
    public final void start(Context context) {
        try {
            File file = File.createTempFile("operation", ".ser", context.getCacheDir());
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(this);
            }
            FileOperationWorker.enqueue(context, file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
