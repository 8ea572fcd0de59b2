/*
 * Robolectric tests that build the app activity and fetch the browser host from its session
 * services. They drive the host with VIEW intents and by clicking views found by their exact text
 * under the content view. The helpers below open a page and fire its page-finished callback, click
 * the last view with some text, and search the view tree for views, styled text and colours. After
 * each click or callback, the main looper is idled so that posted work runs before anything is
 * asserted.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ConsoleMessage.MessageLevel;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.daltalin.app.AppActivity;
import com.daltalin.app.AppLauncher;
import com.daltalin.browser.BrowserWindow;
import com.daltalin.editor.EditorWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * The preview browser as the app's services hold it: which VIEW intents it opens, its menu, URL dialog, popups and
 * console panel.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserPluginHostTest {
    /**
     * setup() takes the activity through create, start and resume, so its session and services
     * exist before the host lookup below.
     */
    private final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    private final AppActivity activity = controller.get();
    /**
     * Field initialisers run in order, so activity is set before this lookup. JUnit makes a new
     * instance for each test, so no window carries over from one test to the next.
     */
    private final BrowserPluginHost host = (BrowserPluginHost) activity.session.services().getService(BrowserPluginHost.class);

    /**
     * Hands the host a VIEW intent for uri and returns its answer, which is true when it took the
     * intent.
     */
    private boolean view(String uri) {
        return host.receive(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /**
     * Counts every open browser window in the session, not only the one on top.
     */
    private int browsers() {
        return activity.session.window.findAll(BrowserWindow.class).size();
    }

    @Test
    public void opensHtmlFilesAndWebAddressesInABrowserWindow() {
        // Refused here: a .txt file, a name where .html is not at the end, an EDIT intent, and a
        // VIEW intent with no data. None of these opens a window.
        assertFalse(view("file:///sdcard/notes.txt"));
        assertFalse(view("file:///sdcard/page.html.bak"));
        assertFalse(host.receive(new Intent(Intent.ACTION_EDIT, Uri.parse("file:///sdcard/page.html"))));
        assertFalse(host.receive(new Intent(Intent.ACTION_VIEW)));
        assertEquals(0, browsers());

        // Each accepted URI below differs from the ones before it, so each opens its own window
        // and the newest is on top.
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
        // Still four windows: the repeat made no fifth one.
        assertEquals(4, browsers());
        // assertSame checks for the very window object from the first open, not merely one showing
        // the same URL.
        assertSame(window, activity.session.window.top());
    }

    @Test
    public void webLinksSentToTheAppOpenInTheBrowserAndFilesInTheEditor() {
        // newIntent delivers the intent to the running activity, as a link sent to the app would
        // arrive, rather than calling the host directly.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/docs")));
        assertEquals("https://example.com/docs", ((BrowserWindow) activity.session.window.top()).engine.getUrl());
        // An HTML file is edited; its Preview (and the HTML plugin's file:// page action) goes to the browser.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/page.html")));
        assertTrue(activity.session.window.top() instanceof EditorWindow);
        // Only the web link made a browser; the HTML file went to an editor window instead.
        assertEquals(1, browsers());
    }

    @Test
    public void menuReloadsThePageAndSwitchesDesktopMode() {
        // open returns after the page has finished loading, and the WebView is kept so its shadow
        // counters can be read.
        WebView page = open("file:///sdcard/page.html").engine.webView;
        click("More options");
        click("Reload");
        // The shadow WebView counts reload() calls, so exactly one reload came from the item.
        assertEquals(1, shadowOf(page).getReloadInvocations());
        // A tapped item closes the menu.
        assertNull(find(root(), TextView.class, "Reload"));
        click("More options");
        click("Desktop mode");
        // desktopMode is a state holder read through getValue. Switching it on both sets the wide
        // viewport and reloads the page, which brings the count to 2.
        assertTrue((Boolean) ((BrowserWindow) activity.session.window.top()).desktopMode.getValue());
        assertTrue(page.getSettings().getUseWideViewPort());
        assertEquals(2, shadowOf(page).getReloadInvocations());
        // The row closes the menu.
        assertNull(find(root(), TextView.class, "Desktop mode"));
        // Its check box shows the mode and switches it back.
        click("More options");
        // With null text, find matches the last CheckBox of any label; here that is the one in the
        // reopened menu.
        CheckBox box = (CheckBox) find(root(), CheckBox.class, null);
        assertTrue(box.isChecked());
        // The box is clicked directly rather than through click(), which looks views up by text.
        // Idling then runs the posted work before the setting is read.
        AppLauncher.enabled(box).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.getSettings().getUseWideViewPort());
    }

    @Test
    public void aRecreateKeepsTheBrowserWindowWithoutOpeningTheLaunchAddressAgain() {
        // Built with a launch intent, so the activity opens this address itself during setup.
        ActivityController<AppActivity> started = Robolectric.buildActivity(AppActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"))).setup();
        ((BrowserWindow) started.get().session.window.top()).engine.webView.loadUrl("https://example.com/b");
        // recreate destroys the activity and builds it again with the same launch intent.
        started.recreate();
        List<BrowserWindow> windows = started.get().session.window.findAll(BrowserWindow.class);
        // One window showing b means the launch address was not opened again, and the window kept
        // its last page.
        assertEquals(1, windows.size());
        assertEquals("https://example.com/b", windows.get(0).engine.getUrl());
    }

    @Test
    public void urlDialogRefusesAnEmptyUrlAndLoadsAGoodOne() {
        WebView page = open("file:///sdcard/page.html").engine.webView;
        click("More options");
        click("Open URL");
        EditText field = (EditText) find(root(), EditText.class, null);
        // The field starts filled with the current page's URL.
        assertEquals("file:///sdcard/page.html", field.getText().toString());
        // A single space gets the empty-URL toast, so whitespace alone counts as empty.
        field.setText(" ");
        click(activity.getString(android.R.string.ok));
        assertEquals(activity.getString(com.daltalin.app.R.string.browser_error_empty_url), ShadowToast.getTextOfLatestToast());
        // The refused entry loaded nothing; the last load is still the original page.
        assertEquals("file:///sdcard/page.html", shadowOf(page).getLastLoadedUrl());

        ((EditText) find(root(), EditText.class, null)).setText("https://example.com/");
        click(activity.getString(android.R.string.ok));
        assertEquals("https://example.com/", shadowOf(page).getLastLoadedUrl());
        // A good URL loads in the same WebView and closes the dialog.
        assertNull(find(root(), EditText.class, null));
    }

    @Test
    public void aPagesFileInputShowsTheChooserAndGetsThePickedFileOrNullOnCancel() throws Exception {
        // The picked file sits in its own folder under the cache dir. That folder is made the
        // session's current directory so picked.html is listed when the chooser opens.
        File picked = new File(activity.getCacheDir(), "site/picked.html");
        picked.getParentFile().mkdirs();
        Files.write(picked.toPath(), new byte[0]);
        activity.session.setCurrentDirectory(picked.getParentFile());
        WebView page = open("file:///sdcard/page.html").engine.webView;
        // got starts as a marker string, so a null written on cancel can be told apart from the
        // callback never running.
        Object[] got = {"nothing"};
        // The Uri array is stored as a list, so assertEquals compares its contents rather than
        // array identity.
        ValueCallback<Uri[]> onPick = value -> got[0] = value == null ? null : Arrays.asList(value);
        // A true return tells the WebView that the client will call onPick itself.
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, onPick, new FileInput()));
        shadowOf(Looper.getMainLooper()).idle();
        click("picked.html");
        click(activity.getString(com.daltalin.app.R.string.select));
        assertEquals(Arrays.asList(Uri.fromFile(picked)), got[0]);

        // A second chooser is cancelled: onPick must receive null and the chooser's views must be
        // gone.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, onPick, new FileInput());
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.getString(com.daltalin.app.R.string.fm_cancel));
        assertNull(got[0]);
        assertNull(find(root(), TextView.class, "picked.html"));
    }

    @Test
    public void aPagesPopupOpensInASecondBrowserWindow() {
        WebView page = open("file:///sdcard/page.html").engine.webView;
        // A one-element array lets the handler lambda below store the WebView it is handed.
        WebView[] handedBack = new WebView[1];
        // This handler stands in for the page side of the popup handshake. When the message
        // arrives, it reads back whichever WebView the client placed in the transport.
        Handler pageHandler = new Handler(Looper.getMainLooper(), message -> {
            handedBack[0] = ((WebView.WebViewTransport) message.obj).getWebView();
            return true;
        });
        // page.new WebViewTransport() creates the inner-class transport tied to page; it travels
        // as the message's obj.
        Message message = pageHandler.obtainMessage(0, page.new WebViewTransport());
        // A true return tells the WebView that a new window is being created for the message.
        assertTrue(shadowOf(page).getWebChromeClient().onCreateWindow(page, false, true, message));
        // Idling delivers the message, so the handler above has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, browsers());
        BrowserWindow popup = (BrowserWindow) activity.session.window.top();
        assertNotSame(page, popup.engine.webView);
        // The popup has a WebView of its own, and that same WebView was handed back through the
        // transport.
        assertSame(popup.engine.webView, handedBack[0]);
    }

    @Test
    public void openInAnotherAppServesTheFileThroughTheLocalServer() throws Exception {
        // The plus signs in this file name must come back unchanged in the served URI's path, as
        // the getPath assertion checks.
        File file = new File(activity.getCacheDir(), "c++.html");
        Files.write(file.toPath(), "<p>served</p>".getBytes(StandardCharsets.UTF_8));
        String url = Uri.fromFile(file).toString();
        open(url);
        click("More options");
        click(activity.getString(com.daltalin.app.R.string.open_in_browser_app));
        // The started activity is waited for rather than assumed to be recorded by the time the
        // click returns.
        AppLauncher.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent's data is the served address; its port and user info are used for the
        // request below.
        Uri served = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals(file.getPath(), served.getPath());
        Socket silent = new Socket("localhost", served.getPort());  // a client that never sends its request
        // With the idle socket still open, the server must answer a second client. The 20-second
        // read timeout makes the test fail instead of hang if it does not.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + served.getPort() + served.getPath()).openConnection();
        connection.setReadTimeout(20_000);
        // HTTP Basic authentication sends the URI's user info in Base64, so the server only serves
        // a request that carries it.
        connection.setRequestProperty("Authorization",
                "Basic " + Base64.getEncoder().encodeToString(served.getUserInfo().getBytes(StandardCharsets.UTF_8)));
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertEquals("<p>served</p>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The silent client is closed only after the real request has been answered.
        silent.close();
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
        // Idling runs the posted work, so the console lines are views in the tree by the time they
        // are searched.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.findViewById(android.R.id.content);
        Spanned error = shown(root, "said ERROR");
        assertEquals("said ERROR   app.js:7", error.toString());
        // 0xFFFF0000 is opaque red in ARGB, the colour of an error message.
        assertEquals(Integer.valueOf(0xFFFF0000), colour(error, 0));
        // LOG, WARNING and TIP share one colour, read here from LOG; DEBUG must differ both from
        // it and from the error red.
        Integer theme = colour(shown(root, "said LOG"), 0);
        assertEquals(theme, colour(shown(root, "said WARNING"), 0));
        assertEquals(theme, colour(shown(root, "said TIP"), 0));
        Integer debug = colour(shown(root, "said DEBUG"), 0);
        assertNotEquals(theme, debug);
        assertNotEquals(colour(error, 0), debug);
        // The source has a colour of its own.
        assertNotEquals(colour(error, 0), colour(error, error.length() - 1));
    }

    /** A page's file input for one file, with no accept list. */
    private static final class FileInput extends WebChromeClient.FileChooserParams {
        /**
         * MODE_OPEN asks for a single existing file, and the one empty accept type means no
         * filter.
         */
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[] {""}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    /** Opens uri in a browser window, and the page finishes loading. */
    private BrowserWindow open(String uri) {
        assertTrue(view(uri));
        BrowserWindow window = (BrowserWindow) activity.session.window.top();
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand on
        // the window's own client.
        shadowOf(window.engine.webView).getWebViewClient().onPageFinished(window.engine.webView, uri);
        // Idling runs whatever the window posted in response before the window is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return window;
    }

    private View root() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Clicks the last view of the screen showing exactly text (a menu item or dialog button comes last); a disabled one
     * fails, as a tap does nothing there.
     */
    private void click(String text) {
        View view = AppLauncher.clickable(root(), text, -1);
        assertTrue(text + " is enabled", view.isEnabled());
        view.performClick();
        // Idling runs what the click posted, such as showing a menu or dialog, before the next
        // lookup or assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last view of the type (showing exactly text, unless text is null) in the view tree. */
    private static View find(View root, Class<?> type, String text) {
        View found = null;
        for (View view : AppLauncher.views(root)) {
            // Each match overwrites found, so the last match in the order views() yields wins;
            // with no match, found stays null.
            found = type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText())) ? view : found;
        }
        return found;
    }

    /** The text of the TextView that starts with text, in the view tree. */
    private static Spanned shown(View view, String text) {
        // A depth-first search that returns the first match, unlike find, which keeps the last.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return (Spanned) ((TextView) view).getText();
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order, and the search stops at the first subtree that
            // yields a match.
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
        // getSpans over index to index + 1 collects the colour spans covering that one character;
        // when several overlap, the last one in the array is used.
        ForegroundColorSpan[] spans = text.getSpans(index, index + 1, ForegroundColorSpan.class);
        return spans.length == 0 ? null : spans[spans.length - 1].getForegroundColor();
    }
}
