package app.ui.menu;

/**
 * Holds two keyed Z.a_2 instances, one around ButtonLabels.defaultLabel and one around
 * ComposeSingletons.labelContent.
 */
public abstract class MenuItemComposables {
    public static final Z.a_2 menuItemLambda = new Z.a_2(1717031255, ButtonLabels.defaultLabel, false);
    public static final Z.a_2 menuItemTrailingLambda = new Z.a_2(-1304547568, ComposeSingletons.labelContent, false);
}
