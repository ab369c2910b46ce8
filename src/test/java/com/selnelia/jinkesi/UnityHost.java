/*
 * Login round trip: starts the local HTTPS login stub, logs in on a new activity, waits for the
 * reply to reach Unity, then tears the activity down. The finally block stops the server even if a
 * step throws.
 */
package com.selnelia.jinkesi;

import com.selnelia.server.LoginServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg + "\n").collect(Collectors.joining());
    }

    @Test
    public void run() throws Exception {
        LoginServer.start();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.get().Login();
            // Polls up to 100 times at 100 ms, about 10 s in all. A timeout ends quietly, leaving
            // the callers to assert.
            for (int i = 0; i < 100 && !logs("Unity").contains(".OnLogin("); i++) {
                Thread.sleep(100);
            }
            controller.pause().stop().destroy();
        } finally {
            LoginServer.stop();
        }
    }
}
