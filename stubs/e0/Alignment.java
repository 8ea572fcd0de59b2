package e0;

/** Stand-in for Jetpack Compose's Alignment under the name e0.Alignment (e0.g_2 is one). */
public interface Alignment {
}
