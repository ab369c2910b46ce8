// Stand-in for the Mi channel SDK's callbacks.
package com.obmebex.sdkall.listener;

public interface SDKListener {
    void onLogin(Object obj, int statusCode);
    void onInit(int statusCode);
    void onLogout(int statusCode);
    void onPay(int statusCode);
    void onExit(int statusCode);
}
