package R;

/** Stand-in for Compose's RecomposeScope under the name R.RecomposeScopeImpl: a link of the one scope chain that starts at R.m0_2. */
public class RecomposeScopeImpl extends app.compose.runtime.ScopeUpdateScope {
}
