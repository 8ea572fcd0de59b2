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
        ArrayList<HomeLocationSpec> locations = new ArrayList<>();
        locations.add(new HomeLocationSpec("Storage", Environment.getExternalStorageDirectory()));
        locations.add(new HomeLocationSpec("App files", composer.getContext().getFilesDir()));
        return locations;
    }
}
