/*
 * Describes one HTML attribute offered as a completion item. The typed query is matched against
 * the name by abbreviation, choosing the item inserts name="" into the text, and drawing shows the
 * name, struck through when deprecated, in a row with its description. The elements list is
 * carried as plain data and takes part in equality, hashing and toString along with the other
 * three fields.
 */
package editor.html;

import app.cursor.TextEditingKt;
import app.editor.delimiter.CompletionItem;
import app.indent.NameMatchKt;
import app.text.EditableText2;

import ui.RecomposeBlock;

import collections.EmptyList;

import decoration.TextDecoration;

import jvm.Intrinsics;

import runtime.Composer;
import runtime.ScopeUpdateScope;

import textstyle.AnnotatedTextBuilder;
import textstyle.TextSpanStyle;

import common.FileActions;

import java.util.List;

public final class HtmlAttribute implements CompletionItem {
   public final String name;
   public final String description;
   public final boolean deprecated;
   public final List elements;

   public HtmlAttribute(String var1, String var2, List var3, int mask) {
      // When the mask has its 8 bit set, the given list is ignored and the empty list is used;
      // deprecated is always false through this constructor.
      this(var1, var2, false, (mask & 8) != 0 ? EmptyList.INSTANCE : var3);
   }

   public HtmlAttribute(String var1, String var2, boolean var3, List elements) {
      // Only elements is checked for null; name and description are stored as given.
      Intrinsics.checkParameter("elements", elements);
      this.name = var1;
      this.description = var2;
      this.deprecated = var3;
      this.elements = elements;
   }

   @Override
   public final void applyTo(EditableText2 text, int cursorPos) {
      Intrinsics.checkParameter("text", text);
      String var3 = this.name + "=\"\"";
      text.insert(cursorPos, var3);
      // The cursor goes one character before the end of the inserted text, between the two quotes.
      // For example, name "href" inserted at 10 gives href="" of length 7, so the cursor lands at
      // 10 + 7 - 1 = 16.
      TextEditingKt.setCursorAt(text, var3.length() + cursorPos - 1);
   }

   @Override
   public final boolean matches(String query) {
      return NameMatchKt.matchesAbbreviation(this.name, query);
   }

   @Override
   public final void drawItem(R.q_2 $composer, int $changed) {
      $composer.startRestartGroup(1990003116);
      int var3 = $changed;
      if ((6 & $changed) == 0) {
         if ($composer.changedInstance(this)) {
            var3 = 4;
         } else {
            var3 = 2;
         }

         var3 |= $changed;
      }

      // The item is drawn unless it is known to be unchanged (low two bits equal 2) and the
      // composer is skipping.
      if ((var3 & 3) != 2 || !$composer.getSkipping()) {
         AnnotatedTextBuilder var32 = new AnnotatedTextBuilder();
         int var4;
         if (this.deprecated) {
            var4 = var32.pushStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.LINE_THROUGH, null, 61439));

            // The finally block pops the strike-through style even if the append throws, so the
            // style stack stays balanced before build().
            try {
               var32.append(this.name);
            } finally {
               var32.pop(var4);
            }
         } else {
            var32.append(this.name);
         }

         FileActions.ItemRow(null, var32.build(), this.description, $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope var33 = $composer.endRestartGroup();
      if (var33 != null) {
         var33.block = new RecomposeBlock($changed, 19, this);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof HtmlAttribute)) {
            return false;
         }

         HtmlAttribute var2 = (HtmlAttribute)other;
         if (!Intrinsics.areEqual(this.name, var2.name)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.description, var2.description)) {
            return false;
         }

         if (this.deprecated != var2.deprecated) {
            return false;
         }

         if (!Intrinsics.areEqual(this.elements, var2.elements)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash uses the usual multiply-by-31 chain over name, description (0 when null),
      // deprecated (1231 for true and 1237 for false, as Boolean.hashCode) and elements. These are
      // the same fields equals compares, so equal attributes always hash alike.
      int var1 = this.name.hashCode() * 31;
      String var2 = this.description;
      int var4;
      if (var2 == null) {
         var4 = 0;
      } else {
         var4 = var2.hashCode();
      }

      int var3;
      if (this.deprecated) {
         var3 = 1231;
      } else {
         var3 = 1237;
      }

      return this.elements.hashCode() + (((var4 + var1) * 31 + var3) * 31);
   }

   @Override
   public final String toString() {
      StringBuilder var1 = new StringBuilder("HtmlAttribute(name=");
      var1.append(this.name);
      var1.append(", description=");
      var1.append(this.description);
      var1.append(", deprecated=");
      var1.append(this.deprecated);
      var1.append(", elements=");
      var1.append(this.elements);
      var1.append(')');
      return var1.toString();
   }
}
