/*
 * Finds the tag that encloses a text position in markup. findTagOpen walks backward from the
 * position to the opening '<', and tagName reads the name after it, skipping a '/' for closing
 * tags. The static initializer only compiles comment, string, tag and attribute patterns when the
 * class loads, so a malformed pattern would fail class initialization rather than a later call.
 * Neither method keeps state.
 */
package app.editor.delimiter;

import h7.Intrinsics;
import n3.CharClass;
import q7.QuotedPattern;
import q7.TextIndex;

import java.util.regex.Pattern;

public abstract class MarkupTags {

    // The patterns are compiled and checked here only; none of them is kept.
    static {
        Intrinsics.e("compile(...)", Pattern.compile("//.*?(\\n|\\z)"));
        Intrinsics.e("compile(...)", Pattern.compile("(?s)/\\*.*?(\\*/|\\z)"));
        Intrinsics.e("compile(...)", Pattern.compile("#.*?(?=//|$)", Pattern.MULTILINE));
        // This matches a quoted literal with backslash escapes. The second alternative lets an
        // unclosed quote run to the line end or the input end.
        Intrinsics.e("compile(...)", Pattern.compile("'([^\n\r'\\\\]|\\\\.)*?'|'([^\n\r'\\\\]|\\\\.)*?(?=\n|\r|\\z)"));
        Intrinsics.e("compile(...)", Pattern.compile("\"([^\n\r\"\\\\]|\\\\.)*?\"|\"([^\n\r\"\\\\]|\\\\.)*?(?=\n|\r|\\z)"));
        QuotedPattern singleQuote = new QuotedPattern("(?s)('.*?')|('.*)");
        QuotedPattern doubleQuote = new QuotedPattern("(?s)(\".*?\")|(\".*)");
        Intrinsics.e("compile(...)", Pattern.compile("<(?!!--)[!\\w/]+>?|/?(?<!--)>"));
        Intrinsics.e("compile(...)", Pattern.compile("[^\\s'\">/=]+?(?==)"));

        // String concatenation inserts each QuotedPattern's string form. The result is an '='
        // lookbehind, optional whitespace, then either quoted form.
        String tagAttribValuePattern = "(?<==)\\s*(" + singleQuote + "|" + doubleQuote + ")";
        Intrinsics.f("pattern", tagAttribValuePattern);
        Intrinsics.e("compile(...)", Pattern.compile(tagAttribValuePattern));
        Intrinsics.e("compile(...)", Pattern.compile("(?s)(\\<\\!--.*?(--\\>))|(\\<\\!--.*)"));
    }

    // Name of the tag around pos, up to '>' or whitespace; a leading '/' is skipped.
    public static final String tagName(int pos, CharSequence text) {
        Intrinsics.f("text", text);
        int tagOpen = findTagOpen(pos, text);
        if (tagOpen == -1) return null;
        // Only a '/' right after the '<' marks a closing tag, which moves the name start from
        // tagOpen+1 to tagOpen+2.
        Character chk = TextIndex.K(tagOpen + 1, text);
        boolean closedTag = chk != null && chk == '/';
        int i = tagOpen + (closedTag ? 2 : 1), n = tagOpen;
        if (-1 < n && n < text.length()) {
            // The scan starts at tagOpen, not at the name start, and stops at the first '>' or
            // character that CharClass.l accepts. With no such character the name runs to the end
            // of the text.
            for (int l = text.length(); n < l; n++) {
                char c2 = text.charAt(n);
                if (c2 == '>' || CharClass.l(c2)) {
                    return text.subSequence(i, n).toString();
                }
            }
            n = text.length();
        }
        return text.subSequence(i, n).toString();
    }

    // Index of the '<' opening the tag at pos, or -1 when a '>' comes first.
    public static final int findTagOpen(int pos, CharSequence text) {
        Intrinsics.f("text", text);
        int i = -1;

        int n = pos;
        while (-1 < n) {
            Character here2 = TextIndex.K(n, text);
            if (here2 != null && here2 == '<') {
                i = n;
                break;
            } else if (here2 != null && here2 == '>' && (pos - 1 > n || n > pos)) {
                i = -1;
                break;
            } else n--;
        }

        // Walking past index 0 without meeting a '<' leaves the result at -1.
        return i;
    }

}
