/*
 * Tests one item against a fixed integer threshold, and the kind chosen at construction decides
 * whether the item is treated as a rendered line, a span, a marker or an indent. Each call casts
 * its argument to the type its kind expects, so an argument of the wrong type throws
 * ClassCastException. The boolean result is returned boxed as an Object.
 */
package app.cursor;

import app.indent.EndMarker;
import app.indent.Indent;
import app.indent.Marker;
import app.strings.StringConcat;
import app.text.Span;
import text.rendering.block.BaseRenderer;
import text.rendering.block.TextRenderer;

// kind picks which test n() applies against threshold
public final class CursorPredicate implements g7.c_2 {
   public final int kind;
   public final int threshold;

   /**
    * Note the argument order: threshold comes first, then kind.
    */
   public CursorPredicate(int threshold, int kind) {
      this.kind = kind;
      this.threshold = threshold;
   }

   @Override
   public final Object n(Object it) {
      // Kinds 0 and 1 split visible lines at the threshold. With threshold 100, a visible line
      // whose top is 120 passes kind 0 and fails kind 1, and a hidden line fails both.
      switch (this.kind) {
         case 0: {
            BaseRenderer line = (TextRenderer) it;
            h7.j_2.f("it", line);
            return line.isVisible() && line.getTop() >= this.threshold;
         }
         case 1: {
            BaseRenderer line = (TextRenderer) it;
            h7.j_2.f("it", line);
            return line.isVisible() && line.getTop() < this.threshold;
         }
         case 2: {
            Span span = (Span) it;
            h7.j_2.f("it", span);
            return span.getStart() <= this.threshold;
         }
         case 3: {
            Marker marker = (Marker) it;
            h7.j_2.f("it", marker);
            int start = marker.getStart();
            int end = marker.getEnd();
            // A marker whose start exceeds its end is rejected with an exception rather than
            // treated as empty.
            if (start > end) {
               String message = StringConcat.concat("the start ", start, " is greater than the end ", end);
               throw new IllegalArgumentException(message.toString());
            }
            int threshold = this.threshold;
            // The net effect is true when the threshold lies between start and end inclusive, so a
            // marker 5..9 matches thresholds 5 through 9 but not 10.
            return threshold <= start && start < threshold || start <= threshold && threshold < end
                  || start == threshold || end == threshold;
         }
         // Any kind other than 0 to 3 treats the item as an indent.
         default: {
            Indent indent = (Indent) it;
            h7.j_2.f("it", indent);
            int startPosition = indent.getStart().start;
            int threshold = this.threshold;
            boolean matches;
            if (startPosition <= threshold) {
               EndMarker end = indent.getEnd();
               // An indent with no end counts as open-ended. One starting at 4 with no end matches
               // threshold 100, while one running from 4 to 7 fails threshold 8.
               if (end == null || end.start >= threshold) {
                  matches = true;
               } else {
                  matches = false;
               }
            } else {
               matches = false;
            }
            return matches;
         }
      }
   }
}
