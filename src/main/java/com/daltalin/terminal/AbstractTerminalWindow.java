/*
 * Runs one shell session per window, with the session's phase held in a compose state that moves
 * from ConfiguredState to RunningState to StoppedState. While the state is still configured, the
 * body composes InstallAndStart, which installs the shell environment and then calls start().
 * After that the body composes the terminal view, with the extra-keys bar under it only while the
 * shell runs. The stop action's visibility is a second state that start() sets and stop() clears.
 */
package com.daltalin.terminal;

import R.T_2;
import R.f0_2;
import R.m0_2;
import R.q_2;
import R.r_2;
import android.widget.LinearLayout;

import app.dispatch.DispatchAction;
import app.terminal.ActiveSessionState;
import app.terminal.ConfiguredState;
import app.terminal.RunningState;
import app.terminal.SessionState;
import app.terminal.StoppedState;
import app.terminal.TerminalColorScheme;
import app.terminal.TerminalConfig;
import app.terminal.TerminalPreferences;
import app.ui.ComposeLambda;
import app.ui.HostVisibility;
import app.ui.ScopedUpdate;
import app.ui.SettingsHostBase;
import com.daltalin.core.AppContext;
import com.daltalin.util.terminal.ColorScheme;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;
import javascript.settings.WindowContentWrapper;
import spans.TextSpanUtilsKt;
import widgets.MenuWidgets;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A window running a shell session: the session state (configured, running, stopped), the shell environment's install
 * before the shell starts, the terminal view with the extra-keys bar under it, and the stop action shown while the
 * shell runs.
 */
public abstract class AbstractTerminalWindow extends SettingsHostBase {
    /**
     * Holds the SessionState and starts as ConfiguredState built from the constructor's config;
     * renderBody reads it, so each change redraws the body.
     */
    public final f0_2 state;
    /**
     * True only from a successful start() until stop().
     */
    public final f0_2 actionVisible;

    public AbstractTerminalWindow(AppContext context, TerminalConfig config) {
        super(context, ScopedUpdate.DEFAULT, HostVisibility.SHOW);
        this.state = r_2.N(new ConfiguredState(config), T_2.E);
        this.actionVisible = r_2.N(false, T_2.E);
    }

    /** Starts the configured shell in a new terminal view. */
    public void start() {
        SessionState current = (SessionState) state.getValue();
        // Any phase other than ConfiguredState returns early, so a second call, or a call after
        // stop, starts no new shell.
        if (!(current instanceof ConfiguredState)) {
            return;
        }
        TerminalConfig config = ((ConfiguredState) current).config;
        ShellTermSession session;
        try {
            session = new ShellTermSession(config.shell, config.directory, config.environment, config.writeText);
        } catch (IOException e) {
            // A shell that cannot be created throws to the caller unchecked, and the state stays
            // configured.
            throw new UncheckedIOException(e);
        }
        state.setValue(new RunningState(config, new TerminalView(context, session), session));
        actionVisible.setValue(true);
    }

    /** Ends the running shell; the view stays with its output. */
    public void stop() {
        SessionState current = (SessionState) state.getValue();
        // The current state's own stop() is called whatever the phase. Only a running session is
        // replaced by a StoppedState, which keeps the same view and session so their output stays
        // on screen.
        current.stop();
        if (current instanceof RunningState) {
            RunningState running = (RunningState) current;
            state.setValue(new StoppedState(running.config, running.terminalView, running.session));
        }
        actionVisible.setValue(false);
    }

    /** A window that goes away with its shell running ends the shell. */
    @Override
    public void onDestroy() {
        // Only a running session is handed to DispatchAction; a configured or stopped window does
        // nothing on destroy.
        if (state.getValue() instanceof RunningState) {
            new DispatchAction(16, state.getValue()).invoke();
        }
    }

    @Override
    public void renderBody(q_2 composer, int changed) {
        showSession((SessionState) state.getValue(), composer, changed);
    }

    public void showSession(SessionState sessionState, q_2 composer, int changed) {
        composer.W(-2069312754);
        // Running and stopped sessions both reach here as ActiveSessionState and show their view.
        // A configured one shows the install instead, and any other state draws nothing.
        if (sessionState instanceof ActiveSessionState) {
            renderTerminal(((ActiveSessionState) sessionState).getTerminalView(), composer, 0);
        } else if (sessionState instanceof ConfiguredState) {
            InstallKt.InstallAndStart(this);
        }
        m0_2 scope = composer.v();
        // If the composer returns a scope, it gets a WindowContentWrapper holding this call's
        // window, state and changed flags.
        if (scope != null) {
            scope.d = new WindowContentWrapper(this, sessionState, changed, 8);
        }
    }

    /**
     * The terminal view in the stored text size and the theme of the light or dark mode, with the extra-keys bar when
     * it is shown.
     */
    public void renderTerminal(TerminalView terminalView, q_2 composer, int changed) {
        composer.W(1530448722);
        runtime.Composer c = (runtime.Composer) composer;
        TerminalPreferences preferences = TerminalPreferences.instance;
        // Text size and colours are set on the view at every composition, so changed preferences
        // or a switch between light and dark mode take effect on the next redraw.
        terminalView.setTextSize(preferences.getTextSize(c));
        TerminalColorScheme theme = AppContext.isDarkTheme() ? preferences.getDarkTheme(c) : preferences.getLightTheme(c);
        // Each colour is read from the upper 32 bits of its long value and narrowed to an int.
        terminalView.setColorScheme(new ColorScheme((int) (theme.foreground >>> 32), (int) (theme.background >>> 32)));
        LinearLayout column = new LinearLayout(composer.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        composer.startNode(column);
        composer.emit(terminalView);
        SessionState current = (SessionState) state.getValue();
        // A stopped session keeps its view but loses the extra-keys bar, since the bar needs the
        // running session.
        if (preferences.getShowCommonKeys(c) && current instanceof RunningState) {
            TextSpanUtilsKt.TerminalToolbar(context, terminalView, ((RunningState) current).session, c, 0);
        }
        composer.endNode();
        m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new WindowContentWrapper(this, terminalView, changed, 7);
        }
    }

    @Override
    public void renderTitle(q_2 composer, int changed) {
        P.f3_2.b(context.getString(R.string.terminal_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070);
    }

    @Override
    public void drawActions(windows.WindowScope scope, q_2 composer, int changed) {
        Actions(B.a0.a, composer, changed);
    }

    /** Top bar actions: the overflow menu. */
    public void Actions(B.a0 scope, q_2 composer, int changed) {
        composer.W(-1136251960);
        // Builds the overflow menu, whose items come from a ComposeLambda of kind 9 over this
        // window.
        MenuWidgets.iconMenu(e6.v0_2.T(), s2.A_2.R(composer, 2131886178), 0F,
                Z.f_2.b(composer, 1474062290, new ComposeLambda(9, this)), composer, 0, 4);
        m0_2 scope2 = composer.v();
        if (scope2 != null) {
            scope2.d = new WindowContentWrapper(this, scope, changed, 9);
        }
    }

    /** Overflow menu items; none of its own. */
    public void renderOverflowMenu(Object menu, q_2 composer, int changed) {
    }
}
