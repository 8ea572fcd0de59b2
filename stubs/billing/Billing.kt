// Stands in for Play Billing's purchases result (BillingParams: its purchase list) and Purchase (PurchaseEntry).
package billing

class BillingParams(@JvmField val purchases: Any?)

class PurchaseEntry(private val token: String) {
    fun purchaseToken(): String = token
}
