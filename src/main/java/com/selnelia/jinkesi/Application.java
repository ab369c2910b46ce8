/*
 * Application startup: after QYApplication's own onCreate, it gives this application to the
 * RequestInctence singleton, logs a marker, then initializes YvLoginInit.
 */
package com.selnelia.jinkesi;

import android.util.Log;

import com.obmebex.sdkall.sdk.activity.QYApplication;
import com.obmebex.sdkall.sdk.activity.RequestInctence;
import com.yunva.im.sdk.lib.YvLoginInit;

public class Application extends QYApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        RequestInctence.getInstance().initApp(this);
        Log.e("jinkesi", "init");
        YvLoginInit.initApplicationOnCreate(this, "YOUR_YUNVA_APP_ID");
    }
    
}
