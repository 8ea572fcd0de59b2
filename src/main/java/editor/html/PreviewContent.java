/*
 * Composable body that draws a single line of text from a string resource. It skips the draw when
 * the low two bits of the change mask are 2 and the composer allows skipping. PreviewLambdas wraps
 * it for use elsewhere.
 */
package editor.html;

import core.Unit;

import functions.Function2;

import material.TextComponents;

import app.selection.BaseSelectionMode;

import runtime.Composer;

public final class PreviewContent implements Function2 {
   public static final PreviewContent INSTANCE = new PreviewContent();

   @Override
   public final Object invoke(Object vComposer, Object changed) {
      Composer v = (Composer)vComposer;
      if ((((Number)changed).intValue() & 3) == 2 && v.getSkipping()) {
         v.skipToGroupEnd();
      } else {
         TextComponents.Text(BaseSelectionMode.stringResource(v, 2131886643), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, v, 0, 0, 131070);
      }

      return Unit.INSTANCE;
   }
}
