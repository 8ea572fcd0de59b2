package androidx.activity.compose;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx.activity.compose's setContent: composes the content, a composable lambda of (composer,
 * changed), into a FrameLayout that becomes the Activity's content view (R.ComposerImpl does the composing; see
 * stubs/R/q_2.java).
 */
public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    public static void setContent(Activity activity, Object parent,
            kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        R.ComposerImpl.setContent(root, activity, content);
    }
}
