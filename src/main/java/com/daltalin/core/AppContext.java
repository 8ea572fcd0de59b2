package com.daltalin.core;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import androidx.core.content.FileProvider;

import app.browser.LocalServer;
import app.ui.ThemeController;
import com.daltalin.app.AppActivity;
import com.daltalin.subscription.SubscriptionActivity;
import preferences.AppPreferences;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app session: a Context over the Activity that holds the services built from the builder's factories, the
 * window manager (open windows and the Activity), the intent manager, the preferences, the local server, the shell
 * environment and the subscription check.
 */
public class AppContext extends ContextWrapper {
    public static final CoreKeys Companion = new CoreKeys();

    public final SubscriptionChecker subscriptionChecker;
    /** What the About window shows of the app. */
    public final AppInfo appInfo;
    public final SharedPreferences prefs;
    public final LocalServer server;
    public final WindowManager window;
    public final ThemeController themeController;
    public final ShellEnvironment processRunner;
    public final List windowGroups;
    public ServiceRegistry serviceRegistry = new ServiceRegistry(new ArrayList<>());
    public IntentManager intentManager;

    /** A session over the Activity: builds the services from the builder's factories, then runs its initializers. */
    public AppContext(AppActivity activity, SubscriptionChecker subscriptionChecker, EditorBuilder builder) {
        super(activity);
        this.subscriptionChecker = subscriptionChecker;
        this.appInfo = new AppInfo(activity.getString(com.daltalin.app.R.string.app_name));
        this.prefs = AppPreferences.get(activity);
        try {
            this.server = new LocalServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.windowGroups = builder.windowGroups;
        this.window = new WindowManager(this, activity, windowGroups);
        this.themeController = new ThemeController(activity);
        this.processRunner = new ShellEnvironment(activity);
        this.serviceRegistry = (ServiceRegistry) runSuspend(cont -> ServiceRegistry.Companion.resolve(this, builder.factories, Z6.Adapters.continuation(cont, X6.d_2.class)));
        this.intentManager = new IntentManager(serviceRegistry.services);
        for (Object initializer : builder.initializers) {
            runSuspend(cont -> ((kotlin.jvm.functions.Function2) initializer).invoke(this, cont));
        }
    }

    private static Object runSuspend(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation, Object> block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> block.invoke(cont));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public ServiceRegistry services() {
        return serviceRegistry;
    }

    /** Whether the user has a subscription (only a purchase the billing client reported sets it). */
    public boolean isReady() {
        return subscriptionChecker.hasSubscription();
    }

    /** Opens the paywall. */
    public void initialize() {
        startActivity(new Intent(this, SubscriptionActivity.class));
    }

    /** Go premium (the settings window's row and the main menu's item): opens the paywall. */
    public void release() {
        initialize();
    }

    /** The toolbar the shell screen draws: the window manager's frame. */
    public WindowManager getToolbar() {
        return window;
    }

    /** Whether a window change is in progress (none is, in this shell). */
    public boolean isBusy() {
        return false;
    }

    /** Closes the window in front. */
    public void closeTopWindow() {
        if (window.top() != null) {
            window.top().close();
        }
    }

    /** Remembers the directory shown by the file window in front (read back by the browser's file chooser). */
    public void setCurrentDirectory(File dir) {
        prefs.edit().putString("com.daltalin.core.key.current_directory", dir.getPath()).apply();
    }

    /** Opens a file: a VIEW intent for it goes to the services, highest priority first, until one takes it. */
    public void navigateTo(File file) {
        intentManager.handle(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)));
    }

    /** Hands an APK to the system installer. */
    public void installApk(File file) {
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".files", file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** The editor font setting. */
    public app.settings.FontFamilyOption editorFont() {
        return app.settings.FontFamilyOptionCompanion.resolve(prefs.getString("com.daltalin.editor.pref.font", "jetbrains-mono"));
    }

    /** The app's name (its label). */
    public static final class AppInfo {
        public final String name;

        AppInfo(String name) {
            this.name = name;
        }
    }

    /**
     * Whether the dark theme is on (composable): the dark-mode preference "on" or "off", or with "auto" the
     * system's night mode.
     */
    public static boolean isDarkTheme() {
        android.content.Context context = R.q_2.current().getContext();
        String mode = AppPreferences.get(context).getString("com.daltalin.core.pref.dark_mode", "auto");
        if (mode.equals("on") || mode.equals("off")) {
            return mode.equals("on");
        }
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
