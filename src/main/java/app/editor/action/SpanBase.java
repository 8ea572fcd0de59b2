/*
 * Abstract span type that adds nothing to CloneableSpan; subclasses supply all behavior.
 */
package app.editor.action;

public abstract class SpanBase extends CloneableSpan {
}
