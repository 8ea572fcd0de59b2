package com.daltalin.core;

/** The app variant's configuration. */
public interface AppConfig {
}
