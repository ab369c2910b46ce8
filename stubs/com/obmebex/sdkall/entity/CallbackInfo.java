// Stand-in for the Mi channel SDK's sign-in result.
package com.obmebex.sdkall.entity;

public class CallbackInfo {
    public int statusCode;
    public String userId, platformUserId, platfromId, desc, timestamp, sign;
}
