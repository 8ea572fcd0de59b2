/*
 * Wraps one of four zero-argument actions in a single Function0, chosen by kind and fed by two
 * captured objects. Kind 0 passes a PlanType to a click callback. Kind 1 starts a purchase on the
 * view model for an activity. Kind 2 runs a block on a BatchEditable and then clears its
 * user-action state. Any other kind nests a block inside batch edits of the editables on a
 * LinkedList stack, by building kind 3 copies of itself. PricingScreen.planCard builds the kind 0
 * form.
 */
package app.subscription;

import app.editor.action.EditorLambda;

import android.app.Activity;

import java.util.LinkedList;

import app.text.BackwardHandler;
import app.text.BatchEditable;
import app.text.ForwardHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import h7.Intrinsics;

import S6.Unit;

import app.ui.common.UtilsKt;

public final class ClickActionLambda implements Function0 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls to
     * the stack branch, including the 3 that the recursive case passes.
     */
    public final int kind;
    /**
     * invoke casts first and second according to kind, so the pair must match it. Kind 0 takes a
     * Function1 and a PlanType, kind 1 a SubscriptionViewModel and an Activity, kind 2 a Function1
     * and a BatchEditable, and other kinds a LinkedList of BatchEditable and an EditorLambda. A
     * mismatch fails with ClassCastException only when the lambda is invoked.
     */
    public final Object first;
    public final Object second;

    /**
     * The kind is the middle argument, so new ClickActionLambda(onClick, 0, planType) stores
     * onClick as first and planType as second.
     */
    public ClickActionLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0:
                Function1 onClick = (Function1) obj3;
                Intrinsics.f("$onClick", onClick);
                PlanType planType = (PlanType) obj2;
                Intrinsics.f("$type", planType);
                onClick.invoke(planType);
                return Unit.INSTANCE;
            case 1:
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) obj3;
                Intrinsics.f("$viewModel", subscriptionViewModel);
                Activity activity = (Activity) obj2;
                Intrinsics.f("$activity", activity);
                subscriptionViewModel.launchPurchase(activity);
                return Unit.INSTANCE;
            case 2:
                Function1 block = (Function1) obj3;
                Intrinsics.f("$block", block);
                BatchEditable batchEditable = (BatchEditable) obj2;
                Intrinsics.f("$this_userRun", batchEditable);
                // The block's own result is returned. The same reset also runs after a normal
                // return, so the user-action extra ends false and both handler spans are removed
                // whether the block returns or throws.
                try {
                    obj = block.invoke(batchEditable);
                } catch (Throwable th) {
                    try {
                        // Rethrows the block's error unchanged, after the finally clause has done
                        // the reset.
                        throw th;
                    } finally {
                        // Reset the user-action state; a failure here must not hide the original error.
                        try {
                            Boolean bool = Boolean.FALSE;
                            UtilsKt.getOrCreateExtras(batchEditable).put("com.daltalin.text.key.user_action", bool);
                            batchEditable.removeSpan(ForwardHandler.INSTANCE);
                            batchEditable.removeSpan(BackwardHandler.INSTANCE);
                        } catch (Throwable th2) {
                        }
                    }
                }
                Boolean bool2 = Boolean.FALSE;
                UtilsKt.getOrCreateExtras(batchEditable).put("com.daltalin.text.key.user_action", bool2);
                batchEditable.removeSpan(ForwardHandler.INSTANCE);
                batchEditable.removeSpan(BackwardHandler.INSTANCE);
                return obj;
            default:
                // The list is shared with every nested lambda and shrinks by one pop per level.
                LinkedList linkedList = (LinkedList) obj3;
                Intrinsics.f("$stack", linkedList);
                Function0 function0 = (Function0) obj2;
                Intrinsics.f("$block", function0);
                // With a stack [a, b], a is popped and given a kind 3 lambda; that lambda pops b
                // and wraps the block in b's batch edit, inside a's. Once the list is empty, the
                // block runs directly and its result travels back out through each runInBatchEdit.
                EditorLambda editorLambda = (EditorLambda) function0;
                // Nest the block inside a batch edit of every editable left on the stack.
                return !linkedList.isEmpty() ? ((BatchEditable) linkedList.pop()).runInBatchEdit(new ClickActionLambda(linkedList, 3, editorLambda)) : editorLambda.invoke();
        }
    }
}
