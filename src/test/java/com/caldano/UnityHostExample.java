/*
 * Runs the whole plugin API in the order a Unity host would call it. It prints the storage paths
 * and the share intents instead of asserting, so the output shows what each call produced.
 */
package com.caldano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
    @Test
    public void run()
    {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // Mounted storage is set so that the external path prints a real folder rather than null.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        Flurry.Instance().StartSession("EXAMPLE_KEY");
        Flurry.Instance().LogEvent("game_started");
        Flurry.Instance().LogEvent("level_done", "{\"level\":3}");
        Flurry.Instance().LogError("save", "disk full", "IOException");
        Flurry.Instance().EndSession();

        String internal = Storage.Instance().GetInternalStoragePath();
        System.out.println("internal: " + internal);
        System.out.println("external: " + Storage.Instance().GetExternalStoragePath());

        // The image path is built under the internal files directory. ShareImage passes it on as a
        // file URI inside the send intent.
        Share.Instance().ShareImage("Share", "Score", "Look", internal + "/shot.png");
        Intent chooser = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        System.out.println("chooser: " + chooser + " " + chooser.getExtras());
        System.out.println("send: " + send + " " + send.getExtras());
    }
}
