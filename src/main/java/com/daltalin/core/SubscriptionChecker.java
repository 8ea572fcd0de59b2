/*
 * Keeps the activity and app configuration, reads a name and a description from string resources
 * at construction, and reports whether the subscription flag is set in the app preferences.
 */
package com.daltalin.core;

import android.content.Context;

import com.daltalin.app.AppActivity;

import config.AppConfigImpl;
import internal.Intrinsics;
import settings.AppPreferences;

public final class SubscriptionChecker {
    public AppActivity activity;
    public final AppConfig config;
    public final String name;
    public final String description;

    public SubscriptionChecker(AppActivity activity, AppConfig appConfig) {
        Intrinsics.checkNotNullParameter("activity", activity);
        Intrinsics.checkNotNullParameter("appConfig", appConfig);
        this.activity = activity;
        this.config = appConfig;
        // appConfig must be an AppConfigImpl, because its context is read through a cast; any
        // other implementation throws ClassCastException here.
        String string = ((AppConfigImpl) appConfig).context.getString(2131886240);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        this.name = string;
        String string2 = ((AppConfigImpl) appConfig).context.getString(2131886239);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
        this.description = string2;
    }

    public final boolean hasSubscription() {
        Context context = ((AppConfigImpl) this.config).context;
        Intrinsics.checkNotNullParameter("context", context);
        // Returns false when the flag was never stored.
        return AppPreferences.preferences(context).getBoolean("com.daltalin.vault.key.has_subscription", false);
    }
}
