package app.index;

import android.content.Context;
import android.content.SharedPreferences;

import settings.AppPreferences;

/** Writes the paid flag that SubscriptionChecker.hasSubscription reads. */
public final class SubscriptionStatus {
    /** Records a purchase the billing client reported. */
    public static void markSubscribed(Context context) {
        SharedPreferences.Editor editor = AppPreferences.preferences(context).edit();
        editor.putBoolean("com.daltalin.vault.key.has_subscription", true);
        editor.apply();
    }
}
