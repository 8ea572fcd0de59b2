/*
 * Shows the paywall as an Activity whose onCreate sets a new FrameLayout as the content view and
 * composes ScreenRenderer kind 15 into it; the view model is built from the application context
 * only when first read.
 */
package com.daltalin.subscription;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.subscription.SubscriptionViewModel;
import app.ui.menu.ScreenRenderer;

/** The paywall: pricing, plan choice and purchase, composed from ScreenRenderer kind 15. */
public class SubscriptionActivity extends Activity {
    public final kotlin.Lazy<SubscriptionViewModel> viewModel =
            kotlin.LazyKt.lazy(() -> new SubscriptionViewModel(getApplicationContext()));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        R.ComposerImpl.setContent(root, this, new ScreenRenderer(this, 15, null));
    }
}
