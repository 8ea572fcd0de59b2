/*
 * Deletes the range between two boxed integer offsets from the captured text and returns Unit, so
 * it can serve wherever a two-argument function is expected.
 */
package app.cursor;

import app.text.EditableText2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TextRangeAction implements Function2 {
   public final int kind;
   public final EditableText2 text;

   public TextRangeAction(EditableText2 text, int kind) {
      this.kind = kind;
      this.text = text;
   }

   @Override
   public Object invoke(Object start, Object end) {
      int kind = this.kind;
      // Both arguments must be non-null Integers; anything else fails at the cast or on unboxing.
      int startIndex = (Integer)start;
      int endIndex = (Integer)end;
      EditableText2 target;
      switch(kind) {
      case 0:
         target = this.text;
         Intrinsics.checkNotNullParameter(target, "$this_insert");
         // Kind 0 treats an empty or reversed range as a no-op, so (5, 5) deletes nothing.
         if (startIndex < endIndex) {
            target.delete(startIndex, endIndex);
         }

         return Unit.INSTANCE;
      case 1:
         target = this.text;
         Intrinsics.checkNotNullParameter(target, "$text");
         // Kind 1, and every other kind below, passes the range to delete without checking it.
         target.delete(startIndex, endIndex);
         return Unit.INSTANCE;
      default:
         target = this.text;
         Intrinsics.checkNotNullParameter(target, "$text");
         target.delete(startIndex, endIndex);
         return Unit.INSTANCE;
      }
   }
}
