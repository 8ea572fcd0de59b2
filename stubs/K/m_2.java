package K;

/** Stand-in for Jetpack Compose's Selection under the short name K.m_2: a start anchor, b end anchor, c handles crossed. */
public class m_2 {
    public final l_2 a;
    public final l_2 b;
    public final boolean c;

    public m_2(l_2 a, l_2 b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
