/*
 * Single-argument function whose result depends on mode. Mode 0 tests whether value is the same
 * object as target, and mode 1 tests it against the NavItem read from the R.X_2 in target. Any
 * other mode stores a Boolean into target's d field.
 */
package app.ui.menu;

public final class SelectionPredicate implements g7.c_2 {
   public final int mode;
   public Object target;

   /**
    * The no-arg constructor sets mode 2 and leaves target null, so n drops the flag until target
    * is assigned.
    */
   public SelectionPredicate() {
      this.mode = 2;
   }

   public SelectionPredicate(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object n(Object value) {
      switch (this.mode) {
         case 0:
            MenuEntry entry = (MenuEntry)value;
            h7.j_2.f("it", entry);
            // Both comparison modes use == on references, not equals.
            return entry == (MenuEntry)this.target ? Boolean.TRUE : Boolean.FALSE;
         case 1:
            NavItem navItem = (NavItem)value;
            h7.j_2.f("it", navItem);
            return navItem == (NavItem)((R.X_2)this.target).getValue() ? Boolean.TRUE : Boolean.FALSE;
         default:
            boolean flag = (Boolean)value;
            u0.v_2 holder = (u0.v_2)this.target;
            if (holder != null) {
               holder.d = flag;
            }

            return S6.j_2.a;
      }
   }
}
