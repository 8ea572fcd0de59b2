package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's internal immutable list under the short name play_billing.e_2. */
public class e_2 extends AbstractList<Object> {
    private final ArrayList<Object> items;

    public e_2(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
