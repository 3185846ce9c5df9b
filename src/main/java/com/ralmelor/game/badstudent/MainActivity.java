package com.ralmelor.game.badstudent;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game activity: holds the banner container and hands itself to ADManager.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ADManager.getInstance().initADSDK(this);
    }
}
