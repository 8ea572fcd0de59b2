// Stands in for Play Billing's purchases result (BillingParams: its purchase list) and Purchase (PurchaseEntry).
package billing

interface BillingParams {
    val purchases: Any?
}

interface PurchaseEntry {
    fun purchaseToken(): String
}
