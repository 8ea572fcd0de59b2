package p1;

import android.content.Context;
import android.os.UserManager;

/** Stand-in for AndroidX core's UserManagerCompat.isUserUnlocked under the short name p1.m_2.a. */
public final class m_2 {
    private m_2() {
    }

    public static boolean a(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
