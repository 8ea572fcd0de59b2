/*
 * Builds the pricing page as Jetpack Compose UI. content emits an outer layout node holding, in
 * order: a padded inner node with PricingComposables.header, an element driven by the view model,
 * the plan list, and a final element built from a string resource. navigationHost only passes the
 * navigator on to SignatureUtils.showPreview. planList emits the monthly, quarterly and yearly
 * cards. Each card loads its plan's price and formats it with formatPrice, dividing by 3 for
 * quarterly and by 12 for yearly, and reports taps through the onPlanClick callback that content
 * builds from the view model and navigator.
 */
package app.subscription;

import app.actions.NavigatorActionLambda;
import app.files.FileActions;
import app.index.SignatureUtils;
import app.ui.ComposeLambda;
import app.ui.ComposeLambdaWrapper;
import app.ui.ScreenLambda;
import app.regex.ComposeHelpers;
import app.ui.menu.NavScreen;
import app.ui.menu.ScreenNavigator;
import app.navigation.NavHierarchy;
import app.ui.node.NodeUtils;
import app.ui.selection.BaseSelectionMode;
import app.util.StringFormat;

import R.Applier;
import R.ComposerImpl;
import R.PersistentCompositionLocalMap;
import R.RecomposeScopeImpl;
import R.SkippableUpdater;

import androidx.compose.foundation.layout.FillElement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

import x0.MeasurePolicy;

import h7.Intrinsics;

import e0.Modifier;

import javascript.settings.Insets;
import javascript.settings.WindowContentWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PricingScreen extends NavScreen {
    public static final PricingScreen INSTANCE = new PricingScreen();

    /** Formats a price given in micros as "currency amount/period". */
    public static String formatPrice(long j, String str, ComposerImpl composer) {
        // Must run inside composition, because it opens a group on the composer and reads a string
        // resource through it.
        composer.startReplaceableGroup(1010841795);
        // Dividing by exactly one million always terminates, so BigDecimal.divide needs no
        // MathContext here. The result is rounded half-even to two places: 4995000 micros gives
        // 4.995 and then 5.00, while 4985000 gives 4.98.
        BigDecimal scale = new BigDecimal(j).divide(new BigDecimal(1000000)).setScale(2, RoundingMode.HALF_EVEN);
        // Grouping and decimal marks follow the default locale. Only the maximum fraction digits
        // is set, so trailing zeros are dropped: 5.00 prints as 5 and 4.50 as 4.5.
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        numberInstance.setMaximumFractionDigits(2);
        String str2 = str + " " + numberInstance.format(scale) + "/" + BaseSelectionMode.stringResource(composer, 2131886393);
        composer.end(false);
        return str2;
    }

    /**
     * Both overrides cast the composer to ComposerImpl. renderContent also casts obj to
     * SubscriptionViewModel, so any other type fails with ClassCastException.
     */
    @Override // app.ui.menu.NavScreen
    public final void renderContent(Object obj, ScreenNavigator screenNavigator, R.q_2 composer, int i) {
        content((SubscriptionViewModel) obj, screenNavigator, (ComposerImpl) composer, i);
    }

    @Override // app.ui.menu.NavScreen
    public final void renderWithNavigator(SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int i) {
        navigationHost(subscriptionViewModel, screenNavigator, (ComposerImpl) composer, i);
    }

    public final void content(SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, ComposerImpl composer, int i) {
        Intrinsics.f("viewModel", subscriptionViewModel);
        Intrinsics.f("navigator", screenNavigator);
        composer.startRestartGroup(1241990372);
        int i2;
        // Each parameter owns a three-bit slot in the flags: the view model uses 2 and 4, and the
        // navigator uses 16 and 32. The higher bit means changed and the lower means unchanged. A
        // slot the caller left at zero is filled here by comparing the instance with the one
        // stored by the composer.
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(subscriptionViewModel) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The body is skipped only when flags & 19 equals 18, meaning both slots read unchanged
        // and bit 1 is clear, and the composer allows skipping. Any flags with bit 1 set can never
        // equal 18, so the body runs.
        if ((((i & 48) == 0 ? i2 | (composer.changedInstance(screenNavigator) ? 32 : 16) : i2) & 19) != 18 || !composer.getSkipping()) {
            e0.m_2 modifierCompanion = e0.m_2.b;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            float f = 10;
            Modifier o = Insets.applyPadding(androidx.compose.foundation.layout.b_2.h(fillElement, 20, f), Insets.current(composer));
            e0.e_2 horizontalAlignment = e0.b_2.J;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy a = B.u_2.a(B.h_2.c, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int i3 = composer.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            z0.ComposeUiNode.Companion.getClass();
            z0.n_2 constructor = z0.i.b;
            Z.a_2 materializer = x0.V_2.modifierMaterializerOf(o);
            boolean z = composer.applier instanceof Applier;
            if (!z) {
                R.r_2.invalidApplier();
                throw null;
            }
            // Node setup order: open a reusable node, create it on first insertion or reuse the
            // existing one otherwise, then set the measure policy and composition locals. The key
            // hash is rewritten only when inserting or when the remembered value differs from i3.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z0.h_2 setMeasurePolicy = z0.i.f;
            R.r_2.U(composer, setMeasurePolicy, a);
            z0.h_2 setCompositionLocals = z0.i.e;
            R.r_2.U(composer, setCompositionLocals, currentCompositionLocalScope);
            z0.h_2 setCompositeKeyHash = z0.i.i;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                NodeUtils.updateCompositeKeyHash(i3, composer, i3, setCompositeKeyHash);
            }
            // Children are emitted into the outer node from here until the last
            // NodeUtils.endLayout. The start calls above and that end call must stay paired.
            NodeUtils.materialize(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
            Modifier padding = StringFormat.padding(modifierCompanion, 5.0f);
            e0.g_2 contentAlignment = e0.b_2.C;
            // Inner node with padding 5 around the header. The NodeUtils.endLayout right after the
            // header closes it, so everything after that goes back into the outer node.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy c = B.n_2.c(contentAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int i4 = composer.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Z.a_2 materializer2 = x0.V_2.modifierMaterializerOf(padding);
            if (!z) {
                R.r_2.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            R.r_2.U(composer, setMeasurePolicy, c);
            R.r_2.U(composer, setCompositionLocals, currentCompositionLocalScope2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                NodeUtils.updateCompositeKeyHash(i4, composer, i4, setCompositeKeyHash);
            }
            NodeUtils.materialize(0, materializer2, new SkippableUpdater(composer), composer, 2058660585);
            FileActions.render(null, null, false, PricingComposables.header, composer, 3072, 7);
            NodeUtils.endLayout(composer, false, true, false, false);
            FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
            // The view model reaches this element only as the captured argument of
            // ComposeLambda(8, subscriptionViewModel).
            P.s0_2.b(androidx.compose.foundation.layout.b_2.i(fillElement2, 0.0f, f, 1), null, null, null, null, Z.f_2.b(composer, -792673284, new ComposeLambda(8, subscriptionViewModel)), composer, 196614, 30);
            ComposeHelpers.ComposeBoxLayout(composer, StringFormat.padding(modifierCompanion, 1.0f));
            composer.startReplaceableGroup(2019035128);
            // The plan-click callback is rebuilt when the view model or navigator instance
            // changes, or when the slot still holds R.l_2.a. Otherwise the remembered instance is
            // reused, so planList sees the same callback and can skip.
            boolean changed = composer.changedInstance(subscriptionViewModel) | composer.changedInstance(screenNavigator);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == R.l_2.a) {
                rememberedValue = new NavigatorActionLambda(subscriptionViewModel, 16, screenNavigator);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onPlanClick = (Function1) rememberedValue;
            composer.end(false);
            // Flags of 48 leave the callback's slot (bits 2 and 4) at zero, so planList compares
            // the callback itself.
            INSTANCE.planList(onPlanClick, composer, 48);
            ComposeHelpers.ComposeBoxLayout(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, f));
            ComposeHelpers.ComposeBoxLayout(composer, StringFormat.padding(modifierCompanion, 1.0f));
            P.f3_2.b(BaseSelectionMode.stringResource(composer, 2131886530), fillElement2, 0L, NavHierarchy.sp(12), null, M0.k_2.C, null, 0L, null, null, NavHierarchy.sp(15), 0, false, 0, 0, null, null, composer, 199728, 6, 130004);
            NodeUtils.endLayout(composer, false, true, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PricingScreenLambda(this, subscriptionViewModel, screenNavigator, i, 1);
        }
    }

    public final void planCard(PlanType planType, Function1 function1, ComposerImpl composer, int i) {
        Price loadPrice;
        composer.startRestartGroup(1205249255);
        int i2 = i;
        // Slots: planType in bits 2/4, the callback in 16/32, and this screen in 128/256. A slot
        // is only compared here when the caller left it at zero.
        if ((i & 6) == 0) {
            i2 |= composer.changed(planType) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(this) ? 256 : 128;
        }
        // From planList, an unchanged callback arrives as flags 406, and 406 & 147 = 146, so the
        // card can skip. A changed callback arrives as 422, and 422 & 147 = 130, so the card
        // redraws.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i3 = i2 & 14;
            Price price = SubscriptionPrices.monthlyPrice;
            composer.startReplaceableGroup(-1942049513);
            // Each plan gets its own group key and its own price key, passed with the matching
            // SubscriptionPrices field. An ordinal above 2 throws through R.m_2.m.
            int ordinal = planType.ordinal();
            if (ordinal == 0) {
                composer.startReplaceableGroup(472792957);
                loadPrice = SubscriptionPrices.loadPrice("com.daltalin.subscription.price.key.monthly", SubscriptionPrices.monthlyPrice, composer);
            } else if (ordinal == 1) {
                composer.startReplaceableGroup(472795265);
                loadPrice = SubscriptionPrices.loadPrice("com.daltalin.subscription.price.key.quarterly", SubscriptionPrices.quarterlyPrice, composer);
            } else {
                if (ordinal != 2) {
                    throw R.m_2.m(472792083, composer, false);
                }
                composer.startReplaceableGroup(472797595);
                loadPrice = SubscriptionPrices.loadPrice("com.daltalin.subscription.price.key.yearly", SubscriptionPrices.yearlyPrice, composer);
            }
            // The first end closes the branch's group and the second closes the group opened
            // before the switch. Every branch needs both.
            composer.end(false);
            composer.end(false);
            String formatPrice;
            String str;
            // Monthly shows the full amount; quarterly divides the micros by 3 and yearly by 12.
            // Long division truncates before formatPrice rounds: 59990000 / 12 = 4999166, which
            // formats as 5. The quarterly and yearly labels also append loadPrice.amount after a
            // space.
            int ordinal2 = planType.ordinal();
            if (ordinal2 == 0) {
                composer.startReplaceableGroup(-180306874);
                formatPrice = formatPrice(loadPrice.amountMicros, loadPrice.currency, composer);
                str = BaseSelectionMode.stringResource(composer, 2131886379);
            } else if (ordinal2 == 1) {
                composer.startReplaceableGroup(-180122517);
                formatPrice = formatPrice(loadPrice.amountMicros / 3, loadPrice.currency, composer);
                str = BaseSelectionMode.stringResource(composer, 2131886380) + ' ' + loadPrice.amount;
            } else {
                if (ordinal2 != 2) {
                    throw R.m_2.m(-1252743058, composer, false);
                }
                composer.startReplaceableGroup(-179915251);
                formatPrice = formatPrice(loadPrice.amountMicros / 12, loadPrice.currency, composer);
                str = BaseSelectionMode.stringResource(composer, 2131886381) + ' ' + loadPrice.amount;
            }
            composer.end(false);
            Modifier l = androidx.compose.foundation.layout.c_2.l(e0.m_2.b, 300);
            H.d_2 rounded = H.e_2.a(10);
            composer.startReplaceableGroup(-1252719378);
            // a is true when the callback's slot reads changed (32) or planType's slot reads
            // changed (4). planList always sends 6 in planType's slot, so from there only a new
            // callback rebuilds the click action.
            boolean a = ((i2 & 112) == 32) | (i3 == 4);
            Object rememberedValue = composer.rememberedValue();
            if (a || rememberedValue == R.l_2.a) {
                // Kind 0 action: when invoked, it calls function1 with this card's planType.
                rememberedValue = new ClickActionLambda(function1, 0, planType);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.end(false);
            P.s0_2.a(function0, l, false, rounded, null, null, null, null, null, Z.f_2.b(composer, 1732936439, new ScreenLambda(formatPrice, 20, str)), composer, 805306416, 500);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-enters with the flags i the card was first called with, not the
            // filled-in i2.
            endRestartGroup.block = new ComposeLambdaWrapper(this, planType, function1, i, 27);
        }
    }

    public final void planList(Function1 function1, ComposerImpl composer, int i) {
        composer.startRestartGroup(-1629366574);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(function1) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skips when the callback's slot reads unchanged (2), bit 1 is clear, and the composer
        // allows skipping.
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            B.b_2 arrangement = B.h_2.a;
            B.e_2 spacedBy = new B.e_2(10);
            e0.e_2 horizontalAlignment = e0.b_2.J;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy a = B.u_2.a(spacedBy, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int i3 = composer.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            z0.ComposeUiNode.Companion.getClass();
            z0.n_2 constructor = z0.i.b;
            Z.a_2 materializer = x0.V_2.modifierMaterializerOf(fillElement);
            if (!(composer.applier instanceof Applier)) {
                R.r_2.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            R.r_2.U(composer, z0.i.f, a);
            R.r_2.U(composer, z0.i.e, currentCompositionLocalScope);
            z0.h_2 setCompositeKeyHash = z0.i.i;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                NodeUtils.updateCompositeKeyHash(i3, composer, i3, setCompositeKeyHash);
            }
            NodeUtils.materialize(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
            PlanType planType = PlanType.MONTHLY;
            // Shifts the callback's slot from bits 2/4 up to planCard's 16/32, and adds 390 = 256
            // + 128 + 6, which fills the planType and screen slots so planCard compares neither.
            // Example: an unchanged callback gives i2 = 50, and (400 & 112) | 390 = 406.
            int i4 = (i2 << 3) & 112 | 390;
            PricingScreen pricingScreen = INSTANCE;
            // The cards are emitted in order (monthly, quarterly, yearly), all with the same
            // callback and flags.
            pricingScreen.planCard(planType, function1, composer, i4);
            pricingScreen.planCard(PlanType.QUARTERLY, function1, composer, i4);
            pricingScreen.planCard(PlanType.YEARLY, function1, composer, i4);
            NodeUtils.endLayout(composer, false, true, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WindowContentWrapper(this, function1, i, 6);
        }
    }

    public final void navigationHost(SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, ComposerImpl composer, int i) {
        Intrinsics.f("navigator", screenNavigator);
        composer.startRestartGroup(963919971);
        int i2 = i;
        // Only the navigator's slot (16/32) is filled here. The view model is never compared; it
        // is only kept for the recompose callback.
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(screenNavigator) ? 32 : 16;
        }
        if ((i2 & 17) != 16 || !composer.getSkipping()) {
            // (i2 >> 3) & 14 moves the navigator's slot down into the first-parameter bits for
            // showPreview. For example, i2 = 16 gives 2 and i2 = 32 gives 4.
            SignatureUtils.showPreview(screenNavigator, composer, (i2 >> 3) & 14);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PricingScreenLambda(this, subscriptionViewModel, screenNavigator, i, 0);
        }
    }
}
