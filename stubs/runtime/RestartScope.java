package runtime;

/** Stand-in for Compose's RecomposeScope (ScopeUpdateScope) under the name runtime.RestartScope: a link of the one scope chain that starts at R.m0_2; block is the update block. */
public class RestartScope extends R.m0_2 {
    public Object block;
}
