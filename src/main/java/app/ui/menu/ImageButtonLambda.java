/*
 * Replays one ImageButton call with the stored image vector, text, colors and three click
 * handlers. It supplies the composer handed to g and returns S6.j_2.a.
 */
package app.ui.menu;

import app.ui.toolbar.ToolbarButtonKt;

public final class ImageButtonLambda implements g7.e_2 {
   public final o0.e_2 imageVector;
   public final String text;
   public final A.m_2 colors;
   public final g7.a_2 onClick;
   public final g7.a_2 onLongClick;
   public final g7.a_2 onDoubleClick;
   public final int changed;
   public final int defaultFlags;

   /**
    * The constructor takes onClick after the long and double click handlers, the same order in
    * which ImageButton receives them.
    */
   public ImageButtonLambda(o0.e_2 imageVector, String text, A.m_2 colors, g7.a_2 onLongClick, g7.a_2 onDoubleClick, g7.a_2 onClick, int changed, int defaultFlags) {
      this.imageVector = imageVector;
      this.text = text;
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
      ((Integer)changedArg).intValue();
      o0.e_2 imageVector = this.imageVector;
      h7.j_2.f("$imageVector", imageVector);
      g7.a_2 onClick = this.onClick;
      h7.j_2.f("$onClick", onClick);
      // Only imageVector and onClick go through h7.j_2.f first. changed is ORed with 1 before
      // R.r_2.W, while defaultFlags reaches ImageButton unchanged.
      ToolbarButtonKt.ImageButton(imageVector, this.text, this.colors, this.onLongClick, this.onDoubleClick, onClick, composer, R.r_2.W(this.changed | 1), this.defaultFlags);
      return S6.j_2.a;
   }
}
