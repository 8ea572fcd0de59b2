package app.runtime;

/** Stand-in for Compose's ComposableLambdaImpl under the name app.runtime.KeyedComposableLambda: a link of the one composable-lambda chain that starts at Z.a_2. */
public class KeyedComposableLambda extends Z.a_2 {
    public KeyedComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
