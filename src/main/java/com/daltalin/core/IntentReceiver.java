package com.daltalin.core;

import android.content.Intent;

/** A service that may handle an intent sent to the app; higher priority is asked first. */
public interface IntentReceiver {
    int getPriority();

    boolean receive(Intent intent);
}
