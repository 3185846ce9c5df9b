/*
 * Sets up the analytics SDK (UMConfigure, MobclickAgent) when the process starts, then initialises
 * TTAdManagerHolder, which ADManager later uses to create its ad loaders.
 */
package com.ralmelor.game.badstudent;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class BDApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initUMSDK();
        //init ad sdk
        TTAdManagerHolder.init(this);
    }

    /**
     * Pre-initialises and then initialises with the same app key, and turns on encryption,
     * automatic page collection, uncaught-exception capture and multi-process events.
     */
    private void initUMSDK() {
        String appKey = "YOUR_UMENG_APP_KEY";
        UMConfigure.preInit(this, appKey,"TapTap");
        UMConfigure.init(this,appKey,"Umeng", UMConfigure.DEVICE_TYPE_PHONE,null);

        UMConfigure.setEncryptEnabled(true);

        // 页面数据采集模式：自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.setCatchUncaughtExceptions(true);

        UMConfigure.setProcessEvent(true);//支持多进程打点
        UMConfigure.setLogEnabled(false);//设置LOG开关，默认为false
    }

}
