/*
 * Holds the three default plan prices, and stores and reads a price in preferences as one string
 * with "::" between the amount, the micros and the currency. savePrice writes that string under a
 * key picked from the plan's ordinal. loadPrice reads a given key inside a composition and returns
 * the parsed price, or the given fallback when nothing usable is stored.
 */
package app.subscription;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.NumberFormat;
import java.util.List;

/**
 * Utility class for managing subscription product prices.
 */
public abstract class SubscriptionPrices {
    /**
     * These defaults use one million micros per unit: 3000000 for "USD 3.00", and 6000000 and
     * 12000000 for the other two plans.
     */
    public static final Price monthlyPrice = new Price(3000000L, "USD 3.00", "USD");
    public static final Price quarterlyPrice = new Price(6000000L, "USD 6.00", "USD");
    public static final Price yearlyPrice = new Price(12000000L, "USD 12.00", "USD");

    static {
        NumberFormat.getNumberInstance().setMinimumFractionDigits(2);
    }

    /**
     * Loads the price stored under the given key, or returns the given price if none is stored.
     * Must be called from a composable function.
     */
    public static final Price loadPrice(String key, Price price, R.q_2 composer) {
        composer.V(916524971);
        final SharedPreferences preferences = S4.a_2.D(composer);
        Price storedPrice = null;
        final String encodedPrice = (String) S4.a_2.R(preferences, key, null, composer, 432).getValue();
        // A missing value skips parsing, and the given price is returned unchanged.
        if (encodedPrice != null) {
            // Stored as "amount::amountMicros::currency"
            final List parts = q7.j_2.c0(encodedPrice, new String[]{"::"});
            // Anything other than exactly three parts, or micros that parse to null, leaves
            // storedPrice null, so the given price is returned. For "USD 3.00::3000000::USD" the
            // parts are "USD 3.00", "3000000" and "USD".
            if (parts.size() == 3) {
                final String amount = (String) parts.get(0);
                final String micros = (String) parts.get(1);
                h7.j_2.f("<this>", micros);
                Long amountMicros = q7.q_2.D(10, micros);
                if (amountMicros != null) {
                    final String currency = (String) parts.get(2);
                    storedPrice = new Price(amountMicros, amount, currency);
                }
            }
            if (storedPrice != null) {
                price = storedPrice;
            }
        }
        // Every path reaches this call after the composer.V at entry, so any new early return must
        // also pass through it.
        composer.t(false);
        return price;
    }

    /**
     * Saves the price for the specified product.
     */
    public static final void savePrice(Context context, PlanType product, Price price) {
        h7.j_2.f("context", context);
        String key;
        // Ordinals 0, 1 and 2 select the monthly, quarterly and yearly keys. Any other ordinal
        // throws NoWhenBranchMatchedException before anything is written.
        switch (product.ordinal()) {
            case 0:
                key = "com.daltalin.subscription.price.key.monthly";
                break;
            case 1:
                key = "com.daltalin.subscription.price.key.quarterly";
                break;
            case 2:
                key = "com.daltalin.subscription.price.key.yearly";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        SharedPreferences preferences = a.a_2.z(context);
        h7.j_2.c(preferences);
        SharedPreferences.Editor editor = preferences.edit();
        // Written in the layout that loadPrice parses; quarterlyPrice, for example, is stored as
        // "USD 6.00::6000000::USD".
        editor.putString(key, price.amount + "::" + price.amountMicros + "::" + price.currency);
        editor.apply();
    }
}
