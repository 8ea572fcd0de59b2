package span;

/** A span that acts when the text under it is tapped. */
public interface ClickSpan {
    void onClick();
}
