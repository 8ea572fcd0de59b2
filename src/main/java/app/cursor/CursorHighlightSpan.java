/*
 * Colors selected text and its block background from the cursor settings stored on the text. When
 * no selection background is configured, it derives a tint from the view's text color. Settings
 * are read through the delegate that CursorSpans.createSpan builds over the cursor's text, keyed
 * by the single property reference below. Both applyStyle overloads go through
 * resolveSelectionBackground, so block and character backgrounds follow the same rule.
 */
package app.cursor;

import app.editor.action.MarkerListener;
import app.editor.action.StyleApplier;
import app.editor.action.StyleApplier2;
import app.editor.action.TextSpan;
import app.graphics.Color;
import style.BlockStyle;
import style.StyleAttributes;
import app.text.SpannedText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import text.rendering.block.LayoutEngine;
import text.rendering.block.RenderContext;

public final class CursorHighlightSpan extends TextSpan implements StyleApplier2, StyleApplier, MarkerListener {
   public final CursorSpan cursor;
   /**
    * Returned unchanged by getPriority.
    */
   public final int flags;
   public final WindowHolder span;
   /**
    * Passed as the property argument every time the settings delegate is read.
    */
   public static final KProperty[] properties = new KProperty[]{new PropertyReference1Impl(CursorHighlightSpan.class, "settings", "getSettings()Lcom/daltalin/text/cursor/CursorSettings;", 0)};

   public CursorHighlightSpan(CursorSpan cursor) {
      super();
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      this.cursor = cursor;
      this.flags = 65536;
      this.span = CursorSpans.createSpan(cursor.text);
   }

   // Uses the configured selection background, else derives one from the text color.
   public final int resolveSelectionBackground(RenderContext context) {
      KProperty property = properties[0];
      // The delegate's value must be a non-null CursorSettings; otherwise the cast or the field
      // read throws.
      Object settings = this.span.getValue(this, property);
      Color background = ((CursorSettings)settings).selectionBackgroundColor;
      int color;
      if (background != null) {
         color = background.value;
      } else {
         LayoutEngine layout = context.view;
         if (layout.darkMode) {
            int textColor = layout.textColor;
            color = Color.argb(textColor >>> 24, Color.darken(textColor >> 16 & 255), Color.darken(textColor >> 8 & 255), Color.darken(textColor & 255));
         } else {
            int textColor = layout.textColor;
            // For opaque black text, each channel becomes (255 - 0) * 0.7 + 0 = 178.5, truncated
            // to 178, giving 0xFFB2B2B2; alpha passes through unchanged.
            int red = textColor >> 16 & 255;
            int green = textColor >> 8 & 255;
            int blue = textColor & 255;
            // Moves each channel 70% of the way towards white.
            color = Color.argb(textColor >>> 24, (int)((255 - red) * 0.7 + red), (int)((255 - green) * 0.7 + green), (int)((255 - blue) * 0.7 + blue));
         }
      }

      return color;
   }

   @Override
   public int getPriority() {
      return this.flags;
   }

   @Override
   public void applyStyle(RenderContext context, SpannedText text, BlockStyle colors) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(text, "text");
      int background = this.resolveSelectionBackground(context);
      // All three block colors get the same value, so the selection background is uniform across
      // the block.
      colors.startColor = background;
      colors.middleColor = background;
      colors.endColor = background;
   }

   @Override
   public void applyStyle(RenderContext context, SpannedText text, StyleAttributes attributes) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(text, "text");
      KProperty property = properties[0];
      Object settings = this.span.getValue(this, property);
      Color foreground = ((CursorSettings)settings).selectionForegroundColor;
      // Without a configured foreground, the existing attribute foreground is left as it is, while
      // the background is always replaced.
      if (foreground != null) {
         attributes.foreground = foreground.value;
      }

      attributes.background = this.resolveSelectionBackground(context);
   }
}
