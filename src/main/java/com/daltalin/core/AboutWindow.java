/*
 * Draws the About window through SettingsHostBase: the shell_about title text, then a block built
 * from ComposeLambda kind 4 over this window and one button.
 */
package com.daltalin.core;

import app.dispatch.DispatchAction;
import app.ui.ComposeLambda;
import app.ui.SettingsHostBase;

/** The About window: the app's name and version, and the open-source licences. */
public final class AboutWindow extends SettingsHostBase {
    public AboutWindow(AppContext context) {
        super(context, null, null);
    }

    @Override
    public void drawTitle(R.q_2 composer, int changed) {
        Ui.text(composer, context.getString(com.daltalin.app.R.string.shell_about));
    }

    @Override
    public void drawContent(R.q_2 composer, int changed) {
        P.s0_2.b(null, null, null, null, null, new ComposeLambda(4, this), composer, 0, 0);
        // Each click builds a fresh DispatchAction of kind 8 and invokes it.
        Ui.button(composer, context.getString(2131886230), () -> new DispatchAction(8, this).invoke());
    }
}
