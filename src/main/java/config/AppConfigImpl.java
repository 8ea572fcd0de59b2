package config;

import android.content.Context;

import com.daltalin.core.AppConfig;

/** The app's configuration, read through its context. */
public final class AppConfigImpl implements AppConfig {
    public final Context context;

    public AppConfigImpl(Context context) {
        this.context = context;
    }
}
