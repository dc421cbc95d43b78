package com.zenlanix.cameraplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.NetClient;
import com.zenlanix.cameraplus.Utils.AppConfig;

import contentserver.ContentServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part for the tests and the start: the content-server stand-in, the storage folder
 * and the main looper.
 */
final class Host {

    private Host() {
    }

    /** Starts the stand-in on a free loopback port and points NetClient at it. */
    static ContentServer startServer() throws IOException {
        ContentServer server = new ContentServer();
        // From here on, every NetClient request for the service address goes to this server.
        // Nothing here clears the property, so after stop() requests fail instead of reaching the
        // network.
        System.setProperty(NetClient.BASE_PROPERTY, server.base());
        return server;
    }

    static void clearStorage() {
        // listFiles gives null when the folder does not exist. Only plain files are removed,
        // because delete() fails on a non-empty subfolder and its result is not checked.
        File[] files = new File(AppConfig.storageDir).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Runs the main looper until the condition holds, while the background threads work. */
    static void idleUntil(BooleanSupplier condition) {
        // A wall-clock limit of 15 s, because the looper's own clock only moves when idleFor moves
        // it.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Advances the paused main looper by 20 ms and runs what falls due, such as results
            // posted by background threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                // Gives the background threads real time to finish, since idling the looper does
                // not wait for them.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The bytes of a file that the content-server stand-in serves. */
    static byte[] served(String name) throws IOException {
        // A relative path, so the tests must run with the project root as working directory.
        return Files.readAllBytes(Paths.get("stubs", "data", "files", name));
    }

    /** The activity's RecyclerView, once its rows have arrived. */
    static RecyclerView rows(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        RecyclerView recyclerView = (RecyclerView) content.getChildAt(0);
        // Holds only once every item has a laid-out child. A list with more rows than fit on
        // screen never gets there and times out after 15 s.
        idleUntil(() -> recyclerView.getAdapter() != null
                && recyclerView.getChildCount() == recyclerView.getAdapter().getItemCount());
        return recyclerView;
    }
}
