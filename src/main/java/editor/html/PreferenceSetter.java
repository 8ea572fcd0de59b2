/*
 * Stores one HTML editor setting from the value it is called with, and kind picks the key. Kind 0
 * parses text and writes the indent size as an int, and kinds 1 and 2 and any other kind write the
 * use-tabs, auto-delete-indent and syntax-highlighting flags. The owning LanguageProvider supplies
 * the AppContext used to reach the preferences.
 */
package editor.html;

import android.content.SharedPreferences;

import com.daltalin.core.AppContext;

import app.lang.settings.LanguageProvider;
import app.operations.BookmarkStore;

import core.Unit;

import functions.Evaluator;

import jvm.Intrinsics;

import prefs.AppPreferences;

import runtime.PreferenceEditor;

import strings.StringUtils;

public final class PreferenceSetter implements Evaluator {
   public final int kind;
   public final LanguageProvider owner;

   public PreferenceSetter(LanguageProvider var1, int kind) {
      this.kind = kind;
      this.owner = var1;
   }

   @Override
   public final Object invoke(Object var1) {
      kotlin.Unit var4 = Unit.INSTANCE;
      LanguageProvider var5 = this.owner;
      switch (this.kind) {
         case 0:
            String singleLineIndent = (String)var1;
            Intrinsics.checkParameter("this$0", var5);
            Intrinsics.checkParameter("it", singleLineIndent);
            Integer indent = StringUtils.toIntOrNull(singleLineIndent);
            AppContext ctx = var5.context;
            // Text that does not parse as an integer, such as "4a", shows a message and returns
            // false without saving anything; "4" is saved and true is returned.
            if (indent == null) {
               BookmarkStore.showMessage(ctx, 2131886341);
               return false;
            }

            int var8 = indent;
            Intrinsics.checkParameter("context", ctx);
            SharedPreferences var3 = AppPreferences.get(ctx);
            Intrinsics.checkNotNull(var3);
            SharedPreferences.Editor editor = var3.edit();
            editor.putInt("com.daltalin.lang.html.pref.indent", var8);
            // apply() commits the edit in memory and writes it to disk in the background, so
            // returning true does not wait for the write.
            editor.apply();
            return true;
         case 1:
            boolean tabsUsage = (Boolean)var1;
            Intrinsics.checkParameter("this$0", var5);
            ctx = var5.context;
            PreferenceEditor.putBoolean(ctx, "context", ctx, "com.daltalin.lang.html.pref.use_tabs_for_indenting", tabsUsage);
            // The boolean cases return Unit, not a Boolean as case 0 does.
            return var4;
         case 2:
            boolean autoDeleteIndent = (Boolean)var1;
            Intrinsics.checkParameter("this$0", var5);
            ctx = var5.context;
            PreferenceEditor.putBoolean(ctx, "context", ctx, "com.daltalin.lang.html.pref.auto_delete_indent", autoDeleteIndent);
            return var4;
         default:
            boolean syntaxHighlightingStatus = (Boolean)var1;
            Intrinsics.checkParameter("this$0", var5);
            ctx = var5.context;
            PreferenceEditor.putBoolean(ctx, "context", ctx, "com.daltalin.lang.html.pref.syntax_highlighting", syntaxHighlightingStatus);
            return var4;
      }
   }
}
