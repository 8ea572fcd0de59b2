/*
 * Holds four static Z.a_2 instances, each pairing a fixed integer key with one ButtonLabels
 * singleton; dangerButtonLambda wraps quaternaryLabel, and tertiaryButtonLambda is assigned in the
 * static block.
 */
package app.ui.menu;

public abstract class ButtonComposables {
    public static final Z.a_2 dangerButtonLambda = new Z.a_2(228234377, ButtonLabels.quaternaryLabel, false);
    public static final Z.a_2 primaryButtonLambda = new Z.a_2(1172469772, ButtonLabels.primaryLabel, false);
    public static final Z.a_2 secondaryButtonLambda = new Z.a_2(632040266, ButtonLabels.secondaryLabel, false);
    public static final Z.a_2 tertiaryButtonLambda;

    static {
        tertiaryButtonLambda = new Z.a_2(-2016324021, ButtonLabels.tertiaryLabel, false);
    }
}
