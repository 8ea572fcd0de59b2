/*
 * Seven shared ContentLambda constants, built once at class initialization. Each combines a fixed
 * int key with a body from ComposableBodies or ComposableParts and false as its third argument.
 * The field names repeat those of ComposableSingletonsOne, so every reference must name the class
 * it means.
 */
package app.ui;

import compose.ContentLambda;

public abstract class ComposableSingletonsTwo {
    public static final ContentLambda lambda1 = new ContentLambda(-1835743847, ComposableBodies.TWO_LAMBDA1, false);
    public static final ContentLambda lambda2 = new ContentLambda(283236875, ComposableParts.TWO_LAMBDA2, false);
    public static final ContentLambda lambda3 = new ContentLambda(-1047458302, ComposableBodies.TWO_LAMBDA3, false);
    public static final ContentLambda lambda4 = new ContentLambda(-521482764, ComposableParts.TWO_LAMBDA4, false);
    public static final ContentLambda lambda5 = new ContentLambda(2044189552, ComposableBodies.TWO_LAMBDA5, false);
    public static final ContentLambda lambda6 = new ContentLambda(-301590997, ComposableBodies.TWO_LAMBDA6, false);
    public static final ContentLambda lambda7 = new ContentLambda(99648020, ComposableBodies.TWO_LAMBDA7, false);

}
