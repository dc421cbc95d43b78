package com.zenlanix.cameraplus.Utils;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    /**
     * Closes each stream that is not null, ignoring a failure to close.
     */
    public static void close(Closeable... closeables) {
        // Going on past a null or failing stream means every later stream still gets its close
        // call.
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
