package app.dispatch;

import app.editor.action.TextSpan;

/**
 * A span that brings marking rules to its text. A RuleEngine gathers the ones whose owner is its
 * own owner.
 */
public abstract class ComposeScope extends TextSpan {
    public abstract Object getOwner();
}
