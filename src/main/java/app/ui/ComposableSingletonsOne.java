/*
 * Six shared ContentLambda constants, created once when the class initializes. Each pairs a fixed
 * int key with a body from ComposableParts or ComposableBodies and passes false as the last
 * argument. The class is abstract, so callers only read these static fields.
 */
package app.ui;

import compose.ContentLambda;

public abstract class ComposableSingletonsOne {
    public static final ContentLambda lambda1 = new ContentLambda(-1603408091, ComposableParts.ONE_LAMBDA1, false);
    public static final ContentLambda lambda2 = new ContentLambda(-78625903, ComposableBodies.ONE_LAMBDA2, false);
    public static final ContentLambda lambda3 = new ContentLambda(-525575729, ComposableParts.ONE_LAMBDA3, false);
    public static final ContentLambda lambda4 = new ContentLambda(-1607034821, ComposableBodies.ONE_LAMBDA4, false);
    public static final ContentLambda lambda5 = new ContentLambda(-1980075845, ComposableParts.ONE_LAMBDA5, false);
    public static final ContentLambda lambda6 = new ContentLambda(-1145569329, ComposableBodies.ONE_LAMBDA6, false);

}
