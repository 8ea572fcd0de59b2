/*
 * Draws the text caret as a blinking vertical line and tells the cursor when the caret is on
 * screen. onAttach registers the drawer as a viewport listener on the layout, and onDetach removes
 * it. In between, onViewportChanged calls trackFocus when the caret's x and its renderer's y fall
 * inside the scrolled viewport. applyTo does the drawing: it skips a stopped context and the
 * hidden blink phase, and checks that the root renderer shows this text. It then finds the
 * renderer at the focus offset through the BlockRendererController span and draws one line height
 * at the caret's position.
 */
package app.cursor;

import android.graphics.Canvas;
import android.graphics.Paint;
import app.dispatch.CallbackFunction;
import app.graphics.Color;
import app.graphics.PaintStyle;
import app.graphics.Position;
import app.operations.BookmarkStore;
import app.text.BatchEditable;
import app.util.Cloneables;
import app.util.DimensionUnit;
import editor.EditorHost;
import editor.SpanContext;
import kotlin.jvm.internal.Intrinsics;
import text.rendering.block.BaseRenderer;
import text.rendering.block.BlockRendererController;
import text.rendering.block.LayoutEngine;
import text.rendering.block.RenderContext;
import text.rendering.block.TextRenderer;
import text.rendering.block.ViewportListener;

public final class CursorDrawer extends CursorDecoration implements ViewportListener {
   /**
    * Supplies the view, host and stopped state; several methods read context.view directly as well
    * as through the view field.
    */
   public final RenderContext context;
   public final CursorSpan cursor;
   /**
    * The cursor's own text; the root renderer is matched against it by reference before anything
    * is tracked or drawn.
    */
   public final BatchEditable text;
   public final LayoutEngine view;
   /**
    * The first BlockRendererController span on the text, used to map a character offset to the
    * renderer that lays it out.
    */
   public final BlockRendererController lineLayout;
   /**
    * Shared by all draws: applyTo overwrites its color each time before turning it into an Android
    * Paint.
    */
   public final PaintStyle paint;

   public CursorDrawer(RenderContext context, CursorSpan cursor) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      this.context = context;
      this.cursor = cursor;
      this.text = cursor.text;
      this.view = this.context.view;
      Object controller = this.text.getFirstSpanOfType(BlockRendererController.class);
      // Construction fails here if the text carries no BlockRendererController span, so that span
      // must be attached before a drawer is built.
      Intrinsics.checkNotNull(controller);
      this.lineLayout = (BlockRendererController)controller;
      PaintStyle style = new PaintStyle();
      DimensionUnit fromUnit = DimensionUnit.DP;
      DimensionUnit toUnit = DimensionUnit.PX;
      EditorHost host = context.host;
      // The stroke is 2 dp, converted to pixels with the host's context so the line keeps its
      // physical width across screen densities.
      style.strokeWidth = BookmarkStore.convert(host.context, 2.0F, fromUnit, toUnit);
      this.paint = style;
   }

   // Keeps the cursor tracked while it lies inside the visible area.
   @Override
   public void onViewportChanged(int width, int height) {
      BaseRenderer root = this.view.rootRenderer;
      if (root != null) {
         // Reacts only when the view's root renderer is a TextRenderer showing this exact text
         // object.
         if (root instanceof TextRenderer && ((TextRenderer)root).text == this.text) {
            int offset = this.cursor.getFocusOffset();
            // An offset not covered by a TextRenderer yields null, and the viewport change is then
            // ignored.
            BaseRenderer found = this.lineLayout.findRendererAt(offset);
            TextRenderer renderer;
            if (found instanceof TextRenderer) {
               renderer = (TextRenderer)found;
            } else {
               renderer = null;
            }

            if (renderer != null) {
               int x = (int)renderer.getPosition(offset).x;
               // The vertical test uses the renderer's top edge from getY, not the caret's
               // position inside it.
               int y = renderer.getY();
               LayoutEngine layout = this.context.view;
               int scrollX = layout.scrollX;
               int scrollY = layout.scrollY;
               // Bounds are inclusive: with scrollX 100 and width 300, a caret at x 400 still
               // counts as visible but one at x 401 does not.
               if (scrollX <= x && x <= scrollX + width && scrollY <= y && y <= scrollY + height) {
                  this.cursor.trackFocus();
               }
            }
         }
      }
   }

   @Override
   public boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   /**
    * A constant hash stays consistent with the identity equality above, at the cost of every
    * drawer sharing one bucket.
    */
   @Override
   public int hashCode() {
      return -719114021;
   }

   @Override
   public void onAttach(BatchEditable text, int start, int end, int count, boolean flag) {
      Intrinsics.checkNotNullParameter(text, "text");
      // Registration makes onViewportChanged run; onDetach undoes it.
      this.context.view.addViewportListener(this);
   }

   @Override
   public String toString() {
      return "Cursor drawer";
   }

   @Override
   public void onDetach(BatchEditable text) {
      Intrinsics.checkNotNullParameter(text, "text");
      LayoutEngine layout = this.context.view;
      CallbackFunction removal = new CallbackFunction(3, this);
      // Removes from the layout's listener list the entries matched by the CallbackFunction built
      // around this drawer, undoing onAttach.
      Cloneables.removeWhere(layout.listeners, removal);
   }

   @Override
   public CursorSpan getCursor() {
      return this.cursor;
   }

   @Override
   public void applyTo(SpanContext canvas, CursorSettings settings) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      // Nothing is drawn while the context reports it is stopped.
      if (!this.context.isStopped()) {
         long now = Cloneables.now();
         // The clock is read again for the blink test. Long after the last touch, a reading whose
         // remainder modulo 1400 is 350 draws nothing, while a remainder of 900 draws the caret.
         CursorSpan cursor = this.cursor;
         // Stays visible for 500 ms after the last touch, then blinks with a 1400 ms period.
         if (now - cursor.lastTouch <= 500L || Cloneables.now() % 1400L >= 700L) {
            int offset = cursor.getFocusOffset();
            BaseRenderer root = this.view.rootRenderer;
            TextRenderer rootRenderer;
            if (root instanceof TextRenderer) {
               rootRenderer = (TextRenderer)root;
            } else {
               rootRenderer = null;
            }

            Object rootText;
            if (rootRenderer != null) {
               rootText = rootRenderer.text;
            } else {
               rootText = null;
            }

            // A null root renderer or one showing other text gives a mismatch, so the caret is
            // drawn only when the root renders this text.
            if (rootText == this.text) {
               BaseRenderer found = this.lineLayout.findRendererAt(offset);
               TextRenderer renderer;
               if (found instanceof TextRenderer) {
                  renderer = (TextRenderer)found;
               } else {
                  renderer = null;
               }

               if (renderer != null) {
                  // Stops before asking a renderer that is not laid out for a position or line
                  // height.
                  if (!renderer.isLaidOut()) {
                     return;
                  }

                  Position position = renderer.getPosition(offset);
                  float lineHeight = renderer.getLineHeight(offset);
                  float x = position.x;
                  float top = position.y;
                  PaintStyle style = this.paint;
                  Color cursorColor;
                  // A configured cursor color wins; with no settings or no cursor color, the
                  // view's text color is used.
                  if (settings == null) {
                     cursorColor = null;
                  } else {
                     cursorColor = settings.cursorColor;
                  }

                  int color;
                  if (cursorColor != null) {
                     color = cursorColor.value;
                  } else {
                     color = this.context.view.textColor;
                  }

                  style.color = color;
                  Canvas target = canvas.canvas;
                  // Without an Android canvas nothing is drawn, though the paint's color has
                  // already been updated.
                  if (target != null) {
                     Paint androidPaint = canvas.toPaint(this.paint);
                     // The line runs from the caret's top down one line height, so a top of 40
                     // with a height of 18 spans y 40 to 58.
                     float bottom = top + lineHeight;
                     target.drawLine(x, top, x, bottom, androidPaint);
                  }

               }
            }
         }
      }
   }
}
