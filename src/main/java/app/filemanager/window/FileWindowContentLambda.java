/*
 * Re-invokes one of a FileWindow's three drawing methods with a given composer, chosen by kind: 0
 * calls drawContent, 1 calls drawFab, and any other value calls drawTitle. The flags field holds
 * the changed mask captured at creation, and each call sets its low bit before passing it on.
 */
package app.filemanager.window;

import com.daltalin.filemanager.FileWindow;

import checks.NullChecks;

import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import runtime.UiComposer;

import unit.UnitValue;

public final class FileWindowContentLambda implements Function2 {
    public final int kind;
    public final FileWindow window;
    /**
     * Changed mask saved when this lambda was built; every invoke reads it without altering it.
     */
    public final int flags;

    public FileWindowContentLambda(FileWindow fileWindow, int p_changed, int i) {
        this.kind = i;
        this.window = fileWindow;
        this.flags = p_changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The first argument must be a UiComposer and the second an Integer, or the casts throw;
        // the Integer's value is unboxed but never used.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                FileWindow fileWindow = this.window;
                NullChecks.checkNotNullParameter("$tmp2_rcvr", fileWindow);
                // ORing in 1 sets bit 0, the force bit; in FileManagerPlugin's skip tests such a
                // mask never matches the unchanged pattern, e.g. flags 2 becomes 3 and (3 & 3) !=
                // 2.
                fileWindow.drawContent(composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 1:
                FileWindow fileWindow2 = this.window;
                NullChecks.checkNotNullParameter("$tmp0_rcvr", fileWindow2);
                fileWindow2.drawFab(composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                FileWindow fileWindow3 = this.window;
                NullChecks.checkNotNullParameter("$tmp0_rcvr", fileWindow3);
                fileWindow3.drawTitle(composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
