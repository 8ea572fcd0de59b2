/*
 * Replays one content call on a NavScreen with the composer handed to g. The method is picked from
 * mode, which is fixed at construction. The second argument of g is cast to Integer but not used,
 * and both branches return S6.j_2.a.
 */
package app.ui.menu;

public final class DelegatingLambda implements g7.e_2 {
   public final NavScreen receiver;
   public final int changed;
   public final int mode;

   /**
    * Mode 0 calls showSimpleContent, and every other mode calls showDefaultContent on the same receiver.
    */
   public DelegatingLambda(NavScreen receiver, int changed, int mode) {
      this.mode = mode;
      this.receiver = receiver;
      this.changed = changed;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      int mode = this.mode;
      R.q_2 composer = (R.q_2)composerArg;
      ((Integer)changedArg).intValue();
      switch (mode) {
         case 0:
            NavScreen screen = this.receiver;
            h7.j_2.f("$tmp0_rcvr", screen);
            // Both branches pass the same flag value, changed ORed with 1 through R.r_2.W, so only
            // the called method differs between modes.
            screen.showSimpleContent(composer, R.r_2.W(this.changed | 1));
            return S6.j_2.a;
         default:
            NavScreen navScreen = this.receiver;
            h7.j_2.f("$tmp0_rcvr", navScreen);
            navScreen.showDefaultContent(composer, R.r_2.W(this.changed | 1));
            return S6.j_2.a;
      }
   }
}
