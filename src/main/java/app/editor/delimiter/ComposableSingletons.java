/*
 * Creates, once at class load, the shared Z.a_2 wrappers around LabelLambda and ButtonLambda, each
 * with its own fixed integer key.
 */
package app.editor.delimiter;

public abstract class ComposableSingletons {
    public static final Z.a_2 composableButton;
    public static final Z.a_2 composableLabel;

    static {
        LabelLambda obj1 = LabelLambda.INSTANCE;
        composableLabel = new Z.a_2(1781088885, obj1, false);
        ButtonLambda obj3 = ButtonLambda.INSTANCE;
        composableButton = new Z.a_2(-1901174429, obj3, false);
    }
}
