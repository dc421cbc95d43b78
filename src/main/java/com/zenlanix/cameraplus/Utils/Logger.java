/*
 * Gates Android logging per tag and prefixes each message with the calling class and line. A tag
 * logs only after setEnabled(tag, true), and only while both global flags are true; the log
 * methods build the prefix, then ask isEnabled before writing.
 */
package com.zenlanix.cameraplus.Utils;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Logger {

    private static Map<String, Boolean> tagSwitches = new ConcurrentHashMap<>();

    public static Boolean enabled = true;
    private static Boolean active = true;

    /**
     * When either global flag is false this returns false without touching the map; otherwise an
     * unseen tag, such as "Net", is stored as false and reported false.
     */
    public static boolean isEnabled(String tag) {
        synchronized (enabled) {
            if (enabled && active) {
                if (tagSwitches.containsKey(tag)) {
                    return tagSwitches.get(tag);
                } else {
                    tagSwitches.put(tag, false);
                }
            }
            return false;
        }
    }

    public static void setEnabled(String tag, boolean enable) {
        synchronized (enabled) {
            if (active) {
                if (tagSwitches.containsKey(tag)) {
                    boolean oldEnable = tagSwitches.get(tag);
                    if (oldEnable != enable) {
                        tagSwitches.remove(tag);
                        tagSwitches.put(tag, enable);
                    }
                } else {
                    tagSwitches.put(tag, enable);
                }
            }
        }
    }

    /**
     * The fixed depth 4 counts past the stack-walking frames, getCaller itself and the log method,
     * so this must be called directly from a log method or the prefix names the wrong frame.
     */
    private static StackTraceElement getCaller() {
        return Thread.currentThread().getStackTrace()[4];
    }

    public static int logDebug(String tag, String msg) {
        StackTraceElement caller = getCaller();
        msg = String.format("%s#%s: %s", caller.getClassName(), caller.getLineNumber(), msg);
        int ret = 0;
        if (isEnabled(tag)) {
            ret = Log.d(tag, msg);
        }
        return ret;
    }

    public static int logError(String tag, String msg) {
        StackTraceElement caller = getCaller();
        msg = String.format("%s#%s: %s", caller.getClassName(), caller.getLineNumber(), msg);
        int ret = 0;
        if (isEnabled(tag)) {
            ret = Log.e(tag, msg);
        }
        return ret;
    }

    /**
     * Unlike the other log methods, a disabled tag still prints the throwable's stack trace; the
     * return value is then 0.
     */
    public static int logException(String tag, String msg, Throwable tr) {
        StackTraceElement caller = getCaller();
        msg = String.format("%s#%s: %s", caller.getClassName(), caller.getLineNumber(), msg);
        int ret = 0;
        if (isEnabled(tag)) {
            ret = Log.e(tag, msg, tr);
        } else {
            tr.printStackTrace();
        }
        return ret;
    }
}
