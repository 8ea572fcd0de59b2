package com.daltalin.core;

/** A loaded session: its AppContext, whose intent manager takes the activity's intent (ActionAdapter kind 1). */
public final class Session {
    public final AppContext context;

    public Session(AppContext context) {
        this.context = context;
    }
}
