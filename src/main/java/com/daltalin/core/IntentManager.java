package com.daltalin.core;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Hands an intent sent to the app (VIEW a file, ...) to the services, highest priority first, until one takes it. */
public final class IntentManager {
    public final List receivers;

    public IntentManager(List receivers) {
        this.receivers = receivers;
    }

    public boolean handle(Intent intent) {
        ArrayList<IntentReceiver> byPriority = new ArrayList<>(receivers);
        byPriority.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        for (IntentReceiver receiver : byPriority) {
            if (receiver.receive(intent)) {
                return true;
            }
        }
        return false;
    }
}
