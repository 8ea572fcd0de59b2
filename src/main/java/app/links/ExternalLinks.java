package app.links;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Links the app hands to the system (a browser, the store). */
public final class ExternalLinks {
    /** The app's page in the store. */
    public static void open(Activity activity) {
        openUrl(activity, "market://details?id=" + activity.getPackageName());
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device handles this link; nothing to open.
        }
    }
}
