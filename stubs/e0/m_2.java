package e0;

/** Stand-in for Jetpack Compose's Modifier.Companion (the empty modifier) under the short name e0.m_2; b is the instance. */
public final class m_2 implements Modifier {
    public static final m_2 b = new m_2();
}
