package regex;

/** The bounds of a match and its groups, as rule callbacks read them. */
public interface Matcher {
    int start(int group);

    int end(int group);
}
