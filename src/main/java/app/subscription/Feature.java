/*
 * Holds a title and a list of lines, all resolved from Android string resources when constructed,
 * as a value that can be compared, hashed and serialized. The id-list constructor does all the
 * resolving, and the single-id constructor delegates to it. Lines keep the order of their ids.
 */
package app.subscription;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.StringFormat;

import h7.Intrinsics;

public final class Feature implements Serializable {
    public final String title;
    public final List items;

    /**
     * Single-line form: i2 is boxed and passed through j7.a_2.X to the list-taking constructor.
     */
    public Feature(Context context, int i, int i2) {
        this(context, i, j7.a_2.X(Integer.valueOf(i2)));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Feature)) {
            return false;
        }
        Feature feature = (Feature) obj;
        String str = feature.title;
        String str2 = this.title;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        List list = this.items;
        List list2 = feature.items;
        if (!Intrinsics.areEqual(list, list2)) {
            return false;
        }
        return true;
    }

    /**
     * Adds the items hash to 31 times the title hash. This uses the same two fields that equals
     * compares, so equal features hash alike.
     */
    public final int hashCode() {
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Feature(title=");
        sb.append(this.title);
        sb.append(", items=");
        return StringFormat.appendList(sb, this.items, ')');
    }

    /**
     * Each id is resolved with context.getString in list order. An empty list gives a feature with
     * a title and no items. An id with no string resource makes getString throw.
     */
    public Feature(Context context, int i, List list) {
        Intrinsics.f("context", context);
        String string = context.getString(i);
        Intrinsics.e("getString(...)", string);
        List<Number> list2 = list;
        ArrayList arrayList = new ArrayList(T6.r_2.q0(list2));
        Iterator<Number> it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(context.getString(it.next().intValue()));
        }
        this.title = string;
        this.items = arrayList;
    }
}
