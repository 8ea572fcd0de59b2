package app.editor.delimiter;

import java.util.List;

import app.text.SpannedText;

/**
 * Provides completion items for a position in the text.
 */
public interface CompletionProvider {
    List getItems(SpannedText text, int position);

    /**
     * This is tested from the cursor back to the line start; the first true position becomes the
     * trigger. An exception here ends the search at that position.
     */
    boolean isApplicable(SpannedText text, int position);
}
