/*
 * Unity host activity whose login, logout, pay and exit calls only log under the tag "selnelia",
 * while role calls store player state in protected fields. CreateRole and UpdatePlayerInfo parse
 * the same space-separated role string, and UpdateLevel replaces only roleLevel.
 */
package com.selnelia.common;

import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import java.util.Arrays;

public class CommonActivityWithJPush extends UnityPlayerActivity {

    protected String httpUrl;
    protected String roleId, roleName, roleLevel, zoneId, zoneName, balance, vip, partyName, roleCTime;

    public void Print(String msg) {
        Log.i("selnelia", msg);
    }

    public void Login() {
        Print("Login");
    }

    public void LoginOut() {
        Print("LoginOut");
    }

    public void Pay(String payInfoStr) {
        Print("Pay " + payInfoStr);
    }

    public void Exit() {
        Print("Exit");
    }

    public void CreateRole(String roleStr) {
        setRole(roleStr);
    }

    public void UpdatePlayerInfo(String roleStr) {
        setRole(roleStr);
    }

    public void UpdateLevel(int level) {
        roleLevel = String.valueOf(level);
    }

    private void setRole(String roleStr) {
        // Padding to nine entries leaves missing trailing tokens null, so "r1 Hero 5 z1 Zone1 100
        // 2" sets partyName and roleCTime to null instead of throwing. Tokens past the ninth are
        // dropped, and a double space yields an empty token.
        String[] role = Arrays.copyOf(roleStr.split(" "), 9);
        roleId = role[0];
        roleName = role[1];
        roleLevel = role[2];
        zoneId = role[3];
        zoneName = role[4];
        balance = role[5];
        vip = role[6];
        partyName = role[7];
        roleCTime = role[8];
    }
}
