package app.runtime;

/** Stand-in for Compose's RecomposeScope under the name app.runtime.ScopeUpdateScope: a link of the one scope chain that starts at R.m0_2. */
public class ScopeUpdateScope extends runtime.ScopeUpdateScope {
}
