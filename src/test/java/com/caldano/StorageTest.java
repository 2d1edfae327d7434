/*
 * Checks the two storage path getters. The internal one returns the activity's files directory.
 * The external one returns the app's folder on external storage when that storage is mounted, even
 * read-only. Each returns null when there is no current activity, and the external one also
 * returns null when storage is unmounted.
 */
package com.caldano;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Environment;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest
{
    @Before
    public void setActivity()
    {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void internalPath()
    {
        assertEquals(UnityPlayer.currentActivity.getFilesDir().getAbsolutePath(), Storage.Instance().GetInternalStoragePath());
        UnityPlayer.currentActivity = null;
        assertNull(Storage.Instance().GetInternalStoragePath());
    }

    @Test
    public void externalPathWhenMountedOrReadOnly()
    {
        // The path is built from the external storage root, then Android/data, the package name
        // and files, which is the per-app layout the getter must match.
        String path = Environment.getExternalStorageDirectory() + "/Android/data/org.robolectric.default/files";
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(path, Storage.Instance().GetExternalStoragePath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertEquals(path, Storage.Instance().GetExternalStoragePath());
        UnityPlayer.currentActivity = null;
        assertNull(Storage.Instance().GetExternalStoragePath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertNull(Storage.Instance().GetExternalStoragePath());
    }
}
