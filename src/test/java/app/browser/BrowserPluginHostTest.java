package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ConsoleMessage.MessageLevel;
import android.widget.TextView;

import com.daltalin.app.AppActivity;
import com.daltalin.browser.BrowserWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The preview browser as the app's services hold it: which VIEW intents it opens, and its console panel. */
@RunWith(RobolectricTestRunner.class)
public class BrowserPluginHostTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    private final BrowserPluginHost host = (BrowserPluginHost) activity.session.services().getService(BrowserPluginHost.class);

    private boolean view(String uri) {
        return host.receive(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    private int browsers() {
        return activity.session.window.findAll(BrowserWindow.class).size();
    }

    @Test
    public void opensHtmlFilesAndWebAddressesInABrowserWindow() {
        assertFalse(view("file:///sdcard/notes.txt"));
        assertFalse(view("file:///sdcard/page.html.bak"));
        assertFalse(host.receive(new Intent(Intent.ACTION_EDIT, Uri.parse("file:///sdcard/page.html"))));
        assertFalse(host.receive(new Intent(Intent.ACTION_VIEW)));
        assertEquals(0, browsers());

        assertTrue(view("file:///sdcard/page.html"));
        BrowserWindow window = (BrowserWindow) activity.session.window.top();
        assertEquals("file:///sdcard/page.html", window.engine.getUrl());
        assertTrue(view("file:///sdcard/old.htm"));
        assertTrue(view("https://example.com/docs"));
        assertTrue(view("http://example.com/"));
        assertEquals(4, browsers());
        assertEquals("http://example.com/", ((BrowserWindow) activity.session.window.top()).engine.getUrl());

        // The page a window shows already is reloaded in that window, which comes to the front.
        assertTrue(view("file:///sdcard/page.html"));
        assertEquals(4, browsers());
        assertSame(window, activity.session.window.top());
    }

    @Test
    public void consoleShowsEachMessageInItsLevelsColourWithItsSourceFileName() {
        assertTrue(view("file:///sdcard/page.html"));
        BrowserWindow window = (BrowserWindow) activity.session.window.top();
        android.webkit.WebChromeClient chrome = shadowOf(window.engine.webView).getWebChromeClient();
        for (MessageLevel level : MessageLevel.values()) {
            chrome.onConsoleMessage(new ConsoleMessage("said " + level, "file:///sdcard/js/app.js", 7, level));
        }
        window.progressVisible.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.findViewById(android.R.id.content);
        Spanned error = shown(root, "said ERROR");
        assertEquals("said ERROR   app.js:7", error.toString());
        assertEquals(Integer.valueOf(0xFFFF0000), colour(error, 0));
        Integer theme = colour(shown(root, "said LOG"), 0);
        assertEquals(theme, colour(shown(root, "said WARNING"), 0));
        assertEquals(theme, colour(shown(root, "said TIP"), 0));
        Integer debug = colour(shown(root, "said DEBUG"), 0);
        assertNotEquals(theme, debug);
        assertNotEquals(colour(error, 0), debug);
        // The source has a colour of its own.
        assertNotEquals(colour(error, 0), colour(error, error.length() - 1));
    }

    /** The text of the TextView that starts with text, in the view tree. */
    private static Spanned shown(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return (Spanned) ((TextView) view).getText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Spanned found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The colour the text is drawn in at index, or null when no colour is set there. */
    private static Integer colour(Spanned text, int index) {
        ForegroundColorSpan[] spans = text.getSpans(index, index + 1, ForegroundColorSpan.class);
        return spans.length == 0 ? null : spans[spans.length - 1].getForegroundColor();
    }
}
