package compose;

/** Stand-in for Compose's ComposableLambdaImpl under the name compose.ContentLambda: a link of the one composable-lambda chain that starts at Z.a_2. */
public class ContentLambda extends app.runtime.KeyedComposableLambda {
    public ContentLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
