/*
 * Replays one ContentButton call. The constructor stores every argument except the composer, and g
 * supplies that composer and returns S6.j_2.a. The second argument of g is cast to Integer, but
 * its value is not used.
 */
package app.ui.menu;

import app.ui.toolbar.ToolbarButtonKt;

public final class BoxLambda implements g7.e_2 {
   public final g7.e_2 content;
   public final String label;
   public final float size;
   public final A.m_2 colors;
   public final g7.a_2 onClick;
   public final g7.a_2 onLongClick;
   public final g7.a_2 onDoubleClick;
   public final int changed;
   public final int defaultFlags;

   /**
    * content arrives as a Z.a_2 and is kept in a g7.e_2 field, then cast back to Z.a_2 when
    * ContentButton is called.
    */
   public BoxLambda(Z.a_2 content, String label, float size, A.m_2 colors, g7.a_2 onLongClick, g7.a_2 onDoubleClick, g7.a_2 onClick, int changed, int defaultFlags) {
      this.content = content;
      this.label = label;
      this.size = size;
      this.colors = colors;
      this.onLongClick = onLongClick;
      this.onDoubleClick = onDoubleClick;
      this.onClick = onClick;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      R.q_2 composer = (R.q_2)composerArg;
      ((Integer)changedArg).getClass();
      g7.e_2 content = this.content;
      h7.j_2.f("$content", content);
      g7.a_2 onClick = this.onClick;
      h7.j_2.f("$onClick", onClick);
      // The stored changed value is ORed with 1 before R.r_2.W, so the low bit is set whatever was
      // stored. defaultFlags reaches ContentButton unchanged.
      ToolbarButtonKt.ContentButton((Z.a_2)content, this.label, this.size, this.colors, this.onLongClick, this.onDoubleClick, onClick, composer, R.r_2.W(this.changed | 1), this.defaultFlags);
      return S6.j_2.a;
   }
}
