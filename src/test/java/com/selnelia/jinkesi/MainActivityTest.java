/*
 * Robolectric tests that set up a fresh MainActivity for each test and check its effects through
 * log tags, read with UnityHost.logs. The SDK stubs log under "QYManager", "RequestInctence" and
 * "YvLoginInit", and messages to Unity are logged under "Unity".
 */
package com.selnelia.jinkesi;

import static com.selnelia.jinkesi.UnityHost.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void launches() {
        assertEquals("init YOUR_YUNVA_APP_ID\n", logs("YvLoginInit"));
        assertTrue(logs("RequestInctence").startsWith("initApp") && activity.isInited);
    }

    @Test
    public void loginReplyReachesUnity() throws Exception {
        new UnityHost().run();
        // Pulls the per-process user id from the stub's "login <id>" line, so the expected reply
        // can echo it.
        String userId = logs("QYManager").replaceAll("(?s).*login (\\S+).*", "$1");
        assertEquals("SDKManager.OnLogin({\"code\":0,\"userId\":\"" + userId + "\"})\n", logs("Unity"));
    }

    @Test
    public void roleReportsKeepCreateTime() {
        activity.CreateRole("r1 Hero 5 z1 Zone1 100 2");
        activity.UpdateLevel(6);
        // The backreference makes the level-6 report (infoType 2) carry the same createRoleTime
        // digits as the creation report, even though the role string had no ninth token.
        assertTrue(logs("QYManager").matches("(?s).*=0, roleId=r1, roleLevel=5, .*, serverId=z1, roleName=Hero, serverName=Zone1, "
                + "createRoleTime=(\\d+), balance=100, vip=2}\nrole \\{infoType=2, .*=6, .*=\\1, .*"));
    }

    @Test
    public void payReachesSdkUnpaid() {
        activity.UpdatePlayerInfo("r1 Hero 5 z1 Zone1 100 2 Guild 1700000000");
        activity.Pay("6 1 p6 Gold");
        // From "6 1 p6 Gold" the order gets money 6, cpOrderId and callBackStr p6, and productName
        // Gold. The stub pay answers -1, so nothing goes to Unity.
        assertTrue(logs("QYManager").contains("=1700000000, balance=100, vip=2}\npay {productName=Gold, gameGold=元宝, cpOrderId=p6, money=6, rate=100, callBackStr=p6, roleId=r1, roleName=Hero, "));
        assertEquals("", logs("Unity"));
    }

    @Test
    public void logoutSendsOnLogoutTwice() {
        activity.LoginOut();
        // One logout is expected to send OnLogout twice, first with an empty message and then with
        // null.
        assertEquals("SDKManager.OnLogout()\nSDKManager.OnLogout(null)\n", logs("Unity"));
    }

    @Test
    public void exitFinishesAndKillsProcess() {
        activity.Exit();
        assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void lifecycleReachesSdk() {
        controller.pause().stop().destroy();
        assertTrue(logs("QYManager").endsWith("onPause\nonStop\ndestroy\n"));
    }
}
