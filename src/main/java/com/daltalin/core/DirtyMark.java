package com.daltalin.core;

/** The shell's fixed composable texts: the exit dialog's title and text. */
public final class DirtyMark {
    public static final Z.a_2 dialogTitle = new Z.a_2(-1466021470, text("Exit"), false);
    public static final Z.a_2 dialogText = new Z.a_2(1216380355, text("Close the app?"), false);

    private DirtyMark() {
    }

    private static g7.e_2 text(String text) {
        return (composer, changed) -> {
            Ui.text((R.q_2) composer, text);
            return S6.j_2.a;
        };
    }
}
