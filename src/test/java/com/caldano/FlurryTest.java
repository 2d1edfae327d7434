/*
 * Checks that the Flurry wrapper drives the analytics agent by reading what the agent writes under
 * the log tag FlurryAgent. Each test first starts a session with the key KEY. A JSON parameter
 * string that cannot be read must drop the event and log a throwable under FairyEngine.
 */
package com.caldano;

import static org.junit.Assert.*;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlurryTest
{
    @Before
    public void startSession()
    {
        // The default Robolectric package, org.robolectric.default, is the name the expected
        // session messages contain.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Flurry.Instance().StartSession("KEY");
    }

    private static boolean agentLogged(String msg)
    {
        return ShadowLog.getLogsForTag("FlurryAgent").stream().anyMatch(item -> item.msg.equals(msg));
    }

    @Test
    public void startAndEndSession()
    {
        assertTrue(agentLogged("session start: org.robolectric.default key=KEY"));
        Flurry.Instance().EndSession();
        assertTrue(agentLogged("session end: org.robolectric.default"));
    }

    @Test
    public void logError()
    {
        Flurry.Instance().LogError("id1", "broken", "IOException");
        assertTrue(agentLogged("error: id1 broken IOException"));
    }

    @Test
    public void logEvent()
    {
        Flurry.Instance().LogEvent("opened");
        Flurry.Instance().LogEvent("level", "{\"n\":7}");
        assertTrue(agentLogged("event: opened"));
        // The agent writes events only when logging and event logging are both on, so this also
        // shows that StartSession turned them on. The JSON object comes through as the map text
        // {n=7}.
        assertTrue(agentLogged("event: level {n=7}"));
    }

    @Test
    public void logEventWithBadJsonDropsEvent()
    {
        Flurry.Instance().LogEvent("level", "");
        assertFalse(ShadowLog.getLogsForTag("FlurryAgent").stream().anyMatch(item -> item.msg.startsWith("event")));
        assertNotNull(ShadowLog.getLogsForTag("FairyEngine").get(1).throwable);
    }
}
