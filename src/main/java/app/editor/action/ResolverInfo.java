package app.editor.action;

/** A pooled record of LineNumberSpan (LineNumberSpan.pool); the pool is built but never drawn from. */
public final class ResolverInfo {
}
