/*
 * Inserts a closing tag of the form </name> into the text at the integer offset it is called with,
 * then restores the cursor and returns Unit. The stored kind picks a branch, and both branches run
 * the same steps.
 */
package editor.html;

import app.cursor.TextEditingKt;
import app.text.EditableText2;
import app.text.TextIndex;

import core.Unit;

import functions.Evaluator;

import jvm.Intrinsics;

public final class CloseTagEdit implements Evaluator {
   public final int kind;
   public final EditableText2 text;
   public final String tagName;

   public CloseTagEdit(EditableText2 var1, String var2, int kind) {
      this.kind = kind;
      this.text = var1;
      this.tagName = var2;
   }

   @Override
   public final Object invoke(Object cursorOf) {
      int var5 = this.kind;
      int var2 = (Integer)cursorOf;
      switch (var5) {
         case 0:
            EditableText2 var3 = this.text;
            Intrinsics.checkParameter("$text", var3);
            String var6 = this.tagName;
            Intrinsics.checkParameter("$tagName", var6);
            // The cursor is read before the insert and applied again after it, so inserting the
            // tag does not change where the cursor ends up.
            TextIndex var4 = TextEditingKt.cursorOf(var3);
            var3.insert(var2, "</" + var6 + ">");
            TextEditingKt.applyCursor(var3, var4);
            return Unit.INSTANCE;
         default:
            var3 = this.text;
            Intrinsics.checkParameter("$text", var3);
            var6 = this.tagName;
            Intrinsics.checkParameter("$tagName", var6);
            var4 = TextEditingKt.cursorOf(var3);
            var3.insert(var2, "</" + var6 + ">");
            TextEditingKt.applyCursor(var3, var4);
            return Unit.INSTANCE;
      }
   }
}
