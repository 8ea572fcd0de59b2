package com.daltalin.core;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** The host's system: its loaded session (null until loaded) and the intents that came before it (ActionAdapter kind 1). */
public final class HostSystem {
    public final List<Intent> pendingIntents = new ArrayList<>();
    private Session session;

    public Session getSession() {
        return session;
    }
}
