/*
 * Stores five optional cursor and selection colors as a span on the text, along with a
 * CursorSettings assembled from them once at construction. CursorSpans.applySettings reads that
 * settings object to decide whether a replacement span is needed. Equality and hashing are by
 * value over the five colors, so two spans built from equal colors compare equal and hash alike.
 */
package app.cursor;

import app.editor.action.MarkerListener;
import app.editor.action.SpanMarker;
import app.editor.action.TextSpan;
import app.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

public final class CursorSettingsSpan extends TextSpan implements SpanMarker, MarkerListener {
   /**
    * Any color may be null, meaning not configured; all fields are final, so settings never drifts
    * from them.
    */
   public final Color cursorColor;
   public final Color selectionForegroundColor;
   public final Color selectionBackgroundColor;
   public final Color handleColor;
   public final Color currentLineBackground;
   public final CursorSettings settings;

   public CursorSettingsSpan(Color cursorColor, Color selectionForegroundColor, Color selectionBackgroundColor, Color handleColor, Color currentLineBackground) {
      super();
      this.cursorColor = cursorColor;
      this.selectionForegroundColor = selectionForegroundColor;
      this.selectionBackgroundColor = selectionBackgroundColor;
      this.handleColor = handleColor;
      this.currentLineBackground = currentLineBackground;
      this.settings = new CursorSettings(cursorColor, selectionForegroundColor, selectionBackgroundColor, handleColor, currentLineBackground);
   }

   @Override
   public boolean equals(Object other) {
      // Compares the five colors null-safely with areEqual; the derived settings field is left out
      // because it comes from those same colors.
      if (this == other) {
         return true;
      } else if (!(other instanceof CursorSettingsSpan)) {
         return false;
      } else {
         CursorSettingsSpan span = (CursorSettingsSpan)other;
         if (!Intrinsics.areEqual(this.cursorColor, span.cursorColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectionForegroundColor, span.selectionForegroundColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectionBackgroundColor, span.selectionBackgroundColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.handleColor, span.handleColor)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.currentLineBackground, span.currentLineBackground);
         }
      }
   }

   @Override
   public int getPriority() {
      // Fixed priority, independent of the colors held.
      return 39;
   }

   @Override
   public int hashCode() {
      // An absent color contributes 0 and a present one its value.
      int lineHash = 0;
      int cursorHash;
      if (this.cursorColor == null) {
         cursorHash = 0;
      } else {
         cursorHash = this.cursorColor.value;
      }

      int foregroundHash;
      if (this.selectionForegroundColor == null) {
         foregroundHash = 0;
      } else {
         foregroundHash = this.selectionForegroundColor.value;
      }

      int backgroundHash;
      if (this.selectionBackgroundColor == null) {
         backgroundHash = 0;
      } else {
         backgroundHash = this.selectionBackgroundColor.value;
      }

      int handleHash;
      if (this.handleColor == null) {
         handleHash = 0;
      } else {
         handleHash = this.handleColor.value;
      }

      if (this.currentLineBackground != null) {
         lineHash = this.currentLineBackground.value;
      }

      // Folds the five values with the usual 31 multiplier. With only a cursor color of value 1,
      // the result is 31^4 = 923521; larger values wrap around in int arithmetic.
      return ((((cursorHash * 31 + foregroundHash) * 31 + backgroundHash) * 31 + handleHash) * 31 + lineHash);
   }

   @Override
   public String toString() {
      // String.valueOf renders a null color as "null", just as the plain concatenation does for
      // the last two colors.
      String cursor = String.valueOf(this.cursorColor);
      String foreground = String.valueOf(this.selectionForegroundColor);
      String background = String.valueOf(this.selectionBackgroundColor);
      return "CursorSettingsSpan(cursorColor=" + cursor + ", selectionForegroundColor=" + foreground + ", selectionBackgroundColor=" + background + ", handleColor=" + this.handleColor + ", currentLineBackground=" + this.currentLineBackground + ")";
   }
}
