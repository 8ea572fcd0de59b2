package patterns;

/** Indent pattern that matches by its own test rather than a regular expression. */
public abstract class CompiledIndentPattern extends IndentPattern {
}
