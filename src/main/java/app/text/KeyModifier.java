package app.text;

/**
 * A modifier held with a KeyEvent2.
 */
public enum KeyModifier {
    SHIFT, CTRL, ALT, META
}
