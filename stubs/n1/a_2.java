package n1;

/**
 * Stand-in for a Jetpack Compose composable under the short name n1.a_2: a(text, content, composer, changed) composes
 * its content for the given text; the composing is the Compose stand-in's (R.q_2).
 */
public final class a_2 {
    public static void a(Object text, Z.a_2 content, R.q_2 composer, int changed) {
        content.g(composer, Integer.valueOf(0));
    }
}
