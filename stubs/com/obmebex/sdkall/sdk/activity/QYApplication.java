// Stand-in for the Mi channel SDK's application.
package com.obmebex.sdkall.sdk.activity;

public class QYApplication extends android.app.Application {
}
