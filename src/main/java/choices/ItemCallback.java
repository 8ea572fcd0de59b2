package choices;

/** Click callback of a choice row (code 0 the row, 1 its control): hands the item to the change callback. */
public final class ItemCallback implements g7.a_2 {
    public final g7.c_2 onChange;
    public final Object item;
    public final int code;

    public ItemCallback(g7.c_2 onChange, Object item, int code) {
        this.onChange = onChange;
        this.item = item;
        this.code = code;
    }

    @Override
    public Object d() {
        onChange.n(item);
        return S6.j_2.a;
    }
}
