/*
 * Replays one TitledItem call with the composer handed to g. The title, modifier, leading,
 * trailing and supporting content and two click handlers are stored at construction and passed on
 * unchanged. Only title goes through h7.j_2.f; it is kept as g7.e_2 and cast back to Z.a_2 for the
 * call.
 */
package app.ui.menu;

import app.ui.toolbar.ToolbarButtonKt;

public final class TitledContentLambda implements g7.e_2 {
   public final g7.e_2 title;
   public final e0.p_2 modifier;
   public final g7.e_2 leadingContent;
   public final g7.e_2 trailingContent;
   public final g7.e_2 supportingContent;
   public final g7.a_2 onClick;
   public final g7.a_2 onLongClick;
   public final int changed;
   public final int defaultFlags;

   public TitledContentLambda(Z.a_2 title, e0.p_2 modifier, g7.e_2 leadingContent, g7.e_2 trailingContent, g7.e_2 supportingContent, g7.a_2 onClick, g7.a_2 onLongClick, int changed, int defaultFlags) {
      this.title = title;
      this.modifier = modifier;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.supportingContent = supportingContent;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      R.q_2 composer = (R.q_2)composerArg;
      ((Integer)changedArg).getClass();
      g7.e_2 title = this.title;
      h7.j_2.f("$title", title);
      // changed is ORed with 1 before R.r_2.W, so the low bit is set whatever was stored.
      // defaultFlags is passed as it is, and S6.j_2.a is returned.
      ToolbarButtonKt.TitledItem((Z.a_2)title, this.modifier, this.leadingContent, this.trailingContent, this.supportingContent, this.onClick, this.onLongClick, composer, R.r_2.W(this.changed | 1), this.defaultFlags);
      return S6.j_2.a;
   }
}
