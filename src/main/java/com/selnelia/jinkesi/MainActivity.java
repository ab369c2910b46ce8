/*
 * Bridges the game to the QYManager SDK. onCreate initializes the SDK with mListener, and the
 * game-facing methods (Login, LoginOut, Pay, Exit and the role reports) post their SDK calls to
 * the UI thread. Results return through mListener, which relays a login to the game server and
 * passes the reply to Unity through U3DInterface, reports logout, or ends the process on exit. The
 * role reports share getRoleInfo, which reads role fields inherited from the base class.
 */
package com.selnelia.jinkesi;

import android.content.Intent;
import android.os.Bundle;

import com.selnelia.common.CommonActivityWithJPush;
import com.selnelia.common.J8Util;
import com.selnelia.common.MessageType;
import com.selnelia.common.U3DInterface;
import com.obmebex.sdkall.QYManager;
import com.obmebex.sdkall.entity.CallbackInfo;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;
import com.obmebex.sdkall.entity.SdkInitInfo;
import com.obmebex.sdkall.listener.SDKListener;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends CommonActivityWithJPush {

    /**
     * Sent as the "protocol" value in each login request built in onLogin.
     */
    private String protocol = "1313";
    boolean isInited = false;

    /**
     * mListener is a field initializer, so it already exists when init is called here, even though
     * it is declared further down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkInitInfo sdkInfo = new SdkInitInfo();
        sdkInfo.setmCtx(MainActivity.this);
        sdkInfo.setDebugModle(true); // 设置是否是测试状态
        QYManager.getInstace().init(sdkInfo, mListener);
    }

    /**
     * Each callback acts only on status 0, and onPay ignores every status.
     */
    SDKListener mListener = new SDKListener() {

        @Override
        public void onLogin(Object obj, int statusCode) {
            if (statusCode == 0) {
                final CallbackInfo callbackInfo = (CallbackInfo) obj;
                // Forward the SDK login result to the game server off the UI thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The keys are sent exactly as spelled here, so renaming one changes the
                        // request body.
                        JSONObject jObject = null;
                        try {
                            jObject = new JSONObject();
                            jObject.put("protocol", protocol);
                            jObject.put("statusCode", callbackInfo.statusCode);
                            jObject.put("userId", callbackInfo.userId);
                            jObject.put("platfortUserId", callbackInfo.platformUserId);
                            jObject.put("platfromId", callbackInfo.platfromId);
                            jObject.put("desc", callbackInfo.desc);
                            jObject.put("timestamp", callbackInfo.timestamp);
                            jObject.put("sign", callbackInfo.sign);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String params = jObject.toString();
                        // The JSON text is encoded with J8Util and posted as the single form field
                        // "data". The reply is decoded, and that decoded text is what ON_LOGIN
                        // carries to Unity.
                        String encodeString = J8Util.encodeString(params);
                        Print("请求链接:" + httpUrl);
                        Print("请求明文:" + params);
                        Print("请求密文:" + encodeString);
                        Map<String, String> map = new HashMap<>();
                        map.put("data", encodeString);
                        httpUrl = "https://login.example/api";
                        // This is a blocking POST. Android rejects network I/O on the main thread,
                        // which is why this runs on a worker thread.
                        String requestResult = J8Util.submitPostData(httpUrl, map, "utf-8");
                        Print("PHP返回密文===" + requestResult);
                        Print("PHP返回明文===" + J8Util.decodeString(requestResult));
                        U3DInterface.SendMessage(MessageType.ON_LOGIN, J8Util.decodeString(requestResult));
                    }
                }).start();
            }
        }

        @Override
        public void onInit(int statusCode) {
            if (statusCode == 0) {
                isInited = true;
            }
        }

        @Override
        public void onLogout(int statusCode) {
            // This sends null. LoginOut has already sent its own ON_LOGOUT with "", so a
            // successful logout reaches Unity twice.
            if (statusCode == 0) {
                U3DInterface.SendMessage(MessageType.ON_LOGOUT, null);
            }
        }

        @Override
        public void onPay(int statusCode) {}

        @Override
        public void onExit(int statusCode) {
            // The SDK is released first, then the activity finishes and the process is killed.
            if (statusCode == 0) {
                QYManager.getInstace().sdkDestroy();
                MainActivity.this.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    };

    /**
     * The base call runs first, then the login is posted to the UI thread. Its result arrives
     * later through onLogin.
     */
    @Override
    public void Login() {
        super.Login();
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QYManager.getInstace().login();
            }
        });
    }

    @Override
    public void LoginOut() {
        U3DInterface.SendMessage(MessageType.ON_LOGOUT, "");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QYManager.getInstace().logout();
            }
        });
    }

    @Override
    public void Pay(String payInfoStr) {
        super.Pay(payInfoStr);
        String[] payInfoArray = payInfoStr.split(" ");
        int amount = Integer.parseInt(payInfoArray[0]);
        String productorId = payInfoArray[2];
        String productName = payInfoArray[3];
        // This is final so the Runnable can capture it. Role ID and name are read when Pay runs.
        final QYPayInfo parm = new QYPayInfo();
        parm.setProductName(productName);
        parm.setGameGold("元宝");
        parm.setCpOrderId(productorId);
        parm.setMoney(amount);
        parm.setRate(100);// 兑换比率
        parm.setCallBackStr(productorId);
        parm.setRoleId(roleId);// 角色ID
        parm.setRoleName(roleName);// 角色名称
        parm.setNoticeUrl("http://pay.example/cq/pay");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QYManager.getInstace().pay(parm);
            }
        });
    }

    /**
     * This only asks the SDK to exit. The shutdown itself happens in onExit once status 0 comes
     * back.
     */
    @Override
    public void Exit() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QYManager.getInstace().sdkExit();
            }
        });
    }

    /**
     * A creation time in seconds, set on first need and then reused.
     */
    long createTime;

    /**
     * The type is 0 after CreateRole, 1 after UpdatePlayerInfo and 2 after UpdateLevel. Every
     * field except the times comes straight from inherited role state.
     */
    private void getRoleInfo(int type) {
        // A null or "" roleCTime falls back to createTime. For example, at 12345678 ms createTime
        // becomes 12345 and roleCTime becomes "12345", so later calls skip this branch.
        if (roleCTime == null || "".equals(roleCTime)) {
            if (createTime==0) {
                createTime = System.currentTimeMillis() / 1000;
            }
            roleCTime = String.valueOf(createTime);
        }
        RoleInfos info = new RoleInfos();
        info.setInfoType(type);
        info.setRoleId(roleId);
        info.setRoleLevel(roleLevel);
        // The upgrade time is the current clock in seconds on every report, not a stored value.
        info.setRoleUpLevelTime(String.valueOf(System.currentTimeMillis() / 1000));// 玩家角色升级时间
        info.setPartyName(partyName);// 帮派名称
        info.setServerId(zoneId);
        info.setRoleName(roleName);
        info.setServerName(zoneName);
        info.setCreateRoleTime(roleCTime);// 创建角色时间
        info.setBalance(balance);// 当前货币余额
        info.setRoleUpLevelTime(String.valueOf(System.currentTimeMillis() / 1000));
        info.setVip(vip);
        QYManager.getInstace().sdkRoleInfo(info);
    }

    @Override
    public void CreateRole(String roleStr) {
        super.CreateRole(roleStr);
        // getRoleInfo reads role fields, so it runs after the base call has been given roleStr.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getRoleInfo(0);
            }
        });

    }

    @Override
    public void UpdateLevel(int level) {
        super.UpdateLevel(level);
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getRoleInfo(2);
            }
        });
    }

    @Override
    public void UpdatePlayerInfo(String roleStr) {
        super.UpdatePlayerInfo(roleStr);
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getRoleInfo(1);
            }
        });

    }

    /**
     * Each lifecycle override lets the base class run first, then passes the same event to the SDK
     * with this activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QYManager.getInstace().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        QYManager.getInstace().onStart(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        QYManager.getInstace().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        QYManager.getInstace().onResume(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QYManager.getInstace().onNewIntent(this, intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        QYManager.getInstace().onStop(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SDK is also released here when the activity ends by a path other than onExit.
        QYManager.getInstace().sdkDestroy();
    }

}
