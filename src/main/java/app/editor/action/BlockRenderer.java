package app.editor.action;

import app.text.BatchEditable;

/** A span that follows its text: told once it is attached and after each change of the text. */
public interface BlockRenderer {
    void onAttached(BatchEditable text);

    void onTextChanged(BatchEditable text, int start, int lengthBefore, int lengthAfter, boolean flag);
}
