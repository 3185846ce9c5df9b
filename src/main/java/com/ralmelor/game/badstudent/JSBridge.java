package com.ralmelor.game.badstudent;

import com.cocos.lib.JsbBridge;

/**
 * Hands events to the game's script (TypeScript) side.
 */
public class JSBridge {
    public static void toTS(String eventName, Object eventValue) {
        JsbBridge.sendToScript(eventName, String.valueOf(eventValue));
    }
}
