/*
 * Draws a stored string as the content of a button scope. f casts p1 to B.a0 and p2 to R.q_2, then
 * passes the scope to h7.j_2.f under the name "$this$Button". It then either calls P() and returns
 * early or hands the text to f3_2.b. The two kind branches run identical steps.
 */
package app.ui.menu;

import P.f3_2;

public final class TextButtonContent implements g7.f_2 {
    public final String text;
    public final int kind;

    public TextButtonContent(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                B.a0 scope = (B.a0) p1;
                R.q_2 composer;
                composer = (R.q_2) p2;
                h7.j_2.f("$this$Button", scope);
                // Masking with 17 keeps bits 0 and 4: 16 or 18 gives 16 and allows the early
                // return, while 17 or 0 does not.
                if ((((Number) p3).intValue() & 17) == 16 &&
                        composer.B()) {
                    composer.P();
                    return S6.j_2.a;
                }
                f3_2.b(
                        this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            default:
                B.a0 scope2 = (B.a0) p1;
                R.q_2 composer2;
                composer2 = (R.q_2) p2;
                h7.j_2.f("$this$Button", scope2);
                if ((((Number) p3).intValue() & 17) == 16 &&
                        composer2.B()) {
                    composer2.P();
                    return S6.j_2.a;
                }
                f3_2.b(
                        this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                break;
        }
        return S6.j_2.a;
    }
}
