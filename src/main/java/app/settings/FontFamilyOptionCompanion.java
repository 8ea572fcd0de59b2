package app.settings;

/** FontFamilyOption's companion: the option stored under a key (JetBrains Mono for an unknown one). */
public final class FontFamilyOptionCompanion {
    public static FontFamilyOption resolve(String key) {
        for (FontFamilyOption option : FontFamilyOption.values()) {
            if (option.key.equals(key)) {
                return option;
            }
        }
        return FontFamilyOption.JETBRAINS_MONO;
    }
}
