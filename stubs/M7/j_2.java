package M7;

/** Stand-in for a cancellable handle under the short name M7.j_2: d cancels it. */
public interface j_2 {
    void d();
}
