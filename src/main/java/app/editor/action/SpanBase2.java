/*
 * Abstract base adding only a public no-argument constructor to CloneableSpan.
 */
package app.editor.action;

public abstract class SpanBase2 extends CloneableSpan {
    public SpanBase2() {}
}
