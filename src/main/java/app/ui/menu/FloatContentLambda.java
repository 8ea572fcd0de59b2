/*
 * Replays one ToolbarAction call with the stored width, content and action, using the composer
 * handed to g and returning S6.j_2.a. The Integer argument of g is cast, but its value is not
 * used.
 */
package app.ui.menu;

import app.ui.toolbar.ToolbarButtonKt;

public final class FloatContentLambda implements g7.e_2 {
   public final float width;
   public final g7.e_2 content;
   public final g7.a_2 action;
   public final int changed;

   public FloatContentLambda(float width, Z.a_2 content, g7.a_2 action, int changed) {
      this.width = width;
      this.content = content;
      this.action = action;
      this.changed = changed;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      R.q_2 composer = (R.q_2)composerArg;
      ((Integer)changedArg).getClass();
      g7.e_2 content = this.content;
      h7.j_2.f("$content", content);
      g7.a_2 action = this.action;
      h7.j_2.f("$action", action);
      // content is kept as g7.e_2 and cast back to Z.a_2 here. changed is ORed with 1 before
      // R.r_2.W.
      ToolbarButtonKt.ToolbarAction(this.width, (Z.a_2)content, action, composer, R.r_2.W(this.changed | 1));
      return S6.j_2.a;
   }
}
