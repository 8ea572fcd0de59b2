/*
 * MarkerListener that also exposes its character content through getText.
 */
package app.editor.action;

public interface TextSource extends MarkerListener {
    CharSequence getText();
}
