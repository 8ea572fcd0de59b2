package app.graphics;

/** Stand-in for Compose's SolidColor under the name app.graphics.ContentUpdate (kept, not drawn). */
public final class ContentUpdate {
    public final long value;

    public ContentUpdate(long value) {
        this.value = value;
    }
}
