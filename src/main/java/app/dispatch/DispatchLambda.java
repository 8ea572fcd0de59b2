package app.dispatch;

import java.util.List;

/**
 * Callback lambda by kind: 1 is a text field's keyboard action (hands the field's text to onTextChanged, then runs
 * onClick); 4 fills a lazy list with the selected items, each composed by the item renderer.
 */
public final class DispatchLambda implements g7.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DispatchLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object n(Object value) {
        switch (kind) {
            case 1:
                ((kotlin.jvm.functions.Function1) first).invoke(((R.R0_2) third).getValue());
                ((kotlin.jvm.functions.Function0) second).invoke();
                return S6.j_2.a;
            default:
                List items = (List) first;
                Z.a_2 itemRenderer = (Z.a_2) second;
                ((C.i) value).items(items.size(), null, null,
                        (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) ->
                                itemRenderer.s(itemScope, items.get((Integer) index), composer, 0));
                return S6.j_2.a;
        }
    }
}
