/*
 * Runnable that does one of three jobs picked by kind: it shows a long toast on a worker's app
 * context, raises the soft keyboard for a view, or brings an installation entry up to date and
 * reports the outcome. The target is cast to the type the kind needs, so a mismatched kind and
 * target fail with ClassCastException in run. flag chooses the toast text, turns on the
 * window-insets route for the keyboard, or forces a refresh.
 */
package app.operations;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.daltalin.util.android.FileOperationWorker;

import entries.InstallationEntry;
import installations.InstallationRegistry;
import installations.InstallationsException;
import locks.ProcessLock;

import java.io.IOException;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = false;
    }

    public DispatchRunnable(boolean flag, FileOperationWorker worker) {
        this.kind = 0;
        this.flag = flag;
        this.target = worker;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FileOperationWorker worker = (FileOperationWorker) target;
                // Chooses between two string resource ids by flag.
                int res = flag ? 2131886525
                               : 2131886329;
                Toast.makeText(worker.appContext, res, Toast.LENGTH_LONG).show();
                return;
            }

            case 1: {
                View view = (View) target;
                if (flag) {
                    WindowInsetsControllerCompat controller;
                    // Below API 30 the controller is built from the hosting activity's window, and
                    // from 30 on ViewCompat supplies it for the view directly.
                    if (Build.VERSION.SDK_INT < 30) {
                        // Unwrap the context until the hosting activity is found
                        controller = null;
                        Context context = view.getContext();
                        while (context instanceof ContextWrapper) {
                            if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    controller = new WindowInsetsControllerCompat(window, view);
                                }
                                // The walk stops at the first Activity even when it has no window,
                                // which leaves controller null so the input-method path runs.
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    } else {
                        controller = ViewCompat.getWindowInsetsController(view);
                    }
                    if (controller != null) {
                        controller.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                // Fallback when flag is clear or no controller was found: the input method service
                // is asked to show the keyboard for this view with an implicit request.
                InputMethodManager imm =
                    ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }

            default: {
                InstallationRegistry installations = (InstallationRegistry) target;
                boolean forceRefresh = flag;

                InstallationEntry state;
                // The entry is read while both the class-wide lock and the ProcessLock from the
                // app context are held; the file lock is released in finally even when readEntry
                // throws, and a null lock is skipped.
                synchronized (InstallationRegistry.lock) {
                    installations.app.ensureActive();
                    ProcessLock fileLock = ProcessLock.acquire(installations.app.context);
                    try {
                        state = installations.store.readEntry();
                    } finally {
                        if (fileLock != null) fileLock.release();
                    }
                }

                InstallationEntry updated;
                try {
                    int status = state.status;
                    // Status 5 or 3 sends the entry to register; any other status is refreshed
                    // only when forced or when expiryChecker reports it expired, and otherwise the
                    // run ends with nothing saved or notified.
                    if (status != 5 && status != 3) {
                        if (!forceRefresh && !installations.expiryChecker.isExpired(state)) return;
                        updated = installations.refreshToken(state);
                    } else {
                        updated = installations.register(state);
                    }
                } catch (InstallationsException ex) {
                    installations.notifyFailure(ex);
                    return;
                }

                // The new entry is saved and the id change reported before the outcome checks, so
                // an entry that ends in failure is still stored.
                installations.save(updated);
                installations.notifyIdChange(state, updated);
                if (updated.status == 4) installations.cacheId(updated.id);

                int finalStatus = updated.status;
                Exception error;
                // Example: an entry at status 3 goes to register; a result at status 4 is saved,
                // its id cached and passed to notifyListeners, while a result at status 2 is saved
                // but listeners get the IOException instead.
                if (finalStatus == 5) {
                    error = new InstallationsException();
                } else if (finalStatus != 2 && finalStatus != 1) {
                    installations.notifyListeners(updated);
                    return;
                } else {
                    error = new IOException(
                        "Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."
                    );
                }
                installations.notifyFailure(error);
                return;
            }
        }
    }
}
