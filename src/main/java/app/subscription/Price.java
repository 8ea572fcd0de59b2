/*
 * Value type with three final fields: a display string, an amount in micros and a currency code.
 * Equality and hashing use all three.
 */
package app.subscription;

/**
 * Represents a product's price.
 */
public final class Price {

    public final String amount;
    /**
     * In the SubscriptionPrices defaults, 3000000 pairs with "USD 3.00", so there are one million
     * micros per currency unit.
     */
    public final long amountMicros;
    public final String currency;

    public Price(long amountMicros, String amount, String currency) {
        h7.j_2.f("amount", amount);
        h7.j_2.f("currency", currency);
        this.amount = amount;
        this.amountMicros = amountMicros;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Price)) return false;
        Price price = (Price) obj;
        if (!h7.j_2.a(this.amount, price.amount)) return false;
        if (this.amountMicros != price.amountMicros) return false;
        return h7.j_2.a(this.currency, price.currency);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((amount * 31 + foldedMicros) * 31) + currency. For 3000000 the
        // fold micros ^ (micros >>> 32) is 3000000 itself, because the high 32 bits are zero.
        int result = this.amount.hashCode() * 31;
        long micros = this.amountMicros;
        return this.currency.hashCode() + ((result + ((int) (micros ^ (micros >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Price(amount=");
        builder.append(this.amount);
        builder.append(", amountMicros=");
        builder.append(this.amountMicros);
        builder.append(", currency=");
        return R.m_2.t(builder, this.currency, ')');
    }
}
