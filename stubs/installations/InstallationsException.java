package installations;

/** Stands in for Firebase Installations' exception under the name installations.InstallationsException. */
public class InstallationsException extends Exception {
}
