package com.daltalin.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start command: builds AppActivity under Robolectric (with a VIEW intent for the file named by -Dapp.file),
 * idles the main looper and prints the screen as text: every view's text and content description, indented by depth.
 * The tests start the app, read its screen, find the view to click and wait for background work through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        System.out.print(screen(start(System.getProperty("app.file"))));
    }

    /** Starts the app, with a VIEW intent for path when one is given, and lets it settle. */
    public static AppActivity start(String path) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppActivity.class);
        if (path != null && !path.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(new File(path).getAbsoluteFile()));
        }
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** Idles the main looper until the screen stays the same for a while (work off the main thread may post back). */
    public static void settle(AppActivity activity) throws InterruptedException {
        String last = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = screen(activity);
            if (now.equals(last)) {
                return;
            }
            last = now;
            Thread.sleep(100);
        }
    }

    /** Idles the main looper until the condition holds (work off the main thread posts back), for up to 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The Activity's content as text, a line a view that shows a text or a content description. */
    public static String screen(android.app.Activity activity) {
        StringBuilder out = new StringBuilder();
        print(activity.findViewById(android.R.id.content), 0, out);
        return out.toString();
    }

    private static void print(View view, int depth, StringBuilder out) {
        CharSequence text = text(view);
        CharSequence description = view.getContentDescription();
        if ((text != null && text.length() > 0) || description != null) {
            out.append("  ".repeat(depth));
            if (text != null && text.length() > 0) {
                out.append(text.toString().replace("\n", "\n" + "  ".repeat(depth)));
            }
            if (description != null) {
                out.append(text != null && text.length() > 0 ? " " : "").append('[').append(description).append(']');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** The view and all views in it, in the order the screen shows them. */
    public static List<View> views(View view) {
        List<View> found = new ArrayList<>();
        found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** The which-th (-1: the last) text view under root showing exactly text, or the clickable view around it. */
    public static View clickable(View root, String text, int which) {
        List<View> shown = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                shown.add(view);
            }
        }
        assertFalse(text + " not shown", shown.isEmpty());
        View view = shown.get(which < 0 ? shown.size() + which : which);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return enabled(view);
    }

    /** The view, refused when it or a parent is disabled: a tap on it does nothing. */
    public static View enabled(View view) {
        for (View p = view; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            assertTrue(text(view) + " is disabled: a tap does nothing", p.isEnabled());
        }
        return view;
    }

    /** A TextView's text, or what another view (the editor view, the terminal view) answers to getText(). */
    static CharSequence text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText();
        }
        try {
            Method getText = view.getClass().getMethod("getText");
            Object value = getText.invoke(view);
            return value == null ? null : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
