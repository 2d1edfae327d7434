/*
 * Checks that ShareImage opens a system chooser wrapped around an image send intent. With no
 * current activity, it must log a throwable under FairyEngine rather than throw.
 */
package com.caldano;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareTest
{
    @Test
    public void shareImage()
    {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Share.Instance().ShareImage("Title", "Subject", "Text", "/sdcard/shot.png");

        // The first activity started is the chooser, titled with the first argument. The send
        // intent sits inside it as its EXTRA_INTENT extra.
        Intent chooser = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Title", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Subject", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Text", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("file:///sdcard/shot.png"), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void shareImageWithoutActivityLogsError()
    {
        UnityPlayer.currentActivity = null;
        Share.Instance().ShareImage("Title", "Subject", "Text", "/sdcard/shot.png");
        // The failure is expected as the first FairyEngine entry in this test.
        assertNotNull(ShadowLog.getLogsForTag("FairyEngine").get(0).throwable);
    }
}
