/*
 * Sends a method name and a string message to the Unity game object named SDKManager.
 */
package com.selnelia.common;

import com.unity3d.player.UnityPlayer;

public class U3DInterface {
    public static final String RECEIVER = "SDKManager";

    public static void SendMessage(String method, String message) {
        UnityPlayer.UnitySendMessage(RECEIVER, method, message);
    }
}
