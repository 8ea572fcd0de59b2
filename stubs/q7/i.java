package q7;

/** Stands in for kotlin.text.RegexOption under its short name q7.i (the options the files use). */
public enum i {
    IGNORE_CASE(kotlin.text.RegexOption.IGNORE_CASE),
    LITERAL(kotlin.text.RegexOption.LITERAL);

    final kotlin.text.RegexOption option;

    i(kotlin.text.RegexOption option) {
        this.option = option;
    }
}
