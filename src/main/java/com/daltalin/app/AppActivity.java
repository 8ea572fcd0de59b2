package com.daltalin.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.ComponentActivityKt;

import app.navigation.NavHierarchy;
import app.ui.AppState;
import app.ui.SettingsHostBase;
import com.daltalin.core.AppContext;
import com.daltalin.core.BaseComposable;
import com.daltalin.core.EditorBuilder;
import com.daltalin.core.SubscriptionChecker;

import R.q_2;
import kotlin.Unit;

/**
 * The Activity the Android host starts. onCreate builds the app: the subscription check over the app config
 * (AppConfigImpl), an EditorBuilder every feature configures, the AppContext session over them (services, windows,
 * prefs, intent manager), the windows saved last, and the root content (NavHierarchy.AppContent). A VIEW intent, at
 * the start (once the session is loaded) or later, goes to the services by priority. Back presses go to its
 * dispatcher, keys and pause / resume / destroy to the open windows.
 */
public class AppActivity extends b.i implements OnBackPressedDispatcherOwner {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private final AppState appState = new AppState();
    /** Whether the shell's dialog shows (DispatchAction kind 5 clears it). */
    public boolean dialogVisible;
    /** The session, built in onCreate. */
    public AppContext session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubscriptionChecker checker = new SubscriptionChecker(this, com.daltalin.editor.code.ConfigurationKt.AppConfiguration(this));
        EditorBuilder builder = new EditorBuilder();
        com.daltalin.filemanager.ConfigurationKt.configure(builder);
        com.daltalin.editor.ConfigurationKt.configure(builder);
        com.daltalin.browser.ConfigurationKt.configure(builder);
        com.daltalin.terminal.ConfigurationKt.configure(builder);
        com.daltalin.lang.text.ConfigurationKt.configure(builder);
        com.daltalin.lang.brainfuck.ConfigurationKt.configure(builder);
        com.daltalin.lang.c.ConfigurationKt.configure(builder);
        com.daltalin.lang.cpp.ConfigurationKt.configure(builder);
        com.daltalin.lang.css.ConfigurationKt.configure(builder);
        com.daltalin.lang.html.ConfigurationKt.configure(builder);
        com.daltalin.lang.java.ConfigurationKt.configure(builder);
        com.daltalin.lang.javascript.ConfigurationKt.configure(builder);
        com.daltalin.lang.kotlin.ConfigurationKt.configure(builder);
        com.daltalin.lang.lua.ConfigurationKt.configure(builder);
        com.daltalin.lang.python.ConfigurationKt.configure(builder);
        com.daltalin.lang.shell.ConfigurationKt.configure(builder);
        com.daltalin.lang.xml.ConfigurationKt.configure(builder);
        session = new AppContext(this, checker, builder);
        checkSubscription();
        session.window.restore();
        // The window groups appear: the file manager opens its first window when none was restored.
        for (Object service : session.services().services) {
            ((BaseComposable) service).onStart();
            for (Object group : session.windowGroups) {
                ((BaseComposable) service).onGroup((app.ui.ComposeGroupScope) group);
            }
        }
        kotlin.jvm.functions.Function0<Unit> removeSplash = () -> {
            reportFullyDrawn();
            return Unit.INSTANCE;
        };
        // The launch intent on a fresh start only: a recreate has its windows back from restore().
        kotlin.jvm.functions.Function2<Object, Object, Unit> onLoaded = (activity, loaded) -> {
            if (savedInstanceState == null) {
                handleIntent(getIntent());
            }
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(this, null, (composer, changed) -> {
            NavHierarchy.AppContent(this, removeSplash, onLoaded, (q_2) composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Once Billing connects, the owned subscriptions go to SkuQueryListener, which keeps the paid flag only while one
     * of the plans is owned (in-app purchases too); unpaid, the terminal settings' start resets the paid themes. The
     * store's prices of the plans are saved for the pricing screen.
     */
    private void checkSubscription() {
        java.util.List<String> products = java.util.Arrays.asList(app.subscription.SubscriptionViewModel.PRODUCT_IDS);
        Q3.a_2 billing = new Q3.a_2(this, (result, purchases) -> { });
        billing.startConnection(connected -> {
            if (connected.b != 0) {
                return;
            }
            I1.t_2 query = new I1.t_2(2);
            query.B = "subs";
            billing.b(new D7.u_2(query),
                    new app.subscription.SkuQueryListener(this, (g7.c_2) paid -> {
                        new app.terminal.SettingsScreen(session, new java.util.ArrayList(), "terminal", new java.util.HashMap());
                        return Unit.INSTANCE;
                    }, true, products, billing));
            billing.queryProductDetailsAsync(products, (result, details) -> {
                for (com.android.billingclient.api.ProductDetails product : details) {
                    app.subscription.SubscriptionPrices.savePrice(this,
                            app.subscription.PlanType.values()[products.indexOf(product.productId)],
                            new app.subscription.Price(product.priceAmountMicros, product.formattedPrice,
                                    product.priceCurrencyCode));
                }
            });
        });
    }

    /** A VIEW intent goes to the services, highest priority first. */
    private void handleIntent(Intent intent) {
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            session.intentManager.handle(intent);
        }
    }

    public AppState getAppState() {
        return appState;
    }

    @Override
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        SettingsHostBase top = session == null ? null : session.window.top();
        return (top != null && top.onKeyDown(event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (SettingsHostBase window : new java.util.ArrayList<>(session.window.root.windows)) {
            window.onResume();
        }
    }

    /** The open windows pause and are saved for the next start. */
    @Override
    protected void onPause() {
        for (SettingsHostBase window : new java.util.ArrayList<>(session.window.root.windows)) {
            window.onPause();
        }
        session.window.save();
        super.onPause();
    }

    /** The open windows go with the Activity (a recreate restores the saved ones anew). */
    @Override
    protected void onDestroy() {
        for (SettingsHostBase window : session.window.root.windows) {
            window.onDestroy();
        }
        super.onDestroy();
    }
}
