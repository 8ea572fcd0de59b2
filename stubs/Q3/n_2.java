package Q3;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's acknowledge task under the short name Q3.n_2 (kind 3): acknowledges the stand-in's
 * recorded purchase with the params' token and tells the listener on the client's handler.
 */
public final class n_2 implements Callable<Object> {
    private final a_2 client;
    private final D7.u_2 params;
    private final l_2 listener;
    private final int kind;

    public n_2(a_2 client, D7.u_2 params, l_2 listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        d_2 result = a_2.acknowledge(params.B) ? u_2.OK : u_2.ITEM_NOT_OWNED;
        client.d().post(() -> listener.a(result));
        return null;
    }
}
