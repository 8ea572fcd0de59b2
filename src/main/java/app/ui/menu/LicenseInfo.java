package app.ui.menu;

/** An open-source licence entry of the About screen, chosen to be opened. */
public final class LicenseInfo {
}
