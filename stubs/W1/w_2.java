package W1;

/** Stand-in for AndroidX navigation's NavGraphBuilder under the short name W1.w_2: g its navigator provider, i the destinations added. */
public class w_2 {
    /** A destination as the NavHost stand-in reads it: its route and content. */
    public interface Destination {
        String route();

        Object content();
    }

    public final F_2 g;
    public final java.util.ArrayList<Object> i = new java.util.ArrayList<>();

    public w_2(F_2 provider) {
        g = provider;
    }
}
