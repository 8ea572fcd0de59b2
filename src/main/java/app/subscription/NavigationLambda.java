/*
 * Two-argument function object whose g casts the first argument to a composer and, depending on
 * variant, calls one of two composables again with the stored changed flags plus bit 0. The
 * receiver is cast to ScreenNavigator for variant 0 and to LanguageSettingsItem otherwise, so
 * whoever builds it must pair the variant with the right receiver type.
 */
package app.subscription;

import app.index.SignatureUtils;
import app.lang.settings.LanguageSettingsItem;
import app.ui.menu.ScreenNavigator;

/**
 * Restarts a composable: variant 0 the navigator preview, any other a {@link LanguageSettingsItem}.
 */
public final class NavigationLambda implements g7.e_2 {
    public final int variant;
    public final Object receiver;
    public final int changed;

    public NavigationLambda(int changed, int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        int variant = this.variant;
        R.q_2 composer = (R.q_2) composerObject;
        ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                {
                    ScreenNavigator navigator = (ScreenNavigator) this.receiver;
                    h7.j_2.f("$navigator", navigator);
                    // Bit 0 is ORed into the stored changed value before R.r_2.W, so a stored 4
                    // reaches W as 5.
                    SignatureUtils.showPreview(navigator, (runtime.ComposeContext) composer, R.r_2.W(this.changed | 1));
                    return S6.j_2.a;
                }
            default:
                {
                    LanguageSettingsItem item = (LanguageSettingsItem) this.receiver;
                    h7.j_2.f("$tmp0_rcvr", item);
                    item.Content(null, (app.runtime.GroupComposer) composer, R.r_2.W(this.changed | 1));
                    return S6.j_2.a;
                }
        }
    }
}
