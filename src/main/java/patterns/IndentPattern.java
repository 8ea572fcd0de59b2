package patterns;

import app.matching.TextPattern;

/** The pattern of one side of an IndentRule. */
public abstract class IndentPattern extends TextPattern {
}
