package app.ui.input;

/** Stand-in for Jetpack Compose's KeyboardActions under the name app.ui.input.InputActions: onDone, onGo, onNext, onPrevious, onSearch, onSend. */
public class InputActions extends I.Z_2 {
    public final Object onDone, onGo, onNext, onPrevious, onSearch, onSend;

    public InputActions(Object onDone, Object onGo, Object onNext, Object onPrevious, Object onSearch, Object onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }
}
