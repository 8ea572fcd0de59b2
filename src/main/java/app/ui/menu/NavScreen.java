package app.ui.menu;

import app.ui.ComposeLambdaWrapper;
import app.subscription.SubscriptionViewModel;

/**
 * Base type of the screens shown through a {@link ScreenNavigator}.
 */
public abstract class NavScreen {
	/**
	 * Evaluated per instance, so it holds the simple name of the concrete subclass, not
	 * "NavScreen".
	 */
	public final String name = getClass().getSimpleName();

	public abstract void renderWithNavigator(
		final SubscriptionViewModel state,
		final ScreenNavigator navigator,
		R.q_2 $composer,
		int changed
	);

	public abstract void renderContent(
		final Object state,
		final ScreenNavigator navigator,
		R.q_2 $composer,
		int changed
	);

	/** Empty restart group that only re-registers itself for recomposition. */
	public final void showWithNavigator(
		final SubscriptionViewModel state,
		final ScreenNavigator navigator,
		R.q_2 $composer,
		int $changed
	) {
		// Only navigator goes through h7.j_2.f here; state is passed on without it.
		h7.j_2.f("navigator", navigator);
		$composer.W(1451974803);
		// Skipping needs both bit 0 of $changed clear and $composer.B() true; either way nothing
		// else is emitted.
		if (($changed & 1) == 0 && $composer.B()) {
			$composer.P();
		}
		R.m0_2 scope = $composer.v();
		if (scope != null) {
			// The wrapper captures this call's state, navigator and $changed.
			scope.d = new ComposeLambdaWrapper(this, state, navigator, $changed, 3);
		}
	}

	/** Empty restart group that only re-registers itself for recomposition. */
	public final void showDefaultContent(R.q_2 $composer, int $changed) {
		$composer.W(829529324);
		if (($changed & 1) == 0 && $composer.B()) {
			$composer.P();
		}
		R.m0_2 scope = $composer.v();
		if (scope != null) {
			// The tag 1 here and 0 in showSimpleContent are the only difference between the two
			// registrations.
			scope.d = new DelegatingLambda(this, $changed, 1);
		}
	}

	/** Empty restart group that only re-registers itself for recomposition. */
	public final void showSimpleContent(R.q_2 $composer, int $changed) {
		$composer.W(1389898413);
		if (($changed & 1) == 0 && $composer.B()) {
			$composer.P();
		}
		R.m0_2 scope = $composer.v();
		if (scope != null) {
			scope.d = new DelegatingLambda(this, $changed, 0);
		}
	}

	/** Marker type that a navigation callback only checks its argument against. */
	public static final class AgentSelector {
	}
}
