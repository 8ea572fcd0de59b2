package com.daltalin.core;

/** The platform host that ActionAdapter kind 1 publishes, with its HostSystem, as the activity's HostBinding. */
public final class Host {
}
