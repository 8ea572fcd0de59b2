/*
 * Sets a shared boolean state when run: kind 0 stores `true`, and any other kind stores `false`.
 * Two instances with different kinds over one holder can therefore open and close the same flag.
 */
package app.filebrowser.ui;

import app.compose.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetBooleanStateAction implements Function0 {
    public final int kind;
    public final StateHolder state;

    public SetBooleanStateAction(StateHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
