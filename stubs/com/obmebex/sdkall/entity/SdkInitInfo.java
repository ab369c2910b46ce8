// Stand-in for the Mi channel SDK's init settings, which the stand-in SDK has no use for.
package com.obmebex.sdkall.entity;

import android.content.Context;

public class SdkInitInfo {
    public void setmCtx(Context mCtx) { }
    public void setDebugModle(boolean debugModle) { }
}
