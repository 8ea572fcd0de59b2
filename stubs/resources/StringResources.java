package resources;

/** Stand-in for Compose's stringResource(id) under the name resources.StringResources. */
public final class StringResources {
    public static String stringResource(R.q_2 composer, int id) {
        return composer.getContext().getString(id);
    }
}
