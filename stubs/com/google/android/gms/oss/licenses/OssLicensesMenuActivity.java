package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for Play Services' OssLicensesMenuActivity: e0 = the title to show. */
public class OssLicensesMenuActivity extends Activity {
    public static String e0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (e0 != null) {
            setTitle(e0);
        }
    }
}
