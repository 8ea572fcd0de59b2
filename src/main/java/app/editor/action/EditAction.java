package app.editor.action;

import app.text.BatchEditable;

/**
 * An undoable change of a text. transform applies it and answers the action that reverses it.
 */
public abstract class EditAction {
    public abstract BatchEditable getText();

    public abstract EditAction transform();
}
