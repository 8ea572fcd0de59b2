package W1;

/** Stands in for AndroidX navigation's NavBackStackEntry under the short name W1.h_2: B = its destination. */
public class h_2 {
    public final Object B;

    public h_2(Object destination) {
        this.B = destination;
    }
}
