package app.text;

import java.util.regex.Pattern;

import prefs.PreferenceEditor;
import strings.StringFormat;

public abstract class TextRanges {
    public static final int ZERO = 0;

    static {
        h7.j_2.e("compile(...)", Pattern.compile("\n"));
    }

    public static final void requireValidRange(int start, int end, int length) {
        if (start < 0) {
            throw new IllegalArgumentException(PreferenceEditor.concat(start, "start ", " is negative").toString());
        }
        if (end > length) {
            throw new IllegalArgumentException(StringFormat.concat("end ", end, " exceeds the length ", length).toString());
        }
        if (start > end) {
            throw new IllegalArgumentException(StringFormat.concat("start ", start, " exceeds the end ", end).toString());
        }
    }

    public static final void requireValidRangeInText(int start, int end, CharSequence charSequence) {
        h7.j_2.f("text", charSequence);
        requireValidRange(start, end, charSequence.length());
    }

    public static final int getLineEnd(int index, CharSequence charSequence) {
        h7.j_2.f("<this>", charSequence);
        int lineStart = getLineStart(index, charSequence);
        int lineEndOffset = getLineEndOffset(index, charSequence);
        return lineStart < lineEndOffset && isLineBreakAt(lineEndOffset - 1, charSequence) ? lineEndOffset - 1 : lineEndOffset;
    }

    public static final int getLineEndOffset(int index, CharSequence charSequence) {
        h7.j_2.f("<this>", charSequence);
        return indexAfterAny(charSequence, index, '\n', '\u000b');
    }

    public static final int indexAfterAny(CharSequence charSequence, int index, char... chars) {
        if (index < 0 || index > charSequence.length()) {
            throw new IndexOutOfBoundsException(StringFormat.concatBuilder(index, "index ", " out of bounds of 0..").append(charSequence.length()).toString());
        }
        int length = charSequence.length();
        for (int position = index; position < length; position++) {
            char charAt = charSequence.charAt(position);
            int charCount = chars.length;
            boolean matches = false;
            int found = 0;
            while (true) {
                if (found >= charCount) {
                    found = -1;
                    break;
                }
                if (charAt == chars[found]) {
                    break;
                }
                found++;
            }
            if (found >= 0) {
                matches = true;
            }
            if (matches) {
                int next = position + 1;
                int textLength = charSequence.length();
                return next > textLength ? textLength : next;
            }
        }
        return charSequence.length();
    }

    public static final int getLineStart(int index, CharSequence charSequence) {
        h7.j_2.f("<this>", charSequence);
        return lastIndexAfterAny(charSequence, index, '\n', '\u000b');
    }

    public static final int lastIndexAfterAny(CharSequence charSequence, int index, char... chars) {
        if (index < 0 || index > charSequence.length()) {
            throw new IndexOutOfBoundsException(StringFormat.concatBuilder(index, "index ", " out of bounds of 0..").append(charSequence.length()).toString());
        }
        if (index == 0) {
            return 0;
        }
        int position = index - 1;
        while (-1 < position) {
            char charAt = charSequence.charAt(position);
            int length = chars.length;
            boolean matches = false;
            int found = 0;
            while (true) {
                if (found >= length) {
                    found = -1;
                    break;
                }
                if (charAt == chars[found]) {
                    break;
                }
                found++;
            }
            if (found >= 0) {
                matches = true;
            }
            if (matches) {
                return position + 1;
            }
            position--;
        }
        return 0;
    }

    public static final int indexAfterVerticalTab(int index, CharSequence charSequence) {
        h7.j_2.f("<this>", charSequence);
        return indexAfterAny(charSequence, index, '\u000b');
    }

    public static final int lastIndexAfterVerticalTab(int index, CharSequence charSequence) {
        h7.j_2.f("<this>", charSequence);
        return lastIndexAfterAny(charSequence, index, '\u000b');
    }

    // Other names the callers use for the members above.
    public static final int getLineStartOffset(int index, CharSequence charSequence) {
        return getLineStart(index, charSequence);
    }

    public static final int findLineEnd(int index, CharSequence charSequence) {
        return getLineEnd(index, charSequence);
    }

    public static final int getLineOffset(int line, CharSequence charSequence) {
        return findLineStartOffset(line, charSequence);
    }

    public static final int getLastIndexAfterVerticalTab(int index, CharSequence charSequence) {
        return lastIndexAfterVerticalTab(index, charSequence);
    }

    public static final int getIndexAfterVerticalTab(int index, CharSequence charSequence) {
        return indexAfterVerticalTab(index, charSequence);
    }

    public static final int countLines(CharSequence charSequence) {
        h7.j_2.f("<this>", charSequence);
        int count = 1;
        for (int position = 0; position < charSequence.length(); position++) {
            char charAt = charSequence.charAt(position);
            if (charAt == '\n' || charAt == 11) {
                count++;
            }
        }
        return count;
    }

    public static final int findLineStartOffset(int line, CharSequence charSequence) {
        h7.j_2.f("<this>", charSequence);
        if (line == 0) {
            return 0;
        }
        int breaks = 0;
        for (int position = 0; position < charSequence.length(); position++) {
            char charAt = charSequence.charAt(position);
            if ((charAt == '\n' || charAt == 11) && (breaks = breaks + 1) == line) {
                return position + 1;
            }
        }
        return -1;
    }

    public static final boolean isLineBreakAt(int index, CharSequence charSequence) {
        h7.j_2.f("<this>", charSequence);
        Character character = q7.j_2.K(index, charSequence);
        return character != null && (character.charValue() == '\n' || character.charValue() == 11);
    }

    public static final boolean isLineStartAt(int index, CharSequence charSequence) {
        h7.j_2.f("<this>", charSequence);
        if (index == 0) {
            return true;
        }
        char charAt = charSequence.charAt(index - 1);
        return charAt == '\n' || charAt == 11;
    }

    public static final boolean replaceIfChanged(EditableText2 editable, int start, int end, String text) {
        h7.j_2.f("<this>", editable);
        h7.j_2.f("text", text);
        int min = Math.min(end - start, text.length());
        boolean changed = false;
        int matched = 0;
        // Skip the common prefix that is already in place
        while (matched < min && editable.store.charAt(start) == text.charAt(matched)) {
            start++;
            matched++;
        }
        if (start != end || matched != text.length()) {
            editable.replaceRange(start, end, text, matched, text.length());
            changed = true;
        }
        return changed;
    }
}
