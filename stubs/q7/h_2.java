package q7;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for kotlin.text.Regex under its short name q7.h_2 (kotlin's is final): built from a pattern and a
 * set of q7.i options, it hands on to a kotlin Regex.
 */
public final class h_2 {
    private final kotlin.text.Regex regex;

    public h_2(String pattern, Set options) {
        Set<kotlin.text.RegexOption> real = new HashSet<>();
        for (Object option : options) {
            real.add(((i) option).option);
        }
        this.regex = new kotlin.text.Regex(pattern, real);
    }

    public java.util.regex.Pattern toPattern() {
        return regex.toPattern();
    }
}
