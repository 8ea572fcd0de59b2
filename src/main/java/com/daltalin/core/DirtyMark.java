package com.daltalin.core;

/** The shell's fixed composable texts: the exit dialog's title and text. */
public final class DirtyMark {
    public static final Z.a_2 dialogTitle = new Z.a_2(-1466021470, text(2131886215), false);
    public static final Z.a_2 dialogText = new Z.a_2(1216380355, text(com.daltalin.app.R.string.shell_exit_question), false);

    private DirtyMark() {
    }

    private static g7.e_2 text(int text) {
        return (composer, changed) -> {
            Ui.text((R.q_2) composer, ((R.q_2) composer).getContext().getString(text));
            return S6.j_2.a;
        };
    }
}
