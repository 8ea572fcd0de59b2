/*
 * Two-argument function that repeats an AutoCompletionState.composeContent call, using the text
 * and change flags captured when that call ended. composeContent stores one of these in the
 * composer scope on each of its four exits, so a later recomposition re-enters it with the same
 * text. The first argument is cast to the composer type and passed through as the new composer.
 */
package app.editor.delimiter;

import app.text.BatchEditable;

public final class AutoCompleteContentLambda implements g7.e_2 {
    public final int mode;
    public final AutoCompletionState state;
    public final BatchEditable text;
    public final int flags;

    /**
     * flags holds the changed value of the composeContent call that created this; mode records
     * which exit of that call created it.
     */
    public AutoCompleteContentLambda(AutoCompletionState state, BatchEditable text, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object g(Object value, Object changed) {
        int mode = this.mode;
        R.q_2 composer = (R.q_2) value;
        ((Integer) changed).intValue();
        // All modes make the same call. Mode 0 comes from the hidden or empty popup exit, 1 from
        // the missing source view, 2 from the missing engine and 3 from the normal end.
        switch (mode) {
            case 0:
                {
                    AutoCompletionState state = this.state;
                    h7.j_2.f("$tmp2_rcvr", state);
                    BatchEditable text = this.text;
                    h7.j_2.f("$text", text);
                    // Bit 0 is set on the captured flags before re-entry, so flags 6 become 7 and
                    // flags 1 stay 1.
                    state.composeContent(text, composer, R.r_2.W(flags | 1));
                    return S6.j_2.a;
                }
            case 1:
                {
                    AutoCompletionState state = this.state;
                    h7.j_2.f("$tmp4_rcvr", state);
                    BatchEditable text = this.text;
                    h7.j_2.f("$text", text);
                    state.composeContent(text, composer, R.r_2.W(flags | 1));
                    return S6.j_2.a;
                }
            case 2:
                {
                    AutoCompletionState state = this.state;
                    h7.j_2.f("$tmp6_rcvr", state);
                    BatchEditable text = this.text;
                    h7.j_2.f("$text", text);
                    state.composeContent(text, composer, R.r_2.W(flags | 1));
                    return S6.j_2.a;
                }
            default:
                {
                    AutoCompletionState state = this.state;
                    h7.j_2.f("$tmp8_rcvr", state);
                    BatchEditable text = this.text;
                    h7.j_2.f("$text", text);
                    state.composeContent(text, composer, R.r_2.W(flags | 1));
                    return S6.j_2.a;
                }
        }
    }
}
