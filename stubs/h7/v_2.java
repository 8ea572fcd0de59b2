package h7;

/** Stands in for kotlin.jvm.internal.Ref.LongRef under its short name h7.v_2 (the Kotlin files only name the type). */
public final class v_2 {
}
