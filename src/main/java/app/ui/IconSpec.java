package app.ui;

/** The icon of a rail destination. */
public final class IconSpec {
    public final o0.e_2 image;

    public IconSpec(o0.e_2 image) {
        this.image = image;
    }
}
