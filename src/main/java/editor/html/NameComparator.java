/*
 * Orders completion items by the natural String order of their names through compareValues. Kind 0
 * compares HtmlElement items and any other kind compares HtmlAttribute items, and an item of the
 * wrong type for the kind fails the cast.
 */
package editor.html;

import java.util.Comparator;

import app.selection.BaseSelectionMode;

public final class NameComparator implements Comparator {
   public final int kind;

   public NameComparator(int var1) {
      this.kind = var1;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      switch (this.kind) {
         case 0:
            return BaseSelectionMode.compareValues(((HtmlElement)o1).name, ((HtmlElement)o2).name);
         default:
            return BaseSelectionMode.compareValues(((HtmlAttribute)o1).name, ((HtmlAttribute)o2).name);
      }
   }
}
