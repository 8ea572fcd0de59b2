/*
 * Holds one static Z.a_2 around ComposeSingletons.errorIconContent with a fixed key.
 */
package app.ui.menu;

public abstract class ErrorIconComposables {
    public static final Z.a_2 errorIconLambda = new Z.a_2(631826559, ComposeSingletons.errorIconContent, false);
}
