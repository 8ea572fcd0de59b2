package e0;

/**
 * Stand-in for Jetpack Compose's Modifier.Node under the short name e0.o_2: f the node itself, M whether it is
 * attached to a layout. The stand-in lays nothing out, so its nodes stay detached.
 */
public class o_2 implements g0.c_2 {
    public o_2 f = this;
    public boolean M;
}
