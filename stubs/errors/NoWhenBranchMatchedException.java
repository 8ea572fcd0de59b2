package errors;

/** Stands in for kotlin.NoWhenBranchMatchedException under the name errors.NoWhenBranchMatchedException. */
public final class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
