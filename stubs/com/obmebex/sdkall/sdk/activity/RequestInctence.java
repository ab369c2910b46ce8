// Stand-in for the Mi channel SDK's request client.
package com.obmebex.sdkall.sdk.activity;

import android.content.Context;
import android.util.Log;

public class RequestInctence {
    private static final RequestInctence INSTANCE = new RequestInctence();

    public static RequestInctence getInstance() { return INSTANCE; }

    /**
     * Only logs the package name here.
     */
    public void initApp(Context context) {
        Log.i("RequestInctence", "initApp " + context.getPackageName());
    }
}
