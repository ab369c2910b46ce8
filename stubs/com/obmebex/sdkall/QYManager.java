// Stand-in for the Mi channel SDK: sign-in to an account made for the process, unpaid billing, logged reports.
package com.obmebex.sdkall;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obmebex.sdkall.entity.*;
import com.obmebex.sdkall.listener.SDKListener;
import com.obmebex.sdkall.sdk.helper.MiHelper;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Every call answers at once from memory: init and logout report 0, login returns one random
 * account fixed for the process with an MD5 sign, pay always reports -1, and the rest only log.
 */
public class QYManager {
    private static final QYManager INSTANCE = new QYManager();
    private final String userId = UUID.randomUUID().toString(), platformUserId = UUID.randomUUID().toString();
    private SDKListener listener;

    public static QYManager getInstace() { return INSTANCE; }
    private static void log(String msg) { Log.i("QYManager", msg); }

    public void init(SdkInitInfo info, SDKListener listener) {
        this.listener = listener;
        log("init " + MiHelper.appid + " " + MiHelper.SDK_VERSION);
        listener.onInit(0);
    }

    public void login() {
        CallbackInfo info = new CallbackInfo();
        info.userId = userId;
        info.platformUserId = platformUserId;
        info.platfromId = MiHelper.PLATFORM_ID;
        info.desc = "login success";
        info.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        try {
            info.sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest((userId + info.timestamp + MiHelper.appkey).getBytes())));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        log("login " + userId);
        listener.onLogin(info, 0);
    }

    public void logout() { log("logout"); listener.onLogout(0); }
    public void pay(QYPayInfo info) { log("pay " + info); listener.onPay(-1); }
    public void sdkExit() { log("exit"); listener.onExit(0); }
    public void sdkRoleInfo(RoleInfos info) { log("role " + info); }
    public void onStart(Activity activity) { log("onStart"); }
    public void onResume(Activity activity) { log("onResume"); }
    public void onPause(Activity activity) { log("onPause"); }
    public void onStop(Activity activity) { log("onStop"); }
    public void onNewIntent(Activity activity, Intent intent) { log("onNewIntent"); }
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { log("onActivityResult"); }
    public void sdkDestroy() { log("destroy"); }
}
