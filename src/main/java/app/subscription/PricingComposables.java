/*
 * Holds the pricing screen's header as one shared composable value. Its body builds a title view
 * from a string resource and emits it through the composer.
 */
package app.subscription;

import android.widget.TextView;

/** Fixed composable parts of the pricing screen: the header. */
public final class PricingComposables {
    public static final Z.a_2 header = new Z.a_2(-1187428402,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composerObject, changed) -> {
                R.q_2 composer = (R.q_2) composerObject;
                TextView title = new TextView(composer.getContext());
                title.setText(com.daltalin.app.R.string.subscription_checker_name);
                // Scope and changed are never read, so every composition emits the same title.
                composer.emit(title);
                return kotlin.Unit.INSTANCE;
            }, false);
}
