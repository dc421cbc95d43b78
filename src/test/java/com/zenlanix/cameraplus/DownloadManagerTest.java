package com.zenlanix.cameraplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.zenlanix.cameraplus.Utils.AppConfig;
import com.zenlanix.cameraplus.Utils.BaseObserver;
import com.zenlanix.cameraplus.Utils.DownloadManager;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    private ContentServer server;
    private byte[] served;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        Host.clearStorage();
        new File(AppConfig.storageDir).mkdirs();
        served = Host.served("frame_zero.bin");
    }

    @After
    public void tearDown() {
        server.stop();
        Host.clearStorage();
    }

    private void download() {
        boolean[] done = new boolean[1];
        DownloadManager.getInstance().download(server.base() + "/files/frame_zero.bin", new BaseObserver() {
            @Override
            public void onComplete() {
                done[0] = true;
            }
        });
        Host.idleUntil(() -> done[0]);
    }

    private static byte[] stored(String name) throws Exception {
        return Files.readAllBytes(new File(AppConfig.storageDir, name).toPath());
    }

    @Test
    public void aCompleteFileMakesTheNextDownloadTakeANumberedName() throws Exception {
        download();
        assertArrayEquals(served, stored("frame_zero.bin"));
        download();
        assertArrayEquals(served, stored("frame_zero(1).bin"));
        assertArrayEquals(served, stored("frame_zero.bin"));
    }

    @Test
    public void aPartialFileIsResumedWithARangeRequest() throws Exception {
        Files.write(new File(AppConfig.storageDir, "frame_zero.bin").toPath(), Arrays.copyOf(served, 5000));
        download();
        assertArrayEquals(served, stored("frame_zero.bin"));
        assertEquals(1, new File(AppConfig.storageDir).list().length);
    }
}
