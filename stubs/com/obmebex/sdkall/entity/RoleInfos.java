// Stand-in for the Mi channel SDK's role report.
package com.obmebex.sdkall.entity;

import java.util.LinkedHashMap;

/**
 * Setters only store each value in this map under its name; nothing checks them.
 */
public class RoleInfos extends LinkedHashMap<String, Object> {
    public void setInfoType(int v) { put("infoType", v); }
    public void setRoleId(String v) { put("roleId", v); }
    public void setRoleLevel(String v) { put("roleLevel", v); }
    public void setRoleUpLevelTime(String v) { put("roleUpLevelTime", v); }
    public void setPartyName(String v) { put("partyName", v); }
    public void setServerId(String v) { put("serverId", v); }
    public void setRoleName(String v) { put("roleName", v); }
    public void setServerName(String v) { put("serverName", v); }
    public void setCreateRoleTime(String v) { put("createRoleTime", v); }
    public void setBalance(String v) { put("balance", v); }
    public void setVip(String v) { put("vip", v); }
}
