// Stand-in for Unity's player class, which the game provides at run time; it stays out of the jar.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
    public static Activity currentActivity;
}
