/*
 * Wraps a stored composable callback so it is called with the composer and a change value of 0,
 * unless the composer may skip. Every case index follows the same rule, including indexes above 3.
 * Only case 0 asserts that the stored content is non-null before calling it.
 */
package app.ui.menu;

import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WrappedComposable implements Function2 {
    public final int caseIndex;
    public final Function2 content;

    public WrappedComposable(Function2 function2, int i) {
        this.caseIndex = i;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        int intValue2 = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                intValue = intValue2;
                // The group is skipped only when the low two bits equal 2 and the composer is
                // skipping. Values 2 or 6 may skip, while 0 or 3 always invoke.
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    Function2 function2 = this.content;
                    Intrinsics.checkNotNull(function2);
                    // The inner content always gets 0 as its change value, not the value this call
                    // received.
                    function2.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                intValue = intValue2;
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    Integer i2 = 0;
                    this.content.invoke(composer, i2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                intValue = intValue2;
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    Integer i2 = 0;
                    this.content.invoke(composer, i2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                intValue = intValue2;
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    Integer i2 = 0;
                    this.content.invoke(composer, i2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // Indexes outside 0 to 3 fall through the switch and get the same skip-or-invoke handling,
        // without the null assertion.
        if ((intValue2 & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer i2 = 0;
            this.content.invoke(composer, i2);
        }
        return Unit.INSTANCE;
    }
}
