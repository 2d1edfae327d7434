/*
 * Returns absolute storage paths as strings, or null when they cannot be found. The internal path
 * is the app's files directory. The external path is built by hand from the external storage root,
 * and only while that storage is mounted read-write or read-only.
 */
package com.caldano;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class Storage 
{
    private Storage()
    {
        
    }

	public static Storage Instance()
    {
        return SingletonHolder.instance;
    }

	public String GetInternalStoragePath()
    {
        String path = null;
        
        try
        {
            Context appContext = UnityPlayer.currentActivity.getApplicationContext();
            path = appContext.getFilesDir().getAbsolutePath();
        }
        catch (Exception e)
        {
            Log.e("FairyEngine", e.getMessage(), e);
        }
        
        return path;
    }

	public String GetExternalStoragePath()
    {
        String path = null;
            
        try
        {
            // Any other state, such as unmounted or removed, leaves path null.
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
            {
                path = Environment.getExternalStorageDirectory().getAbsolutePath();
                // An empty root is returned as an empty string, not null. Otherwise a root of
                // "/storage/emulated/0" with package "com.example.game" gives
                // "/storage/emulated/0/Android/data/com.example.game/files".
                if (path.length() > 0)
                {
                    path += "/Android/data/";
                    Context appContext = UnityPlayer.currentActivity.getApplicationContext();
                    path += appContext.getPackageName();
                    path += "/files";
                }
            }            
        }
        catch (Exception e)
        {
            // Resets path because it may already hold a partly built string when the exception is
            // thrown.
            path = null;
            Log.e("FairyEngine", e.getMessage(), e);
        }
           
        return path;
    }

	private static class SingletonHolder
	{		
		public static final Storage instance = new Storage();
	}
}
