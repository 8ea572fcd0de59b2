package app.compose.runtime;

/** Stand-in for Compose's RecomposeScope under the name app.compose.runtime.ScopeUpdateScope: a link of the one scope chain that starts at R.m0_2. */
public class ScopeUpdateScope extends app.runtime.ScopeUpdateScope {
}
