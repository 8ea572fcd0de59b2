package D7;

/** Stands in for kotlin.NoWhenBranchMatchedException under the name D7.NoWhenBranchMatchedException. */
public final class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
