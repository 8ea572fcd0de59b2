/*
 * Shared single-instance span with priority 2, registered as both a TreeListener and a
 * MarkerListener. Its attach, detach and range-change overrides make the same h7.j_2.f call on the
 * text that TextSpan's defaults make, and do nothing more.
 */
package app.editor.action;

import app.text.BatchEditable;

public final class PlainSpan extends TextSpan implements TreeListener, MarkerListener {
    /**
     * equals stays Object's, and hashCode stays TextSpan's serial-based one.
     */
    public static final PlainSpan INSTANCE = new PlainSpan();

    @Override
    public final int getPriority() {
        return 2;
    }

    @Override
    public final void onAttach(BatchEditable batchEditable, int start, int end, int flags, boolean flag) {
        h7.j_2.f("text", batchEditable);
    }

    @Override
    public final void onDetach(BatchEditable batchEditable) {
        h7.j_2.f("text", batchEditable);
    }

    @Override
    public final void onRangeChanged(BatchEditable batchEditable, int start, int end, boolean flag) {
        h7.j_2.f("text", batchEditable);
    }
}
