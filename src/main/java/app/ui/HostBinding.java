package app.ui;

import com.daltalin.core.Host;
import com.daltalin.core.HostSystem;

/** The host and system the activity's content binds to (AppState.binding, set by ActionAdapter kind 1). */
public final class HostBinding {
    public final Host host;
    public final HostSystem system;

    public HostBinding(Host host, HostSystem system) {
        this.host = host;
        this.system = system;
    }
}
