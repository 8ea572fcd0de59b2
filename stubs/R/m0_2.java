package R;

/**
 * Stand-in for Jetpack Compose's RecomposeScopeImpl under the short name R.m0_2 (d = its update block): base of the one
 * restart-scope chain (runtime.RestartScope, runtime.ScopeUpdateScope, app.runtime.ScopeUpdateScope,
 * app.compose.runtime.ScopeUpdateScope, R.RecomposeScopeImpl). The stand-in recomposes the whole content, so the block
 * is kept but never needed.
 */
public class m0_2 {
    public Object d;
}
