package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's Purchase: c = its JSON, a() = its product ids. */
public class Purchase {
    public final String b;
    public final c8.c_2 c;

    /**
     * Takes no signature; Play Billing's Purchase is built from the JSON and a signature.
     */
    public Purchase(String originalJson) throws JSONException {
        b = originalJson;
        c = new c8.c_2(originalJson);
    }

    /** getProducts. */
    public List<String> a() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }
}
