package actions;

/**
 * Click lambda of the browser menus. Code 3 (view-mode menu button: a g7.c_2, a g7.a_2, then the
 * menu's shown state) and code 9 (editor sheet button: the sheet controller, then its shown state
 * and a second state) both open what they stand for by setting the first state to true.
 */
public final class ClickAction implements g7.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int code;

    public ClickAction(Object first, Object second, Object third, int code) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.code = code;
    }

    @Override
    public Object d() {
        ((R.X_2) (code == 3 ? third : second)).setValue(Boolean.TRUE);
        return S6.j_2.a;
    }
}
