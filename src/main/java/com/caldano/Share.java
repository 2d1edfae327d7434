/*
 * Opens the system share chooser so the user can send a local image file, with subject and text,
 * to another app. The intent is started from Unity's current activity, and any exception is logged
 * and swallowed, so the caller gets no sign of failure.
 */
package com.caldano;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.io.File;

public class Share 
{
    private Share()
    {
        
    }

	public static Share Instance()
    {
        return SingletonHolder.instance;
    }

    public void ShareImage(String title, String subject, String text, String localPath)
    {
    	try
        {
        	File localFile = new File(localPath);
        	// Builds a file URI straight from the path, without checking that the file exists.
        	Uri uri = Uri.fromFile(localFile);
        	
        	Intent shareIntent = new Intent(Intent.ACTION_SEND);
        	
        	shareIntent.setType("image/*");
        	shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        	shareIntent.putExtra(Intent.EXTRA_TEXT, text);        	        	
        	shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        	
        	Intent chooser = Intent.createChooser(shareIntent, title);        	
        	Activity activity = UnityPlayer.currentActivity;
        	
        	activity.startActivity(chooser);
        }
        catch (Exception e)
        {
            Log.e("FairyEngine", e.getMessage(), e);
        }
    }

	private static class SingletonHolder
	{		
		public static final Share instance = new Share();
	}
}
