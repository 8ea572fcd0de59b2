/*
 * Callbacks around edits of an EditableText2; EditorBidiWatcher marks the text edited in
 * onEditBegin.
 */
package app.editor.action;

import app.text.EditableText2;

public interface EditListener {
    void onEditBegin(EditableText2 editableText);

    void onEditEnd(EditableText2 editableText, int start, int before, int after);

    void onTextEdited(EditableText2 editableText, int start, int before, int after);
}
