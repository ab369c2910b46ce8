// Stand-in for the Mi channel SDK's order.
package com.obmebex.sdkall.entity;

import java.util.LinkedHashMap;

/**
 * Setters only store each value in this map under its own name.
 */
public class QYPayInfo extends LinkedHashMap<String, Object> {
    public void setProductName(String v) { put("productName", v); }
    public void setGameGold(String v) { put("gameGold", v); }
    public void setCpOrderId(String v) { put("cpOrderId", v); }
    public void setMoney(int v) { put("money", v); }
    public void setRate(int v) { put("rate", v); }
    public void setCallBackStr(String v) { put("callBackStr", v); }
    public void setRoleId(String v) { put("roleId", v); }
    public void setRoleName(String v) { put("roleName", v); }
    public void setNoticeUrl(String v) { put("noticeUrl", v); }
}
