/*
 * Wraps the Flurry analytics agent in a singleton that is created on the first call to Instance()
 * and used from the Unity side. StartSession turns on the agent's verbose logging and opens a
 * session tied to UnityPlayer.currentActivity, and EndSession closes it on that same activity.
 * Events are logged either by name alone or with parameters passed as a JSON object string, which
 * is flattened into a string map before it reaches the agent.
 */
package com.caldano;

import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class Flurry 
{
    /**
     * Private so the holder class makes the only instance.
     */
    private Flurry()
    {
        
    }

	public static Flurry Instance()
    {
        return SingletonHolder.instance;
    }

	public void StartSession(String sessionName)
    {
        Log.d("FairyEngine", "StartSession");
        FlurryAgent.setLogEnabled(true);
        FlurryAgent.setLogLevel(Log.VERBOSE);
        FlurryAgent.setLogEvents(true);
        FlurryAgent.onStartSession(UnityPlayer.currentActivity, sessionName);
    }
	
	public void EndSession()
    {
        Log.d("FairyEngine", "EndSession");
        FlurryAgent.onEndSession(UnityPlayer.currentActivity);
    }

	public void LogError(String id, String msg, String exceptionName)
    {
        FlurryAgent.onError(id, msg, exceptionName);
    }

	public void LogEvent(String eventName)
    {        
        FlurryAgent.logEvent(eventName);
    }

	/**
	 * Reads a flat JSON object such as {"level":3} into the map level -> "3", since getString
	 * returns a number as its text.
	 */
	public void LogEvent(String eventName, String paramsJSON)
    {
        HashMap<String, String> params = new HashMap<String, String>();   
        
        try
        {
            JSONObject json = new JSONObject(paramsJSON);
            Iterator<String> iter = json.keys();
            while (iter.hasNext()) 
            {
                String key = iter.next();
                String value = json.getString(key);
                params.put(key, value);
            }
        }
        catch (Exception e)
        {
            // Returning here means an unparsable parameter string drops the whole event rather
            // than logging it without parameters.
            Log.e("FairyEngine", e.getMessage(), e);
            return;
        }
        
        FlurryAgent.logEvent(eventName, params);
    }

	/**
	 * The holder class is initialised only on first use of Instance(), so the instance is built
	 * lazily and the JVM's class initialisation makes that thread-safe.
	 */
	private static class SingletonHolder
	{		
		public static final Flurry instance = new Flurry();
	}
}
