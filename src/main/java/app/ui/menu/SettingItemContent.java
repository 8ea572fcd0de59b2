/*
 * Captures the arguments of ItemRow.pathItem and replays the call from g with the composer that g
 * receives. Before the call the lowest bit of changed is set and the result is passed through
 * R.r_2.W, so changed 6 becomes W(7). The Integer argument is unboxed and not used.
 */
package app.ui.menu;

public final class SettingItemContent implements g7.e_2 {
    public final String name;
    public final String path;
    public final boolean selected;
    public final float alpha;
    public final g7.a_2 onClick;
    public final int changed;

    public SettingItemContent(String str, String str2, boolean selected, float alpha, g7.a_2 onClick, int changed) {
        this.name = str;
        this.path = str2;
        this.selected = selected;
        this.alpha = alpha;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        ((Integer) obj2).intValue();
        String itemName = this.name;
        h7.j_2.f("$name", itemName);
        String itemPath = this.path;
        h7.j_2.f("$path", itemPath);
        int updated = R.r_2.W(this.changed | 1);
        ItemRow.pathItem(itemName, itemPath, this.selected, this.alpha, this.onClick, composer, updated);
        return S6.j_2.a;
    }
}
