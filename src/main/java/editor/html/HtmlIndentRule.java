/*
 * Decides when HTML completions apply and which items to offer. Kind 0 handles attributes after a
 * space inside a tag, and kind 1 handles element names after '<'. isApplicable checks the
 * characters around the position, and getItems builds the list from HtmlElementRegistry. TextRules
 * puts both shared instances into one engine.
 */
package editor.html;

import app.editor.delimiter.CompletionProvider;
import app.editor.delimiter.MarkupTags;
import app.indent.NameMatchKt;
import app.operations.ThreadUtils;
import app.text.SpannedText;

import collections.EmptyList;

import editor.markup.TagScan;

import jvm.Intrinsics;

import strings.CharSequences;

import java.util.Iterator;
import java.util.List;

public final class HtmlIndentRule implements CompletionProvider {
   public static final HtmlIndentRule SPACE_RULE = new HtmlIndentRule(0);
   public static final HtmlIndentRule LT_RULE = new HtmlIndentRule(1);
   public final int kind;

   public HtmlIndentRule(int var1) {
      this.kind = var1;
   }

   @Override
   public final boolean isApplicable(SpannedText text, int calendarUnit) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkParameter("text", text);
            Character character = CharSequences.getOrNull(calendarUnit - 1, text);
            boolean applicable = false;
            // Kind 0 applies only after a space that is not at a word boundary, when the next
            // character is not '<' and MarkupTags reports a tag name for the position.
            if (character != null && character == ' ' && !NameMatchKt.isWordBoundaryAt(text, calendarUnit)) {
               Character next = CharSequences.getOrNull(calendarUnit, text);
               if ((next == null || next != '<') && MarkupTags.tagName(calendarUnit, text) != null) {
                  applicable = true;
               }
            }

            return applicable;
         default:
            Intrinsics.checkParameter("text", text);
            Character previous = CharSequences.getOrNull(calendarUnit - 1, text);
            // Kind 1 applies right after '<' unless the position is a word boundary.
            return previous != null
               && previous == '<'
               && !NameMatchKt.isWordBoundaryAt(text, calendarUnit);
      }
   }

   @Override
   public final List getItems(SpannedText text, int var2) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkParameter("text", text);
            // The TagScan, run through ThreadUtils.call, gives the enclosing tag name or null;
            // when it is null, no items are offered.
            String s = (String)ThreadUtils.call(new TagScan(text, var2, 1));
            if (s != null) {
               // This is a linear search for the first registered element with exactly that name.
               // An unknown tag, or an element whose lazy list is null, falls back to the common
               // attributes.
               Iterator var5 = ((Iterable)HtmlElementRegistry.elements).iterator();
               HtmlElement var6 = null;

               while (var5.hasNext()) {
                  HtmlElement var3 = (HtmlElement)var5.next();
                  if (Intrinsics.areEqual(var3.name, s)) {
                     var6 = var3;
                     break;
                  }
               }

               if (var6 != null) {
                  List var4 = (List)var6.elements.getValue();
                  if (var4 != null) {
                     return var4;
                  }
               }

               return (List)HtmlElementRegistry.commonAttributes.getValue();
            }

            return EmptyList.INSTANCE;
         default:
            Intrinsics.checkParameter("text", text);
            // Every registered element is returned as is, whatever follows the '<'.
            return HtmlElementRegistry.elements;
      }
   }
}
