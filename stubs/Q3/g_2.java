package Q3;

/** Stand-in for Jetpack Compose's PathBuilder under the short name Q3.g_2: the path commands are taken and dropped (no drawing); a is its node list. */
public class g_2 {
    public final java.util.ArrayList<Object> a = new java.util.ArrayList<>();

    public void a(float... v) {
    }

    public void b(float... v) {
    }

    public void c(float... v) {
    }

    public void e(float... v) {
    }

    public void f(float... v) {
    }

    public void h(float... v) {
    }

    public void i(float... v) {
    }

    public void j(float... v) {
    }

    public void l(float... v) {
    }
}
