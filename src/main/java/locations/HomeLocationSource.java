/*
 * Builds the two home entries the file manager lists, each labelled from a string resource, with
 * the shared storage first and the app's private files directory second.
 */
package locations;

import android.os.Environment;

import filebrowser.HomeLocationSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * The file manager's home locations: the shared storage and the app's own files.
 */
public final class HomeLocationSource {
    public static List<HomeLocationSpec> homeLocations(R.q_2 composer) {
        // A new list is built on every call.
        ArrayList<HomeLocationSpec> locations = new ArrayList<>();
        android.content.Context context = composer.getContext();
        locations.add(new HomeLocationSpec(context.getString(com.daltalin.app.R.string.fm_storage), Environment.getExternalStorageDirectory()));
        locations.add(new HomeLocationSpec(context.getString(com.daltalin.app.R.string.fm_app_files), context.getFilesDir()));
        return locations;
    }
}
