package v;

/** Stand-in for Jetpack Compose's AnimatedContentScope under the short name v.f_2 (a navigation destination's content receiver; no animation here). */
public class f_2 {
    public static final f_2 a = new f_2();
}
