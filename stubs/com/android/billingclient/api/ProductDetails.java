package com.android.billingclient.api;

/** Stand-in for Play Billing's ProductDetails, reduced to the product id and the price of its offer. */
public final class ProductDetails {
    public final String productId;
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;

    public ProductDetails(String productId, String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }
}
