/*
 * Converts an Android KeyEvent into the editor's KeyEvent2 in one pass: a key looked up in a fixed
 * table, the character the key types, the action, and the modifiers held. A key missing from the
 * table becomes Key.UNKNOWN but can still carry its typed character.
 */
package editor

import android.view.KeyEvent
import app.text.Key
import app.text.KeyAction
import app.text.KeyEvent2
import app.text.KeyModifier

/** Turns Android key events into the editor's KeyEvent2. */
object KeyEventMapper {
    /**
     * Only navigation and editing keys and the letters A, C, V, X, Y and Z are listed; every other
     * key code maps to Key.UNKNOWN.
     */
    private val keys = mapOf(
        KeyEvent.KEYCODE_DPAD_LEFT to Key.LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to Key.RIGHT,
        KeyEvent.KEYCODE_DPAD_UP to Key.UP, KeyEvent.KEYCODE_DPAD_DOWN to Key.DOWN,
        KeyEvent.KEYCODE_MOVE_HOME to Key.HOME, KeyEvent.KEYCODE_MOVE_END to Key.END,
        KeyEvent.KEYCODE_TAB to Key.TAB, KeyEvent.KEYCODE_ENTER to Key.ENTER,
        KeyEvent.KEYCODE_DEL to Key.BACKSPACE, KeyEvent.KEYCODE_FORWARD_DEL to Key.DELETE,
        KeyEvent.KEYCODE_ESCAPE to Key.ESCAPE, KeyEvent.KEYCODE_PAGE_UP to Key.PAGE_UP,
        KeyEvent.KEYCODE_PAGE_DOWN to Key.PAGE_DOWN, KeyEvent.KEYCODE_A to Key.A, KeyEvent.KEYCODE_C to Key.C,
        KeyEvent.KEYCODE_V to Key.V, KeyEvent.KEYCODE_X to Key.X, KeyEvent.KEYCODE_Y to Key.Y,
        KeyEvent.KEYCODE_Z to Key.Z,
    )

    @JvmStatic
    fun map(event: KeyEvent): KeyEvent2 {
        val key = keys[event.keyCode] ?: Key.UNKNOWN
        // Enter and Tab are forced to '\n' and '\t'. Any other key uses getUnicodeChar with the
        // event's meta state, so Shift+A gives 'A'. Zero (an arrow key, for example) and negative
        // combining-accent values become null.
        val character = when (event.keyCode) {
            KeyEvent.KEYCODE_ENTER -> '\n'
            KeyEvent.KEYCODE_TAB -> '\t'
            else -> event.getUnicodeChar(event.metaState).takeIf { it > 0 }?.toChar()
        }
        // ACTION_DOWN and any other action map to DOWN.
        val action = when (event.action) {
            KeyEvent.ACTION_UP -> KeyAction.UP
            KeyEvent.ACTION_MULTIPLE -> KeyAction.MULTIPLE
            else -> KeyAction.DOWN
        }
        // Modifiers are added in a fixed order (Shift, Ctrl, Alt, Meta); an empty list means none
        // are held.
        val modifiers = ArrayList<KeyModifier>()
        if (event.isShiftPressed) modifiers.add(KeyModifier.SHIFT)
        if (event.isCtrlPressed) modifiers.add(KeyModifier.CTRL)
        if (event.isAltPressed) modifiers.add(KeyModifier.ALT)
        if (event.isMetaPressed) modifiers.add(KeyModifier.META)
        return KeyEvent2(key, character, action, modifiers)
    }
}
