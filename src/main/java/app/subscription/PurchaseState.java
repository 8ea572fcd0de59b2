package app.subscription;

/** Where a purchase flow stands; SubscriptionScreen2 shows one UI per constant, in this order. */
public enum PurchaseState {
    PURCHASING,
    PURCHASED,
    CANCELED,
    FAILED
}
