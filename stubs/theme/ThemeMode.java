package theme;

/** Stand-in for Jetpack Compose's Modifier under the name theme.ThemeMode (the modifier a Canvas draws behind). */
public interface ThemeMode extends e0.p_2 {
}
