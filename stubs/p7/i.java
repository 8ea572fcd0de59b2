package p7;

/** Stands in for kotlin.sequences.Sequence under its short name p7.i. */
public interface i extends kotlin.sequences.Sequence {
}
