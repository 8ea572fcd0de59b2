package edits;

/** The same default (empty) edit listener bodies as bidi.BidiResolver, under the names CommentRule calls. */
public final class EditTracker extends bidi.BidiResolver {
    public static void onEdited(Object text) {}
}
