/*
 * Draws the text of one menu entry with f3_2.b, with every other argument left at zero or null.
 * Mode 0 reads MenuGroup.text and any other mode reads MenuItem.text, so the mode must match the
 * entry's class or g throws ClassCastException.
 */
package app.ui.menu;

import P.f3_2;

public final class PreviewIconLambda implements g7.e_2 {
   public final int mode;
   public final MenuEntry item;

   public PreviewIconLambda(MenuEntry item, int mode) {
      this.mode = mode;
      this.item = item;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      int mode = this.mode;
      R.q_2 composer = (R.q_2)composerArg;
      switch (mode) {
         case 0:
            // When (changed & 3) equals 2 and composer.B() returns true, only composer.P() runs
            // and no text is drawn.
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               f3_2.b(((MenuGroup)this.item).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return S6.j_2.a;
         default:
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               f3_2.b(((MenuItem)this.item).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return S6.j_2.a;
      }
   }
}
