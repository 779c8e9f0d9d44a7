// Stand-in for Unity's player class (the host program is not served): Unity sets currentActivity
// to its activity, and the plug-in reads it by reflection.
package com.unity3d.player

import android.app.Activity

class UnityPlayer {
    companion object {
        @JvmField
        var currentActivity: Activity? = null
    }
}
