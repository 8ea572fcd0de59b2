/*
 * A suspend block that turns the AppContext it is given into a new LanguageProvider, built with
 * the constant 4, and returns it without suspending.
 */
package editor.html;

import com.daltalin.core.AppContext;

import app.lang.settings.LanguageProvider;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import jvm.Intrinsics;

import suspend.SuspendBlock;

import toolbar.ToolbarButtonKt;

public final class HtmlEditorCoroutine extends SuspendBlock implements Function2 {
   public Object value;

   public HtmlEditorCoroutine(int var1, Continuation var2) {
      super(var1, var2);
   }

   @Override
   public final Continuation create(Continuation var1, Object var2) {
      HtmlEditorCoroutine var3 = new HtmlEditorCoroutine(2, var1);
      var3.value = var2;
      return var3;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      // invoke first builds a new instance through create to hold the context and then runs it at
      // once, so this instance keeps no value from the call.
      return ((HtmlEditorCoroutine)this.create((Continuation)var2, (AppContext)var1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // If the resumed result carries a failure, it is rethrown before any work is done.
      ToolbarButtonKt.throwOnFailure($result);
      AppContext ctx = (AppContext)this.value;
      Intrinsics.checkParameter("context", ctx);
      return new LanguageProvider(ctx, 4);
   }
}
