package com.daltalin.core;

/** AppContext's companion object. */
public final class CoreKeys {
}
