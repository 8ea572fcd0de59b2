package com.daltalin.util.terminal;

import android.content.Context;
import android.text.InputType;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

/**
 * Stand-in for the terminal emulator library's EmulatorView (jackpal "emulatorview" API, plus toggleControlKey):
 * a plain TextView that shows the session's output as text and sends typed text and key codes to its input: keys, an
 * input method's committed text, Ctrl+letter as its control character. A tap focuses it.
 * No screen emulation: escape sequences in the output are shown as they come.
 */
public class EmulatorView extends TextView {
    protected ShellTermSession session;
    private boolean controlKey;

    public EmulatorView(Context context, ShellTermSession session) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
        attachSession(session);
    }

    public void attachSession(ShellTermSession session) {
        this.session = session;
        if (session != null) {
            session.attachView(this);
            onUpdate();
        }
    }

    /** Called by the session on the main looper when its output grew. */
    public void onUpdate() {
        setText(session == null ? "" : session.getTranscriptText());
    }

    public void setTextSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setColorScheme(ColorScheme scheme) {
        setTextColor(scheme.foreColor);
        setBackgroundColor(scheme.backColor);
    }

    /** The next typed letter is sent as its control character. */
    public void toggleControlKey() {
        controlKey = !controlKey;
    }

    /** Typed text goes to the shell's input. */
    public void write(String text) {
        if (session == null) {
            return;
        }
        if (controlKey && text.length() == 1) {
            controlKey = false;
            text = String.valueOf((char) (text.charAt(0) & 0x1f));
        }
        session.write(text);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_NULL;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                write(text.toString());
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        String seq = keySequence(keyCode);
        if (seq == null) {
            int c = event.getUnicodeChar();
            if (c == 0) {
                return super.onKeyDown(keyCode, event);
            }
            seq = String.valueOf((char) (event.isCtrlPressed() ? c & 0x1f : c));
        }
        write(seq);
        return true;
    }

    /** What a key sends to the shell, as a VT100/xterm terminal does; null for keys that type a character. */
    static String keySequence(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: return "\033[A";
            case KeyEvent.KEYCODE_DPAD_DOWN: return "\033[B";
            case KeyEvent.KEYCODE_DPAD_RIGHT: return "\033[C";
            case KeyEvent.KEYCODE_DPAD_LEFT: return "\033[D";
            case KeyEvent.KEYCODE_MOVE_HOME: return "\033[H";
            case KeyEvent.KEYCODE_MOVE_END: return "\033[F";
            case KeyEvent.KEYCODE_PAGE_UP: return "\033[5~";
            case KeyEvent.KEYCODE_PAGE_DOWN: return "\033[6~";
            case KeyEvent.KEYCODE_TAB: return "\t";
            case KeyEvent.KEYCODE_ESCAPE: return "\033";
            case KeyEvent.KEYCODE_ENTER: return "\n";
            case KeyEvent.KEYCODE_DEL: return "\177";
            default: return null;
        }
    }
}
