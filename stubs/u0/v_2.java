package u0;

/** Stand-in for a Compose holder under the short name u0.v_2: d the flag a callback sets (kept, not read here). */
public class v_2 {
    public boolean d;
}
