package g0;

/** Stand-in for Jetpack Compose's DelegatableNode under the short name g0.c_2 (e0.o_2 is the node). */
public interface c_2 {
}
