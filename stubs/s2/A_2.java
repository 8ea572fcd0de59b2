package s2;

/** Stand-in for merged helpers under the short name s2.A_2: R(composer, id) = Compose's stringResource; u(context, id) = AppCompatResources.getDrawable. */
public final class A_2 {
    public static String R(R.q_2 composer, int id) {
        return composer.getContext().getString(id);
    }

    public static android.graphics.drawable.Drawable u(android.content.Context context, int id) {
        return context.getDrawable(id);
    }
}
