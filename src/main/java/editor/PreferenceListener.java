package editor;

import app.editor.action.TextSpan;
import app.text.BatchEditable;
import app.text.SpannedText;

/** Text listener (a span over the whole text) that sets its state to true when the text changes. */
public final class PreferenceListener extends TextSpan {
    public final SpannedText text;
    public final R.X_2 state;

    public PreferenceListener(SpannedText text, R.X_2 state) {
        this.text = text;
        this.state = state;
    }

    @Override
    public void onRangeChanged(BatchEditable batchEditable, int start, int end, boolean flag) {
        state.setValue(Boolean.TRUE);
    }
}
