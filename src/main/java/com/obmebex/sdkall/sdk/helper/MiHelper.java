/*
 * Public static strings holding a package name, app ID and key, an SDK version and a platform ID.
 */
package com.obmebex.sdkall.sdk.helper;

public class MiHelper {
    public static String pack = "com.rensarix.myzs.mi";
    public static String appid = "YOUR_MI_APP_ID";
    public static String appkey = "YOUR_MI_APP_KEY";
    public static String SDK_VERSION = "3.2.1";
    public static String PLATFORM_ID = "000066";
}
