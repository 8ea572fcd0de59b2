package app.filebrowser.ui;

/** The file-name helpers' holder; reading initMarker makes sure it is loaded (it holds no state). */
public final class FileNames {
    public static final int initMarker = 0;

    private FileNames() {
    }
}
