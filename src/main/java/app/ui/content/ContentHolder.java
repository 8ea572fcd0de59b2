package app.ui.content;

/** A surface that shows its content in a column. */
public class ContentHolder {
    public void render(app.ui.composable.ComposableContent content, R.q_2 composer, int changed) {
        composer.contentIn(composer.linear(android.widget.LinearLayout.VERTICAL), content, B.v_2.a);
    }
}
