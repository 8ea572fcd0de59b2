/*
 * Holds one composition context reference, fixed at construction.
 */
package app.ui.menu;

import app.runtime.CompositionContext;

public final class StateBox {
    public final CompositionContext state;
    public StateBox(CompositionContext state) {
        this.state = state;
    }
}
