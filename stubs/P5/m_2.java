package P5;

/** Stand-in for Play Billing's timeout task under the short name P5.m_2 (kind 10: acknowledge timed out). */
public final class m_2 implements Runnable {
    private final Q3.a_2 client;
    private final int kind;
    private final Q3.l_2 listener;

    public m_2(Q3.a_2 client, int kind, Q3.l_2 listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.h(Q3.s_2.a(24, 3, Q3.u_2.SERVICE_TIMEOUT));
        listener.a(Q3.u_2.SERVICE_TIMEOUT);
    }
}
