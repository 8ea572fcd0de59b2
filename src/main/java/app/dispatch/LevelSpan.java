/*
 * TextSpan that is also a MarkerListener and reports an int level.
 */
package app.dispatch;

import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;

public abstract class LevelSpan extends TextSpan implements MarkerListener {
    public abstract int getLevel();
}
