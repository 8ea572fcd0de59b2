package paywall;

import com.daltalin.subscription.SubscriptionActivity;

/** The paywall's frame around its content (no theming of its own in this build). */
public final class SubscriptionScaffold {
    public static void show(SubscriptionActivity activity, boolean nightMode, Z.a_2 content, R.q_2 composer, int changed) {
        content.g(composer, 0);
    }
}
