/*
 * A suspend block that takes the AppContext it is given and returns a new FileUrlImage for it,
 * without suspending.
 */
package editor.html;

import com.daltalin.core.AppContext;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import jvm.Intrinsics;

import suspend.SuspendBlock;

import toolbar.ToolbarButtonKt;

public final class HtmlPreviewCoroutine extends SuspendBlock implements Function2 {
   public Object value;

   public HtmlPreviewCoroutine(int var1, Continuation var2) {
      super(var1, var2);
   }

   @Override
   public final Continuation create(Continuation var1, Object var2) {
      HtmlPreviewCoroutine var3 = new HtmlPreviewCoroutine(2, var1);
      var3.value = var2;
      return var3;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      // invoke first builds a new instance through create to hold the context and then runs it at
      // once, so this instance keeps no value from the call.
      return ((HtmlPreviewCoroutine)this.create((Continuation)var2, (AppContext)var1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // If the resumed result carries a failure, it is rethrown before the FileUrlImage is built.
      ToolbarButtonKt.throwOnFailure($result);
      AppContext ctx = (AppContext)this.value;
      Intrinsics.checkParameter("context", ctx);
      return new FileUrlImage(ctx);
   }
}
