package com.zenlanix.cameraplus.Utils;

public class AppInfo {

    /**
     * Channel id that the page list is asked for.
     */
    private static final String CID = "10001";

    /**
     * Always the same fixed value; nothing here changes it.
     */
    public static String getCid() {
        return CID;
    }
}
