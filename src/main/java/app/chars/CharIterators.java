/*
 * Copies the text into a String first, so later edits to a mutable source never reach the
 * iterator.
 */
package app.chars;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

/** A CharacterIterator over a text's characters. */
public final class CharIterators {
    private CharIterators() {
    }

    public static CharacterIterator of(CharSequence text) {
        return new StringCharacterIterator(text.toString());
    }
}
