package D7;

/** Stands in for kotlin.NoWhenBranchMatchedException under the short name D7.z. */
public final class z extends kotlin.NoWhenBranchMatchedException {
}
