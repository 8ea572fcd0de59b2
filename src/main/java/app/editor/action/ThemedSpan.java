/*
 * Abstract span that exposes a Theme through getTheme; ThemeSpan returns its stored theme.
 */
package app.editor.action;

import theme.Theme;

public abstract class ThemedSpan extends TextSpan implements TreeListener, MarkerListener {
    public abstract Theme getTheme();
}
