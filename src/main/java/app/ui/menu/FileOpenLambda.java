package app.ui.menu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return S6.j_2.a;
    }
}
