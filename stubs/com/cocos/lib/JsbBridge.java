// Stand-in for the game engine's script entry (the engine is not part of this project): it writes
// what would reach the script side to the Android log.
package com.cocos.lib;

import android.util.Log;

public class JsbBridge {
    public static void sendToScript(String arg0, String arg1) {
        Log.d("JsbBridge", arg0 + " " + arg1);
    }
}
