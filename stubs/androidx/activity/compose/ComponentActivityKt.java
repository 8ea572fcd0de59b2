package androidx.activity.compose;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.activity.compose's setContent: composes the content, a composable lambda of (composer,
 * changed), into a FrameLayout that becomes the Activity's content view (R.ComposerImpl does the composing; see
 * stubs/R/q_2.java). The composition is disposed when the Activity (a LifecycleOwner) is destroyed.
 */
public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    public static void setContent(Activity activity, Object parent,
            kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        R.ComposerImpl composer = R.ComposerImpl.setContent(root, activity, content);
        ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                composer.dispose();
            }
        });
    }
}
