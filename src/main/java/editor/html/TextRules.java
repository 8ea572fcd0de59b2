package editor.html;

import app.editor.delimiter.AutoCompletionEngine;

public abstract class TextRules {
   /**
    * Puts the '<' and space completion providers into one shared engine, with '<' listed first.
    */
   public static final AutoCompletionEngine RULES = new AutoCompletionEngine(HtmlIndentRule.LT_RULE, HtmlIndentRule.SPACE_RULE);
}
