/*
 * Builds the body of a dropdown menu from a flat list of MenuEntry values and shows only the level
 * whose path matches the value in selectedState. When enabled, f filters items to that level,
 * merges duplicate groups and keeps the result in the composer's remembered slot. It then emits
 * one row per entry through P.s0_2.d. A group row runs an ActionRunner built from the child path
 * and selectedState, and an item row runs an ActionRunner built from onDismiss and the item. When
 * enabled is false nothing is emitted.
 */
package app.ui.menu;

import app.cursor.ActionRunner;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class DropdownMenuContent implements g7.f_2 {
   public final boolean enabled;
   public final c0.q_2 items;
   public final R.X_2 selectedState;
   public final g7.a_2 onDismiss;

   public DropdownMenuContent(boolean enabled, c0.q_2 items, R.X_2 selectedState, g7.a_2 onDismiss) {
      this.enabled = enabled;
      this.items = items;
      this.selectedState = selectedState;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
      B.v_2 columnScope = (B.v_2)scopeArg;
      R.q_2 composer = (R.q_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      h7.j_2.f("$this$DropdownMenu", columnScope);
      // With changed 16 the mask gives 16, and composer.B() decides whether only composer.P()
      // runs. With changed 17 the mask gives 17, and the else branches are taken.
      if ((changed & 17) == 16 && composer.B()) {
         composer.P();
      } else if (this.enabled) {
         R.R0_2 selectedState = this.selectedState;
         kotlinx.collections.immutable.ImmutableList selectedPath = (kotlinx.collections.immutable.ImmutableList)selectedState.getValue();
         composer.V(2018408024);
         // The filtered and merged list is rebuilt only when composer.g(selectedPath) returns true
         // or composer.K() gives R.l_2.a. Otherwise the stored list is reused. items is not part
         // of that key.
         boolean pathChanged = composer.g(selectedPath);
         Object cached = composer.K();
         R.T_2 empty = R.l_2.a;
         c0.q_2 items = this.items;
         if (pathChanged || cached == empty) {
            // entries at the selected level
            ArrayList visible = new ArrayList<>();
            ListIterator iterator = items.listIterator();

            while (true) {
               U6.a_2 entryIterator = (U6.a_2)iterator;
               if (!entryIterator.hasNext()) {
                  break;
               }

               Object next = entryIterator.next();
               MenuEntry entry = (MenuEntry)next;
               // The path is read from selectedState again for each entry instead of using
               // selectedPath.
               kotlinx.collections.immutable.ImmutableList currentPath = (kotlinx.collections.immutable.ImmutableList)selectedState.getValue();
               List entryPath = entry.getPath();
               boolean matches;
               // A null selection keeps only entries with an empty path. Otherwise an entry is
               // kept when h7.j_2.a(entryPath, requiredPath) is true.
               if (currentPath == null) {
                  matches = entryPath.isEmpty();
               } else {
                  kotlinx.collections.immutable.ImmutableList requiredPath = (kotlinx.collections.immutable.ImmutableList)selectedState.getValue();
                  h7.j_2.c(requiredPath);
                  matches = h7.j_2.a(entryPath, requiredPath);
               }

               if (matches) {
                  visible.add(next);
               }
            }

            ArrayList merged = T6.p_2.d1(visible);
            // cached refers to the same list that the merge below edits in place, so composer.g0
            // stores the merged result.
            cached = merged;
            // size is read once before merging, while removals shrink merged. The loop also stops
            // as soon as T6.p_2.K0 gives null for an index.
            int size = merged.size();

            // groups with the same text and path are merged into one
            for (int i = 0; i < size; ++i) {
               MenuEntry entry = (MenuEntry)T6.p_2.K0(i, merged);
               if (entry == null) {
                  break;
               }

               if (entry instanceof MenuGroup) {
                  int j = i + 1;

                  // Each later group with equal text and path is folded into index i. For example,
                  // ("File", icon null, order 0) at 0 and ("File", icon X, order 3) at 2 become
                  // one ("File", icon X, order 3) at 0, and index 2 is removed.
                  while (j < merged.size()) {
                     int following = j + 1;
                     MenuEntry other = (MenuEntry)T6.p_2.K0(j, merged);
                     if (other == null) {
                        break;
                     }

                     if (other instanceof MenuGroup) {
                        MenuGroup group = (MenuGroup)merged.get(i);
                        MenuGroup otherGroup = (MenuGroup)other;
                        String text = group.text;
                        if (h7.j_2.a(text, otherGroup.text)) {
                           t7.a_2 path = group.path;
                           if (h7.j_2.a(path, otherGroup.path)) {
                              g7.e_2 icon = group.leadingIcon;
                              int order = group.order;
                              // The first group's icon and order are kept, unless the icon is null
                              // or the order is 0, in which case the other group's value is taken.
                              merged.set(i, new MenuGroup(text, icon == null ? otherGroup.leadingIcon : icon, path, order == 0 ? otherGroup.order : order));
                              merged.remove(j);
                              // j is not advanced, because the removal moved the next entry into
                              // index j.
                              continue;
                           }
                        }
                     }

                     j = following;
                  }
               }
            }

            // T6.u_2.r0 is applied to merged after merging and before composer.g0 stores it.
            T6.u_2.r0(merged);
            composer.g0(cached);
         }

         List entries = (List)cached;
         composer.t(false);

         // composer.T is keyed by each entry. Each branch closes its own composer.V calls with
         // composer.t(false) before the shared composer.t(false) at the end of the loop body.
         for (MenuEntry entry : (List<MenuEntry>)entries) {
            composer.T(2018423237, entry);
            if (entry instanceof MenuGroup) {
               composer.V(-1853325448);
               MenuGroup group = (MenuGroup)entry;
               // Children are looked up in the full items list, not the filtered one, by comparing
               // each path with group.path.j(group.text). A group with no children produces no
               // row.
               t7.a_2 childPath = group.path.j(group.text);
               ArrayList children = new ArrayList<>();
               ListIterator iterator = items.listIterator();

               while (true) {
                  U6.a_2 entryIterator = (U6.a_2)iterator;
                  if (!entryIterator.hasNext()) {
                     break;
                  }

                  Object next = entryIterator.next();
                  if (h7.j_2.a(((MenuEntry)next).getPath(), childPath)) {
                     children.add(next);
                  }
               }

               if (!children.isEmpty()) {
                  Z.a_2 label = Z.f_2.b(composer, 2106449025, new PreviewIconLambda(group, 0));
                  composer.V(2018441351);
                  // The open handler is rebuilt only when composer.g reports a change for
                  // selectedState or childPath, or composer.K() gives R.l_2.a.
                  boolean keysChanged = composer.g(selectedState) | composer.g(childPath);
                  Object onClick = composer.K();
                  if (keysChanged || onClick == empty) {
                     onClick = new ActionRunner(childPath, 15, selectedState);
                     composer.g0(onClick);
                  }

                  g7.a_2 openGroup = (g7.a_2)onClick;
                  composer.t(false);
                  Z.a_2 trailingIcon = MenuComposables.trailingArrow;
                  // Group rows use MenuComposables.trailingArrow and pass false in the position
                  // where item rows pass item.enabled.
                  P.s0_2.d(label, openGroup, null, group.leadingIcon, trailingIcon, false, null, null, null, composer, 24582, 484);
               }

               composer.t(false);
            } else {
               // Any entry that is neither a MenuGroup nor a MenuItem makes f throw the value
               // returned by R.m_2.m.
               if (!(entry instanceof MenuItem)) {
                  throw R.m_2.m(2018424211, composer, false);
               }

               composer.V(-1852664776);
               MenuItem item = (MenuItem)entry;
               g7.e_2 icon = item.leadingIcon;
               Z.a_2 label = Z.f_2.b(composer, -2070074829, new PreviewIconLambda(item, 1));
               composer.V(2018456962);
               g7.a_2 onDismiss = this.onDismiss;
               boolean dismissChanged = composer.g(onDismiss);
               // The item handler is rebuilt when composer.i(entry) or composer.g(onDismiss)
               // returns true, which ties it to both the entry and the dismiss callback.
               boolean keysChanged = composer.i(entry) | dismissChanged;
               Object onClick = composer.K();
               if (keysChanged || onClick == empty) {
                  onClick = new ActionRunner(onDismiss, 16, item);
                  composer.g0(onClick);
               }

               g7.a_2 runItem = (g7.a_2)onClick;
               composer.t(false);
               P.s0_2.d(label, runItem, null, icon, item.trailingIcon, item.enabled, null, null, null, composer, 6, 452);
               composer.t(false);
            }

            composer.t(false);
         }
      }

      return S6.j_2.a;
   }
}
