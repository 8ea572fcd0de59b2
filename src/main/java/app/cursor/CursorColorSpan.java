/*
 * Fills a text block's start, middle and end style colours with the current-line background colour
 * from the cursor settings tied to the edited text. It also answers range changes by running a
 * follow-up action with change notifications suppressed. The settings holder is built from the
 * text in the constructor and read through the single property reference kept in the static array.
 */
package app.cursor;

import app.editor.action.MarkerListener;
import app.editor.action.StyleApplier;
import app.editor.action.TextSpan;
import app.graphics.Color;
import style.BlockStyle;
import app.text.BatchEditable;
import app.text.SpannedText;
import text.rendering.block.RenderContext;

public final class CursorColorSpan extends TextSpan implements StyleApplier, MarkerListener {
   /**
    * Index 0 is the key that applyStyle passes to the settings holder's getValue.
    */
   public static final kotlin.reflect.KProperty1[] properties = { new h7.p_2(CursorColorSpan.class, "settings", "getSettings()Lcom/daltalin/text/cursor/CursorSettings;", 0) };
   public final CursorSpan cursor;
   public final WindowHolder settings;

   public CursorColorSpan(BatchEditable text, CursorSpan cursor) {
      super();
      h7.j_2.f("text", text);
      h7.j_2.f("cursor", cursor);
      this.cursor = cursor;
      this.settings = CursorSpans.createSpan(text);
   }

   @Override
   public int getPriority() { return 4101; }

   @Override
   public void applyStyle(RenderContext context, SpannedText text, BlockStyle style) {
      h7.j_2.f("context", context);
      h7.j_2.f("text", text);
      kotlin.reflect.KProperty1 property = properties[0];
      Color colorCodes = ((CursorSettings) this.settings.getValue(this, property)).currentLineBackground;
      // A null colour leaves the style as it was. Otherwise all three colour slots get the same
      // value, so the block is painted in one flat colour.
      if (colorCodes != null) {
         int value = colorCodes.value;
         style.startColor = value;
         style.middleColor = value;
         style.endColor = value;
      }
   }

   @Override
   public void onRangeChanged(BatchEditable text, int line, int offset, boolean forRange) {
      h7.j_2.f("text", text);
      // The action receives this span and the text, and runs inside runWithoutChangeNotify on that
      // same text.
      text.runWithoutChangeNotify(new ActionRunner(this, 0, text));
   }
}
