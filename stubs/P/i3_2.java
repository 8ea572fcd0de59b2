package P;

/** Stand-in for Material3's Typography under the short name P.i3_2: h, j the text styles the files take (no theming). */
public class i3_2 {
    public final H0.z h = new H0.z();
    public final H0.z j = new H0.z();
}
