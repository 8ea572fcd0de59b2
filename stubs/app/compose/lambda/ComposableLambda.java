package app.compose.lambda;

/** Stand-in for Compose's ComposableLambda under the name app.compose.lambda.ComposableLambda: an interface every composable lambda (Z.a_2) implements. */
public interface ComposableLambda extends g7.e_2, g7.f_2, g7.g_2 {
}
