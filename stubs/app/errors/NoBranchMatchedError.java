package app.errors;

/** Stands in for kotlin.NoWhenBranchMatchedException under the name app.errors.NoBranchMatchedError. */
public class NoBranchMatchedError extends kotlin.NoWhenBranchMatchedException {
}
