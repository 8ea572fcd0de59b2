package app.settings;

/** The editor font setting (com.daltalin.editor.pref.font), in the font list's order, with its stored key. */
public enum FontFamilyOption {
    JETBRAINS_MONO("jetbrains-mono"),
    MONOSPACE("monospace"),
    SANS_SERIF("sans-serif"),
    SERIF("serif"),
    DEFAULT("default");

    public static final FontFamilyOptionCompanion Companion = new FontFamilyOptionCompanion();

    public final String key;

    FontFamilyOption(String key) {
        this.key = key;
    }
}
