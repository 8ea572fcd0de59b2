package app.editor.delimiter;

import app.text.EditableText2;

/**
 * Represents an item in auto completions
 */
public interface CompletionItem {
    void applyTo(EditableText2 text, int position);

    /**
     * This decides which items stay listed for the text typed since the trigger. The query may be
     * empty right after the trigger.
     */
    boolean matches(String query);

    void drawItem(R.q_2 composer, int changed);
}
