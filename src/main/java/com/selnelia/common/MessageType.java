/*
 * Method names on the Unity receiver for login and logout results.
 */
package com.selnelia.common;

public class MessageType {
    public static final String ON_LOGIN = "OnLogin";
    public static final String ON_LOGOUT = "OnLogout";
}
