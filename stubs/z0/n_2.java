package z0;

/** Stand-in for Jetpack Compose's ComposeUiNode.Constructor under the short name z0.n_2 (the node's View comes with its measure policy). */
public final class n_2 {
}
