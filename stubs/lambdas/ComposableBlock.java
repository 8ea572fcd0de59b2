package lambdas;

/** Stand-in for Compose's ComposableLambda under the name lambdas.ComposableBlock: an interface every composable lambda (Z.a_2) implements. */
public interface ComposableBlock extends g7.e_2, g7.f_2, g7.g_2 {
}
