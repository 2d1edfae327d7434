// Stand-in for the Flurry analytics agent, which the game adds; it stays out of the jar. It sends
// nothing: it writes what it is told to android.util.Log under the tag "FlurryAgent".
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent
{
    private static boolean logEnabled, logEvents;
    private static int logLevel = Log.WARN;

    public static void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    public static void setLogLevel(int level) { logLevel = level; }

    public static void setLogEvents(boolean enabled) { logEvents = enabled; }

    public static void onStartSession(Context context, String apiKey)
    {
        log(Log.INFO, "session start: " + context.getPackageName() + " key=" + apiKey);
    }

    public static void onEndSession(Context context)
    {
        log(Log.INFO, "session end: " + context.getPackageName());
    }

    public static void onError(String errorId, String message, String errorClass)
    {
        log(Log.ERROR, "error: " + errorId + " " + message + " " + errorClass);
    }

    public static void logEvent(String eventId)
    {
        if (logEvents) log(Log.INFO, "event: " + eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters)
    {
        if (logEvents) log(Log.INFO, "event: " + eventId + " " + parameters);
    }

    private static void log(int priority, String text)
    {
        if (logEnabled && priority >= logLevel) Log.println(priority, "FlurryAgent", text);
    }
}
