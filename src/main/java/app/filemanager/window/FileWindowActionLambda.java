/*
 * Holds one click callback for a FileWindow, chosen by kind: kind 0 either closes the top window
 * or opens another FileWindow, and any other kind closes the window it was built with; both
 * branches return UnitValue.INSTANCE.
 */
package app.filemanager.window;

import app.ui.SettingsHostBase;

import com.daltalin.core.AppContext;
import com.daltalin.filemanager.FileWindow;

import checks.NullChecks;

import functions.Callable;

import unit.UnitValue;

public final class FileWindowActionLambda implements Callable {
    /**
     * Picks the branch in call: 0 is the open-or-close branch, every other value, negatives
     * included, the close branch.
     */
    public final int kind;
    public final FileWindow window;

    public FileWindowActionLambda(FileWindow fileWindow, int i) {
        this.kind = i;
        this.window = fileWindow;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                FileWindow fileWindow = this.window;
                NullChecks.checkNotNullParameter("this$0", fileWindow);
                AppContext appContext = fileWindow.context;
                // Two or more FileWindows and an idle app close the top window; otherwise a new
                // one opens. E.g. with one window open, size is 1 and a second opens; pressing
                // again sees size 2 and closes the top one.
                if (appContext.window.findAll(FileWindow.class).size() >= 2 && !appContext.isBusy()) {
                    appContext.closeTopWindow();
                } else {
                    SettingsHostBase.openWindow(new FileWindow(appContext));
                }
                return UnitValue.INSTANCE;
            default:
                FileWindow fileWindow2 = this.window;
                NullChecks.checkNotNullParameter("this$0", fileWindow2);
                fileWindow2.close();
                return UnitValue.INSTANCE;
        }
    }
}
