package app.subscription;

import com.daltalin.subscription.SubscriptionActivity;

/** Callback of the paywall's navigation: leaving the first screen closes the activity. */
public final class SpanTypeBucket implements g7.a_2 {
    public final SubscriptionActivity activity;
    public final int kind;

    public SpanTypeBucket(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        this.activity.finish();
        return S6.j_2.a;
    }
}
