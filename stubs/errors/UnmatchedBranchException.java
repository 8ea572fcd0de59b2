package errors;

/** Stands in for kotlin.NoWhenBranchMatchedException under the name errors.UnmatchedBranchException. */
public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
