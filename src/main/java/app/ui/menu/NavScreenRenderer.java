/*
 * Draws a NavScreen's content through the composer: kind 0 calls showDefaultContent and any other
 * kind calls showSimpleContent, each with change bits 0.
 */
package app.ui.menu;

public final class NavScreenRenderer implements g7.e_2 {
    public final int kind;
    public final NavScreen screen;

    public NavScreenRenderer(NavScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                R.q_2 composer = (R.q_2) p1;
                int changed = ((Number) p2).intValue();
                // composer.P() replaces drawing only when the low two bits equal 2 and
                // composer.B() is true. For example, changed 6 gives 6 & 3 = 2 and may take that
                // path, while changed 7 gives 3 and always draws.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    this.screen.showDefaultContent(composer, 0);
                }
                return S6.j_2.a;
            }
            default: {
                R.q_2 composer = (R.q_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    this.screen.showSimpleContent(composer, 0);
                }
                return S6.j_2.a;
            }
        }
    }
}
