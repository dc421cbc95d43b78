/*
 * Tests DownloadManager's file naming, resume and failure handling by downloading into the storage
 * folder. The Host content server is one source; a second loopback server always answers 200 with
 * the whole file and can cut the body short. A helper runs each download and waits until its
 * observer reports completion or error. The tests then compare the stored bytes with the served
 * file.
 */
package com.zenlanix.cameraplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenlanix.cameraplus.Utils.AppConfig;
import com.zenlanix.cameraplus.Utils.BaseObserver;
import com.zenlanix.cameraplus.Utils.DownloadManager;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    private ContentServer server;
    /**
     * The bytes of frame_zero.bin as the content server serves them; both servers send these.
     */
    private byte[] served;
    /** Answers every request with 200 and the whole file, as a server that ignores Range does. */
    private HttpServer whole;
    /** When not negative, whole drops the connection after this many bytes of the file. */
    private volatile int cut = -1;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        Host.clearStorage();
        new File(AppConfig.storageDir).mkdirs();
        served = Host.served("frame_zero.bin");
        // Port 0 lets the system pick a free port, which wholeUrl reads back from the bound
        // address.
        whole = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        whole.createContext("/", exchange -> {
            // The full length is always announced, so when cut is set the body ends short of that
            // length and the client sees a broken transfer. For example, with cut 3000 only the
            // first 3000 bytes are written.
            exchange.sendResponseHeaders(200, served.length);
            OutputStream out = exchange.getResponseBody();
            out.write(served, 0, cut < 0 ? served.length : cut);
            out.flush();
            exchange.close();
        });
        whole.start();
    }

    private String wholeUrl() {
        return "http://" + whole.getAddress().getAddress().getHostAddress() + ":" + whole.getAddress().getPort()
                + "/frame_zero.bin";
    }

    @After
    public void tearDown() {
        server.stop();
        whole.stop(0);
        Host.clearStorage();
    }

    /** Downloads the url and tells whether it completed (true) or failed (false). */
    private boolean download(String url) {
        // An array lets the anonymous observer write the result. Null means no callback yet, and
        // it is what idleUntil waits on.
        Boolean[] completed = new Boolean[1];
        DownloadManager.getInstance().download(url, new BaseObserver() {
            @Override
            public void onComplete() {
                completed[0] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                completed[0] = false;
            }
        });
        Host.idleUntil(() -> completed[0] != null);
        // Returns the first outcome reported; the idle loop stops as soon as either callback has
        // run.
        return completed[0];
    }

    private void download() {
        assertTrue(download(server.base() + "/files/frame_zero.bin"));
    }

    private static byte[] stored(String name) throws Exception {
        return Files.readAllBytes(new File(AppConfig.storageDir, name).toPath());
    }

    /**
     * A second download of a finished file takes the name frame_zero(1).bin and leaves the first
     * copy untouched.
     */
    @Test
    public void aCompleteFileMakesTheNextDownloadTakeANumberedName() throws Exception {
        download();
        assertArrayEquals(served, stored("frame_zero.bin"));
        download();
        assertArrayEquals(served, stored("frame_zero(1).bin"));
        assertArrayEquals(served, stored("frame_zero.bin"));
    }

    @Test
    public void aPartialFileIsResumedWithARangeRequestOrRewrittenWhenTheWholeFileComes() throws Exception {
        // A 5000-byte prefix stands in for an interrupted download. The content server honours the
        // Range request, so the file is completed in place and the folder still holds one file.
        Files.write(new File(AppConfig.storageDir, "frame_zero.bin").toPath(), Arrays.copyOf(served, 5000));
        download();
        assertArrayEquals(served, stored("frame_zero.bin"));
        assertEquals(1, new File(AppConfig.storageDir).list().length);

        Files.write(new File(AppConfig.storageDir, "frame_zero.bin").toPath(), Arrays.copyOf(served, 5000));
        // The same prefix with a server that ignores Range and sends 200 with every byte must end
        // as the exact served file. Appending would give 5000 extra bytes.
        assertTrue(download(wholeUrl()));
        assertArrayEquals(served, stored("frame_zero.bin"));
    }

    @Test
    public void aFailedDownloadIsReportedAndItsUrlCanBeDownloadedAgain() throws Exception {
        // A missing file is reported as an error and leaves nothing in storage.
        assertFalse(download(server.base() + "/files/missing.bin"));
        assertFalse(new File(AppConfig.storageDir, "missing.bin").exists());

        cut = 3000;
        // The cut reply is reported as an error. The delete returning true shows it left a partial
        // file, and the next run with the same URL succeeds, so a failed URL stays downloadable.
        assertFalse(download(wholeUrl()));
        assertTrue(new File(AppConfig.storageDir, "frame_zero.bin").delete());
        cut = -1;
        assertTrue(download(wholeUrl()));
        assertArrayEquals(served, stored("frame_zero.bin"));
    }
}
