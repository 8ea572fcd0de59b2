package app.subscription;

/** The three subscription plans, in the order the pricing screen shows them. */
public enum PlanType {
    MONTHLY,
    QUARTERLY,
    YEARLY
}
