package editor.html;

import com.daltalin.core.AppContext;

import app.browser.ActionListener;
import app.cursor.ActionRunner;

import callbacks.ContentRecompose;

import kotlin.jvm.functions.Function0;

import icons.VectorIcon;

import navigation.NavHierarchy;

import app.selection.BaseSelectionMode;

import runtime.Composer;
import runtime.ScopeUpdateScope;
import runtime.SlotSentinel;

import strings.StringUtils;

import toolbar.ToolbarButtonKt;

public final class FileUrlImage extends ActionListener {
   public FileUrlImage(AppContext var1) {
      super(var1);
   }

   @Override
   public final void Content(String pref, Composer $composer, int $changed) {
      $composer.startRestartGroup(-446038052);
      int var6;
      // Bits 1 and 2 of the mask describe pref (4 means changed, 2 means unchanged), and they are
      // worked out here only when the caller left them at 0.
      if (($changed & 6) == 0) {
         if ($composer.changed(pref)) {
            var6 = 4;
         } else {
            var6 = 2;
         }

         var6 |= $changed;
      } else {
         var6 = $changed;
      }

      int var4;
      if (($changed & 48) == 0) {
         if ($composer.changed(this)) {
            var4 = 32;
         } else {
            var4 = 16;
         }

         var6 |= var4;
      }

      // Skipping happens only when both parameters are known to be unchanged (mask & 19 == 18) and
      // the composer allows skipping.
      if ((var6 & 19) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else if (StringUtils.startsWith(pref, "file://", false)) {
         VectorIcon var7 = NavHierarchy.icon();
         String var10 = BaseSelectionMode.stringResource($composer, 2131886145);
         $composer.startReplaceGroup(-1559676258);
         int var5;
         if ((14 & var6) == 4) {
            var5 = 1;
         } else {
            var5 = 0;
         }

         if ((var6 & 112) == 32) {
            var4 = 1;
         } else {
            var4 = 0;
         }

         int var3 = var5 | var4;
         Object value = $composer.rememberedValue();
         // The runner is rebuilt when either parameter changed or nothing has been remembered yet;
         // otherwise the stored runner is reused, so the button keeps the same action object
         // across recompositions.
         if (var3 != 0 || value == SlotSentinel.EMPTY) {
            value = new ActionRunner(pref, 27, this);
            $composer.updateRememberedValue(value);
         }

         Function0 action = (Function0)value;
         $composer.endGroup(false);
         ToolbarButtonKt.toolbarButton(var7, var10, null, null, null, (g7.a_2) action, $composer, 0, 28);
      }

      ScopeUpdateScope var8 = $composer.endRestartGroup();
      if (var8 != null) {
         var8.block = new ContentRecompose(this, pref, $changed, 24);
      }

   }
}
