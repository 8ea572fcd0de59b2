/*
 * ActionAdapter is one Function2 that acts in six different ways. switchingField picks the
 * behaviour and capture holds the object that behaviour works on. Case 0 forwards two Integers to
 * a captured Function2. Case 1 routes the activity's intent and publishes a HostBinding. Case 2
 * orders two Indents. Case 3 appends a SettingsEntry. Case 4 runs a Function0 and ignores its
 * arguments. Any other value scrolls a ScrollingView. capture must have the type its branch casts
 * to, or the cast throws ClassCastException.
 */
package app.dispatch;

import android.content.Intent;
import android.widget.OverScroller;

import com.daltalin.app.AppActivity;
import com.daltalin.core.Host;
import com.daltalin.core.HostSystem;
import com.daltalin.core.IntentManager;
import com.daltalin.core.Session;
import app.settings.SettingsEntry;
import com.daltalin.core.SettingsWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.indent.Indent;
import app.indent.EndMarker;
import app.ui.AppState;
import app.ui.HostBinding;
import app.view.ScrollUnits;
import app.view.ScrollingView;

public final class ActionAdapter implements Function2 {
    /**
     * Values 0 to 4 have their own branches, and every other value falls through to the scrolling
     * branch.
     */
    public final int switchingField;
    public final Object capture;

    public ActionAdapter(int i, Object obj) {
        this.switchingField = i;
        this.capture = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchingField) {
            case 0:
                // The intValue results are thrown away, but unboxing still throws
                // NullPointerException for a null argument before the delegate runs.
                Integer integer = (Integer) obj;
                integer.intValue();
                Integer integer2 = (Integer) obj2;
                integer2.intValue();
                Function2 function2 = (Function2) this.capture;
                h7.j_2.f("$action", function2);
                function2.invoke(integer, integer2);
                return Unit.INSTANCE;
            case 1:
                Host host = (Host) obj;
                HostSystem system = (HostSystem) obj2;
                AppActivity appActivity = (AppActivity) this.capture;
                h7.j_2.f("this$0", appActivity);
                h7.j_2.f("host", host);
                h7.j_2.f("system", system);
                Intent intent = appActivity.getIntent();
                // A null intent skips routing altogether. If a session exists, the intent is
                // handled at once; if not, it waits in system.pendingIntents.
                if (intent != null) {
                    Session session = system.getSession();
                    if (session != null) {
                        IntentManager intentManager = session.context.intentManager;
                        if (intentManager != null) {
                            intentManager.handle(intent);
                        } else {
                            // The throw null after h7.j_2.l makes this path end in an exception
                            // even if that call returns.
                            h7.j_2.l("intentManager");
                            throw null;
                        }
                    } else {
                        system.pendingIntents.add(intent);
                    }
                }
                // The HostBinding is published on every path that reaches here, whether the intent
                // was handled, queued or absent.
                AppState appState = appActivity.getAppState();
                HostBinding binding = new HostBinding(host, system);
                appState.binding.setValue(binding);
                return Unit.INSTANCE;
            case 2:
                Indent l0 = (Indent) obj;
                Indent r1 = (Indent) obj2;
                CharSequence $this$getIndents = (CharSequence) this.capture;
                h7.j_2.f("$this_getIndents", $this$getIndents);
                EndMarker p1 = l0.getEnd();
                // An Indent with no end marker counts as ending at the text length. For example,
                // in a 40-character text an open indent gets 40 and sorts after one that ends at
                // 12.
                int i1 = p1 != null ? p1.end : $this$getIndents.length();
                EndMarker p2 = r1.getEnd();
                int i = h7.j_2.g(i1, p2 != null ? p2.end : $this$getIndents.length());
                if (i == 0) {
                    // Start offsets are compared only when both end positions are equal.
                    return Integer.valueOf(h7.j_2.g(l0.getStart().start, r1.getStart().start));
                }
                return Integer.valueOf(i);
            case 3:
                String title = (String) obj;
                kotlinx.collections.immutable.ImmutableList path = (kotlinx.collections.immutable.ImmutableList) obj2;
                SettingsWindow settingsWindow = (SettingsWindow) this.capture;
                h7.j_2.f("this$0", settingsWindow);
                h7.j_2.f("title", title);
                h7.j_2.f("path", path);
                // Each call appends a new entry, and duplicate titles or paths are not filtered
                // out.
                SettingsEntry entry = new SettingsEntry(title, path);
                settingsWindow.entries.add(entry);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                Function0 function0 = (Function0) this.capture;
                h7.j_2.f("$block", function0);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                // Both arguments are scroll units, and each axis is converted to pixels
                // separately.
                int i2 = (Integer) obj;
                int i3 = (Integer) obj2;
                ScrollingView scrollingView = (ScrollingView) this.capture;
                h7.j_2.f("this$0", scrollingView);
                scrollingView.scrollTo(ScrollUnits.toPixels(i2), ScrollUnits.toPixels(i3));
                if (scrollingView.animating) {
                    OverScroller scroller = scrollingView.scroller;
                    // Stop a running fling when the view was moved somewhere other than its target
                    if (!scroller.isFinished() && (scrollingView.targetX != i2 || scrollingView.targetY != i3)) {
                        scroller.forceFinished(true);
                    }
                    // animating is cleared even when the fling is left running. For example, with
                    // target (10,20) and a call with (10,20), the scroller is not stopped but
                    // animating still becomes false.
                    scrollingView.animating = false;
                }
                return Unit.INSTANCE;
        }
    }
}
