package z0;

/** Stand-in for Jetpack Compose's NodeCoordinator under the short name z0.t_2: C its packed size, A0() its tail node. */
public class t_2 {
    public long C;
    public e0.o_2 tail = new e0.o_2();

    public e0.o_2 A0() {
        return tail;
    }
}
