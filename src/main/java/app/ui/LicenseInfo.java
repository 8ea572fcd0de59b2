package app.ui;

/** Receiver of the navigation rail's content (its buttons are the window groups). */
public final class LicenseInfo {
    public static final LicenseInfo INSTANCE = new LicenseInfo();
}
