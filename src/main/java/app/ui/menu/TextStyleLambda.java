/*
 * Replays one LetterIcon call with the stored character, two colors, modifier and size, using the
 * composer handed to g and returning S6.j_2.a.
 */
package app.ui.menu;

import app.ui.toolbar.ToolbarButtonKt;

public final class TextStyleLambda implements g7.e_2 {
   public final char character;
   public final long colorA;
   public final long colorB;
   public final e0.p_2 modifier;
   public final float size;
   public final int changed;
   public final int defaultFlags;

   public TextStyleLambda(char character, long colorA, long colorB, e0.p_2 modifier, float size, int changed, int defaultFlags) {
      this.character = character;
      this.colorA = colorA;
      this.colorB = colorB;
      this.modifier = modifier;
      this.size = size;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      R.q_2 composer = (R.q_2)composerArg;
      ((Integer)changedArg).intValue();
      // No value goes through h7.j_2.f here. changed is ORed with 1 before R.r_2.W, and
      // defaultFlags reaches LetterIcon unchanged.
      ToolbarButtonKt.LetterIcon(this.character, this.colorA, this.colorB, this.modifier, this.size, composer, R.r_2.W(this.changed | 1), this.defaultFlags);
      return S6.j_2.a;
   }
}
