/*
 * Draws the subscription screen from the view model's state LiveData. content reads the current
 * ScreenState and picks one of four outcomes: a loading indicator, a coroutine for R.r_2.e that
 * calls navigateNext(false), a toolbar button that runs a DispatchAction on the view model, or a
 * coroutine for R.r_2.e that calls load. navigationHost only passes the navigator on to
 * SignatureUtils.showPreview. Both register a SubscriptionScreenLambda so the recompose scope can
 * call them again with the same arguments.
 */
package app.subscription;

import app.dispatch.DispatchAction;
import app.index.SignatureUtils;
import app.ui.common.UtilsKt;
import app.ui.menu.NavScreen;
import app.ui.menu.ScreenNavigator;
import app.ui.selection.BaseSelectionMode;
import app.ui.toolbar.ToolbarButtonKt;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import h7.Intrinsics;

import R.ComposerImpl;
import R.R0_2;
import R.RecomposeScopeImpl;

import S6.Unit;

public final class SubscriptionScreen extends NavScreen {
    public static final SubscriptionScreen INSTANCE = new SubscriptionScreen();

    public final void content(SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, ComposerImpl composer, int i) {
        R0_2 rememberViewModelState;
        Intrinsics.f("viewModel", subscriptionViewModel);
        Intrinsics.f("navigator", screenNavigator);
        composer.startRestartGroup(2142534254);
        int i1;
        // The view model uses bits 2/4 and the navigator 16/32. The body is skipped only when
        // flags & 19 equals 18, meaning both unchanged and bit 1 clear, and the composer allows
        // skipping.
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(subscriptionViewModel) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((((i & 48) == 0 ? i1 | (composer.changedInstance(screenNavigator) ? 32 : 16) : i1) & 19) != 18 || !composer.getSkipping()) {
            LiveData liveData = subscriptionViewModel.state;
            Intrinsics.f("<this>", liveData);
            composer.startReplaceableGroup(1263577144);
            // The LiveData must already hold a value: NOT_SET becomes null and checkNotNull then
            // throws. The state therefore has to be set before the first composition.
            Object obj = liveData.mData;
            if (obj == LiveData.NOT_SET) {
                obj = null;
            }
            Intrinsics.checkNotNull(obj);
            // Q7.d_2.M receives the LiveData, its current value and the composer. The value it
            // returns supplies the ScreenState read below.
            rememberViewModelState = Q7.d_2.M(liveData, obj, composer);
            composer.end(false);
            // Each branch opens its own group, and the single composer.end after the chain closes
            // it. An ordinal above 3 throws through R.m_2.m.
            int ordinal = ((ScreenState) rememberViewModelState.getValue()).ordinal();
            if (ordinal == 0) {
                composer.startReplaceableGroup(-1746670068);
                UtilsKt.LoadingIndicator(null, app.ui.menu.EntryStyle.CIRCULAR, -1);
            } else if (ordinal == 1) {
                composer.startReplaceableGroup(-1746562653);
                composer.startReplaceableGroup(1883323114);
                // The coroutine object is rebuilt only for a new navigator instance or when the
                // slot still holds R.l_2.a. R.r_2.e receives it together with Unit.
                boolean changed = composer.changedInstance(screenNavigator);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == R.l_2.a) {
                    rememberedValue = new PopBackStackLambda(screenNavigator, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.end(false);
                R.r_2.e(composer, (Function2) rememberedValue, Unit.INSTANCE);
            } else if (ordinal == 2) {
                composer.startReplaceableGroup(-1746386635);
                // The label comes from a string resource. The action is DispatchAction(14,
                // subscriptionViewModel), remembered per view model instance.
                String stringResource = BaseSelectionMode.stringResource(composer, 2131886329);
                composer.startReplaceableGroup(1883330280);
                boolean changed2 = composer.changedInstance(subscriptionViewModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == R.l_2.a) {
                    rememberedValue2 = new DispatchAction(14, subscriptionViewModel);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 function0 = (Function0) rememberedValue2;
                composer.end(false);
                ToolbarButtonKt.ToolbarButton(stringResource, null, function0, composer, 0, 2);
            } else {
                if (ordinal != 3) {
                    throw R.m_2.m(1883314984, composer, false);
                }
                composer.startReplaceableGroup(-1746161947);
                composer.startReplaceableGroup(1883336040);
                // Ordinal 3 hands R.r_2.e a coroutine that calls viewModel.load(). Like the
                // navigation case, it is rebuilt only for a new view model instance or an empty
                // slot.
                boolean changed3 = composer.changedInstance(subscriptionViewModel);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == R.l_2.a) {
                    rememberedValue3 = new ViewModelLoadLambda(subscriptionViewModel, null);
                    composer.updateRememberedValue(rememberedValue3);
                }
                composer.end(false);
                R.r_2.e(composer, (Function2) rememberedValue3, Unit.INSTANCE);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SubscriptionScreenLambda(this, subscriptionViewModel, screenNavigator, i, 1);
        }
    }

    /**
     * Casts obj to SubscriptionViewModel and the composer to ComposerImpl, so any other types fail
     * with ClassCastException. renderWithNavigator below casts the composer the same way.
     */
    @Override // app.ui.menu.NavScreen
    public final void renderContent(Object obj, ScreenNavigator screenNavigator, R.q_2 composer, int i) {
        content((SubscriptionViewModel) obj, screenNavigator, (ComposerImpl) composer, i);
    }

    public final void navigationHost(SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, ComposerImpl composer, int i) {
        Intrinsics.f("navigator", screenNavigator);
        composer.startRestartGroup(2095306319);
        int i2 = i;
        // Only the navigator's slot is compared. (i2 >> 3) & 14 then moves it into showPreview's
        // first slot, so 32 becomes 4.
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(screenNavigator) ? 32 : 16;
        }
        if ((i2 & 17) != 16 || !composer.getSkipping()) {
            SignatureUtils.showPreview(screenNavigator, composer, (i2 >> 3) & 14);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SubscriptionScreenLambda(this, subscriptionViewModel, screenNavigator, i, 0);
        }
    }

    @Override // app.ui.menu.NavScreen
    public final void renderWithNavigator(SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int i) {
        navigationHost(subscriptionViewModel, screenNavigator, (ComposerImpl) composer, i);
    }
}
