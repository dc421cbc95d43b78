/*
 * Holds app-wide static settings and one click helper: a storage folder path that the download
 * code resolves files against, a key string, and a method that drops repeated taps on a view.
 */
package com.zenlanix.cameraplus.Utils;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AppConfig {
    public static String storageDir = System.getenv("EXTERNAL_STORAGE")+"/Acme_Camera";

    public static String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl3zeKV4/JBE8gJKcrLOvFP00jLc45UeKppmVGANjclpUQcIhpdZmLs5b0cAdNCNX0rbV+yt1VHYVl34Ko6G9a/X1tkqs+UGE7sM5iWcK/o/Ax0IYUT3fTNQ1L2RVmDvZMi1wJwUBsOFNX9p7QpDB+gXoQE7kPwkVwRWorrw7nM+icZ7wl/0iYr3ljGBK8RpA7HJIqyVdGwvCuvBtfObj+K5moOLg8HsRpPVUzpbERQQQ7qKz4WY16UjbK8OABnXlrggmRVYHKtB16ZheYYz0by+svYAxNaD7/GS+813Voh/KAcc8VvCxzp5W0Fgw5Wq2pyspqMvd/rnkcx9QpMBh0wIDAQAB";

    /**
     * 为View设置点击Listener，防止重复点击
     * @param view view
     * @param action action to run
     */
    public static void setThrottledClick(View view, Runnable action) {
        // throttleFirst passes the first click and ignores any further clicks for the next 500 ms,
        // so a quick double tap runs the action only once.
        RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        action.run();
                    }
                });
    }
}
