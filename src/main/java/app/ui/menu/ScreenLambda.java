/*
 * One class carries three composable callbacks, chosen by caseIndex. Cases 0 and 1 draw a
 * navigation screen through one of its navigator-taking methods, and the default case builds a
 * text input bound to a label state. The first constructor fills the Object fields with a screen,
 * view model and navigator and takes the case and flags from the caller. The second fills the same
 * fields with a text-change callback, a click callback and the label context. Each branch casts
 * the fields back to the types its constructor stored, so a case index must match the constructor
 * that set the fields.
 */
package app.ui.menu;

import app.dispatch.DispatchLambda;
import app.runtime.Composer;
import app.runtime.CompositionContext;
import app.runtime.Empty;
import app.subscription.SubscriptionViewModel;
import app.ui.input.InputActions;
import app.ui.input.InputOptions;
import app.ui.textfield.TextInputKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int caseIndex;
    public final Object screen;
    public final Object composer;
    public final Object navigator;
    public final int flags;

    public ScreenLambda(NavScreen nav, SubscriptionViewModel composer, ScreenNavigator screenNavigator, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = nav;
        this.composer = composer;
        this.navigator = screenNavigator;
        this.flags = flags;
    }

    /**
     * caseIndex 2 leads to the default branch of invoke. The fixed flags 3 later become the first
     * InputOptions argument.
     */
    public ScreenLambda(Function1 onTextChanged, Function0 onClick, CompositionContext actionLabel) {
        this.caseIndex = 2;
        this.flags = 3;
        this.screen = onTextChanged;
        this.composer = onClick;
        this.navigator = actionLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // The call-time value skips the branch only when its low two bits are 2 and the
                // composer is skipping. A null screen draws nothing, and only bit 8 of the flags
                // reaches the screen.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    NavScreen screen = (NavScreen) this.screen;
                    if (screen != null) {
                        screen.renderWithNavigator((SubscriptionViewModel) this.composer, (ScreenNavigator) this.navigator, composer, this.flags & 8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    NavScreen region = (NavScreen) this.screen;
                    if (region != null) {
                        region.showWithNavigator((SubscriptionViewModel) this.composer, (ScreenNavigator) this.navigator, composer2, this.flags & 8);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    CompositionContext actionLabel = (CompositionContext) this.navigator;
                    // The label's current value is read on every pass, so the text field shows the
                    // latest label.
                    String currentLabel = (String) actionLabel.getValue();
                    composer3.startGroup(-39923096);
                    Object rememberedValue3 = composer3.rememberedValue();
                    Object empty2 = Empty.VALUE;
                    // The ReplaceableText wrapper is created only when the remembered slot holds
                    // Empty.VALUE, on the first pass. There is no change check, so the same
                    // wrapper around the same context is reused afterwards.
                    if (rememberedValue3 == empty2) {
                        rememberedValue3 = new ReplaceableText(actionLabel, 0);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function1 consumer = (Function1) rememberedValue3;
                    composer3.endGroup(false);

                    InputOptions onTextToolbar = new InputOptions(this.flags, 7, 19);

                    composer3.startGroup(-39917532);
                    Function1 onTextChanged = (Function1) this.screen;
                    boolean changed = composer3.changed(onTextChanged);
                    Function0 onClick = (Function0) this.composer;
                    // The non-short-circuit | runs both changed checks, so the composer records
                    // each callback even when the first one already differs.
                    boolean changed2 = changed | composer3.changed(onClick);
                    Object rememberedValue4 = composer3.rememberedValue();
                    // The dispatcher is rebuilt on the first pass or when either callback has
                    // changed, so it holds the callbacks of the current pass. A change to the
                    // label context alone does not rebuild it.
                    if (changed2 || rememberedValue4 == empty2) {
                        rememberedValue4 = new DispatchLambda(onTextChanged, onClick, actionLabel, 1);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Function1 onValueChange = (Function1) rememberedValue4;
                    composer3.endGroup(false);

                    // One dispatcher fills all six InputActions slots, so every action routes to
                    // the same handler.
                    TextInputKt.textInput(
                            currentLabel,
                            consumer,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            onTextToolbar,
                            new InputActions(onValueChange, onValueChange, onValueChange, onValueChange, onValueChange, onValueChange),
                            false,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composer3,
                            48,
                            0,
                            0,
                            8290300
                    );
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
