/*
 * Replays either a CollectionUtils.Group call or a NodeKt.Node call, depending on which
 * constructor built it. The PathNodes constructor sets mode 0 and the LayoutScope constructor sets
 * mode 1. The creator field is typed kotlin.Function so it can hold the g7.e_2 of mode 0 or the
 * g7.c_2 of mode 1, and g casts it back to match.
 */
package app.ui.menu;

import app.ui.nodes.NodeKt;
import app.ui.common.CollectionUtils;

public final class GroupOrNodeLambda implements g7.e_2 {
   public final Object scope;
   public final String text;
   public final g7.f_2 content;
   public final int changed;
   public final int flags;
   public final int mode;
   public final kotlin.Function creator;

   public GroupOrNodeLambda(PathNodes scope, String text, g7.e_2 creator, int changed, Z.a_2 content, int flags) {
      this.mode = 0;
      this.scope = scope;
      this.text = text;
      this.creator = creator;
      this.changed = changed;
      // The Group content arrives as a Z.a_2 and is kept in the g7.f_2 field, then cast back to
      // Z.a_2 in g.
      this.content = content;
      this.flags = flags;
   }

   public GroupOrNodeLambda(LayoutScope scope, String text, g7.f_2 content, g7.c_2 creator, int changed, int flags) {
      this.mode = 1;
      this.scope = scope;
      this.text = text;
      this.content = content;
      this.creator = creator;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      int mode = this.mode;
      R.q_2 composer = (R.q_2)composerArg;
      Integer changedValue = (Integer)changedArg;
      switch (mode) {
         case 0:
            changedValue.getClass();
            PathNodes pathNodes = (PathNodes)this.scope;
            h7.j_2.f("$this_Group", pathNodes);
            String text = this.text;
            h7.j_2.f("$text", text);
            g7.f_2 content = this.content;
            h7.j_2.f("$content", content);
            // In mode 0, changed is passed as a plain int and flags is the value ORed with 1 for
            // R.r_2.W.
            CollectionUtils.Group(pathNodes, text, (g7.e_2)this.creator, this.changed, (Z.a_2)content, composer, R.r_2.W(this.flags | 1));
            return S6.j_2.a;
         default:
            changedValue.intValue();
            LayoutScope layoutScope = (LayoutScope)this.scope;
            h7.j_2.f("$this_Node", layoutScope);
            g7.c_2 creator = (g7.c_2)this.creator;
            h7.j_2.f("$creator", creator);
            // In mode 1 the roles swap: changed is ORed with 1 for R.r_2.W, and flags is passed
            // unchanged.
            NodeKt.Node(layoutScope, this.text, this.content, creator, composer, R.r_2.W(this.changed | 1), this.flags);
            return S6.j_2.a;
      }
   }
}
