package app.text;

import java.util.List;

/**
 * A key press as the editor sees it: the key, the character it types (null for none), press or
 * release, and the modifiers held.
 */
public final class KeyEvent2 {
    public final Key key;
    public final Character character;
    public final KeyAction action;
    public final List<KeyModifier> modifiers;

    public KeyEvent2(Key key, Character character, KeyAction action, List<KeyModifier> modifiers) {
        this.key = key;
        this.character = character;
        this.action = action;
        this.modifiers = modifiers;
    }

    public boolean isShiftPressed() {
        return modifiers.contains(KeyModifier.SHIFT);
    }

    @Override
    public String toString() {
        return "KeyEvent2(" + key + ", " + character + ", " + action + ", " + modifiers + ")";
    }
}
