/*
 * Holds one static Z.a_2 around ComposeSingletons.textContent with a fixed key.
 */
package app.ui.menu;

public abstract class ItemComposables {
    public static final Z.a_2 itemLambda = new Z.a_2(1034620925, ComposeSingletons.textContent, false);
}
