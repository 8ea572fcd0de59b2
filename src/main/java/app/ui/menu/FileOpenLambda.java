/*
 * Opens a file in another app by turning it into a content URI and starting a VIEW activity.
 */
package app.ui.menu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;

import java.io.File;

/** Click callback (kind 1) that opens the file in another app through a VIEW intent. */
public final class FileOpenLambda implements g7.a_2 {
    public final Context context;
    public final int kind;
    public final File file;

    public FileOpenLambda(Context context, int kind, File file) {
        this.context = context;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public Object d() {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        // NEW_TASK lets a non-Activity context start the activity, and the read grant lets the
        // receiving app open the URI.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        return S6.j_2.a;
    }
}
