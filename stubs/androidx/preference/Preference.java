package androidx.preference;

/** Stand-in for AndroidX preference's Preference (the app only names the type). */
public class Preference {
}
