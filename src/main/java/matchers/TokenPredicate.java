package matchers;

import editor.html.VoidElements;

/** Kind 10 (the only one made): whether a tag opens an element that takes a closing tag (not "</..", "../>" or a void element). */
public final class TokenPredicate implements g7.c_2 {
    public final int kind;

    public TokenPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object n(Object tag) {
        String text = (String) tag;
        if (text.startsWith("</") || text.endsWith("/>")) {
            return false;
        }
        int end = 1;
        while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '-' || text.charAt(end) == '_')) {
            end++;
        }
        return !VoidElements.VOID_TAGS.matches(text.substring(1, end));
    }
}
