/*
 * Pattern of tag names that HtmlTagAutoCloser never closes: the void elements plus !DOCTYPE and
 * the comment opener !--.
 */
package editor.html;

import strings.QuotedPattern;

public abstract class VoidElements {
   public static final QuotedPattern VOID_TAGS = new QuotedPattern("!DOCTYPE|!--|area|base|br|col|embed|hr|img|input|link|meta|param|source|track|wbr");
}
