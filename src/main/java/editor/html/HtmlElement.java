/*
 * Describes one HTML element as a completion item. Its name is matched by abbreviation, inserted
 * unchanged at the cursor, and drawn in a row with its description, struck through when
 * deprecated. Its list of follow-up items is computed lazily. HtmlIndentRule offers that list
 * after a space inside this tag and uses the common attributes when the list is null. Equality,
 * hashing and toString use only name, description and deprecated, so they never force the lazy
 * list to be computed.
 */
package editor.html;

import app.dispatch.DispatchAction;
import app.editor.delimiter.CompletionItem;
import app.indent.NameMatchKt;
import app.text.EditableText2;

import builders.StringBuilders;

import ui.RecomposeBlock;

import kotlin.Lazy;

import decoration.TextDecoration;

import jvm.Intrinsics;

import lazy.Lazies;

import runtime.Composer;
import runtime.ScopeUpdateScope;

import textstyle.AnnotatedTextBuilder;
import textstyle.TextSpanStyle;

import common.FileActions;

public final class HtmlElement implements CompletionItem {
   public final String name;
   public final String description;
   public final boolean deprecated;
   public final Lazy elements;

   public HtmlElement(String var1, String var2) {
      this(var1, var2, false);
   }

   public HtmlElement(String var1, String var2, boolean var3) {
      this.name = var1;
      this.description = var2;
      this.deprecated = var3;
      // The DispatchAction runs only when elements.getValue() is first called, so building the
      // registry does no list work up front.
      this.elements = Lazies.of(new DispatchAction(12, this));
   }

   @Override
   public final void applyTo(EditableText2 text, int cursorPos) {
      Intrinsics.checkParameter("text", text);
      // Unlike HtmlAttribute, nothing is added around the name and the cursor is not moved here.
      text.insert(cursorPos, this.name);
   }

   @Override
   public final boolean matches(String query) {
      return NameMatchKt.matchesAbbreviation(this.name, query);
   }

   @Override
   public final void drawItem(R.q_2 $composer, int $changed) {
      $composer.startRestartGroup(1950244108);
      int var3 = $changed;
      if ((6 & $changed) == 0) {
         if ($composer.changedInstance(this)) {
            var3 = 4;
         } else {
            var3 = 2;
         }

         var3 |= $changed;
      }

      // The item is drawn unless it is known to be unchanged and the composer is skipping.
      if ((var3 & 3) != 2 || !$composer.getSkipping()) {
         AnnotatedTextBuilder var11 = new AnnotatedTextBuilder();
         int var12;
         if (this.deprecated) {
            var12 = var11.pushStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.LINE_THROUGH, null, 61439));

            // The finally block pops the strike-through style even if the append throws.
            try {
               var11.append(this.name);
            } finally {
               var11.pop(var12);
            }
         } else {
            var11.append(this.name);
         }

         FileActions.ItemRow(null, var11.build(), this.description, $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope var10 = $composer.endRestartGroup();
      if (var10 != null) {
         var10.block = new RecomposeBlock($changed, 21, this);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof HtmlElement)) {
            return false;
         }

         HtmlElement var2 = (HtmlElement)other;
         if (!Intrinsics.areEqual(this.name, var2.name)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.description, var2.description)) {
            return false;
         }

         if (this.deprecated != var2.deprecated) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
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

      // This is the same scheme as HtmlAttribute without the elements term: ((descriptionHash +
      // nameHash*31)*31 + 1231 or 1237).
      return (var4 + var1) * 31 + var3;
   }

   @Override
   public final String toString() {
      StringBuilder var1 = new StringBuilder("HtmlElement(name=");
      var1.append(this.name);
      var1.append(", description=");
      var1.append(this.description);
      var1.append(", deprecated=");
      return StringBuilders.appendAndClose(var1, this.deprecated, ')');
   }
}
