/*
 * Copies a `FileEntry`'s content into a file under a fixed folder in the app's base directory and
 * returns that `File`. It is a coroutine body. `create` makes a fresh instance bound to the given
 * continuation, and `invoke` does that and then runs `invokeSuspend` with `Unit`. The steps run in
 * order: check the prior result, build and confine the target path, create the parent folders,
 * open the source, stream the bytes, then close the output and the input. Any throwable leaves
 * unchanged through `rethrow`.
 */
package app.filebrowser.ui;

import android.content.Context;

import app.bidi.BidiResolver;
import app.coroutines.CoroutineLambda;
import app.operations.BookmarkStore;
import app.strings.StringUtils;
import app.toolbar.ToolbarButtonKt;
import app.ui.common.CollectionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CopyFileToCacheCoroutine extends CoroutineLambda implements Function2 {
    public final Context context;
    public final FileEntry entry;

    public CopyFileToCacheCoroutine(Context context, FileEntry entry, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.entry = entry;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new CopyFileToCacheCoroutine(context, entry, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyFileToCacheCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ToolbarButtonKt.throwOnFailure(result);
            String basePath = new StringBuilder().append(BookmarkStore.getBaseDir(context)).append("/com.example.filemanager/files/").toString();
            // The leading "/" of the entry path is removed so the path is appended under the base
            // folder.
            File file = new File(new StringBuilder().append(basePath).append(StringUtils.removePrefix(entry.getPath(), "/")).toString());
            String baseCanonical = new File(basePath).getCanonicalPath();
            // The canonical target must lie strictly inside the base. An entry path "/" becomes
            // the base itself and is rejected. A path such as "/../x" resolves outside the base
            // and is also rejected. Adding the separator stops a sibling folder whose name starts
            // with the base name from passing the prefix test.
            if (!file.getCanonicalPath().startsWith(baseCanonical + File.separator)) {
                throw new IllegalStateException("Entry path lies outside the cache folder: " + entry.getPath());
            }
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            InputStream inputStream = entry.openInputStream();
            // A null stream is turned into an error before the output file is created, so no empty
            // file is left behind.
            if (inputStream == null) {
                throw new IllegalStateException("Couldn't open an InputStream to " + entry.getPath());
            }
            try {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // Bytes are copied in 8192-byte chunks.
                    CollectionUtils.copyTo(inputStream, fos, 8192);
                } catch (Throwable copyError) {
                    // On a copy failure the output is closed, with the error handed to
                    // `closeFinally`, and the error is then rethrown. The outer catch then closes
                    // the input the same way.
                    BidiResolver.closeFinally(fos, copyError);
                    throw copyError;
                }
                // The output is closed before the input, so both are closed on success and on
                // every failure path after the input opens.
                BidiResolver.closeFinally(fos, null);
            } catch (Throwable error) {
                BidiResolver.closeFinally(inputStream, error);
                throw error;
            }
            BidiResolver.closeFinally(inputStream, null);
            return file;
        } catch (Throwable thrown) {
            // Checked exceptions such as `IOException` pass through as they are, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable itself is thrown. The
        // `RuntimeException` return type exists only so callers can write `throw rethrow(...)`.
        throw (T) thrown;
    }
}
