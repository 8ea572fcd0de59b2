/*
 * Replays one CollectionUtils.menuItem call on a PathNodes scope with the stored text, start and
 * end content, flags, enabled state and click handler, and returns S6.j_2.a. Only scope, text and
 * onClick are passed to h7.j_2.f before the call; startContent and endContent go through as they
 * are.
 */
package app.ui.menu;

import app.ui.common.CollectionUtils;

public final class ItemContentLambda implements g7.e_2 {
   public final PathNodes scope;
   public final String text;
   public final g7.e_2 startContent;
   public final g7.e_2 endContent;
   public final int flags;
   public final boolean enabled;
   public final g7.a_2 onClick;
   public final int changed;
   public final int defaultFlags;

   public ItemContentLambda(PathNodes scope, String text, g7.e_2 startContent, g7.e_2 endContent, int flags, boolean enabled, g7.a_2 onClick, int changed, int defaultFlags) {
      this.scope = scope;
      this.text = text;
      this.startContent = startContent;
      this.endContent = endContent;
      this.flags = flags;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      R.q_2 composer = (R.q_2)composerArg;
      ((Integer)changedArg).intValue();
      PathNodes scope = this.scope;
      h7.j_2.f("$this_Item", scope);
      String text = this.text;
      h7.j_2.f("$text", text);
      g7.a_2 onClick = this.onClick;
      h7.j_2.f("$onClick", onClick);
      // flags and defaultFlags both pass through unchanged. Only changed is ORed with 1 before
      // R.r_2.W.
      CollectionUtils.menuItem(scope, text, this.startContent, this.endContent, this.flags, this.enabled, onClick, composer, R.r_2.W(this.changed | 1), this.defaultFlags);
      return S6.j_2.a;
   }
}
