package W0;

import android.view.View;

/**
 * Stand-in for Compose UI's AndroidView under the short name W0.k_2: a(factory, modifier, update, composer, ...)
 * makes the View once with factory(context), keeps it across compositions, runs update(view) each composition and
 * emits it.
 */
@SuppressWarnings("unchecked")
public final class k_2 {
    public static void a(Object factory, Object modifier, Object update, R.q_2 composer, int changed, int defaults) {
        composer.startGroup(0x414e4456);
        Object v = composer.rememberedValue();
        if (!(v instanceof View)) {
            v = ((kotlin.jvm.functions.Function1<Object, Object>) factory).invoke(composer.getContext());
            composer.updateRememberedValue(v);
        }
        composer.endGroup();
        View view = (View) v;
        R.q_2.modify(modifier, view);
        if (update != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) update).invoke(view);
        }
        composer.emit(view);
    }
}
