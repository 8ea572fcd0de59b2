package app.indent;

/**
 * The comment parts that are supported
 */
public enum CommentPart {
    /**
     * A line opening a comment with /*
     */
    COMMENT_START,
    /**
     * A line starting with * inside a comment
     */
    COMMENT_CONTENT
}
