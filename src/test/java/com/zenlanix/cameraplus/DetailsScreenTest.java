/*
 * Runs DetailsActivity against a local content server and a storage folder that is emptied before
 * and after each test. Each test opens page ids through the "pid" extra and taps offer slots. It
 * then checks the rows, the download popup, the progress bar, the stored file bytes and each
 * slot's label. Priced offers are released through the activity's BillingClient test hook. The
 * Host helpers start the server, wait for background work and read served files.
 */
package com.zenlanix.cameraplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.zenlanix.cameraplus.Utils.AppConfig;
import com.zenlanix.cameraplus.item.BaseItem;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DetailsScreenTest {

    private ContentServer server;
    private DetailsActivity activity;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        // Emptying storage first matters because a file left behind makes its offer read "Apply"
        // and changes what a tap does.
        Host.clearStorage();
    }

    @After
    public void tearDown() {
        server.stop();
        Host.clearStorage();
    }

    /**
     * Each call builds a new activity and replaces rows, so a test can open several pages in turn
     * and later checks see only the last one.
     */
    private void open(String pid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("pid", pid);
        activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        rows = Host.rows(activity);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so asking
        // for such a row fails with a NullPointerException here.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static PopupWindow popup() {
        // Gives the most recent popup shown in the application, or null when none has been shown,
        // which the priced-offer and downloaded-offer tests rely on.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static File stored(String name) {
        return new File(AppConfig.storageDir, name);
    }

    /**
     * Page 2 yields a T1 row and then a T2 row, and page 3 also has two rows. Unknown page 9 still
     * gets an adapter, only with no rows, so a getAdapter call that returned null would fail this
     * test.
     */
    @Test
    public void showsTheOfferRowsOfADetailPageAndNoneOfAnUnknownOne() {
        open("2");
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(BaseItem.TYPE_T1, rows.getAdapter().getItemViewType(0));
        assertEquals(BaseItem.TYPE_T2, rows.getAdapter().getItemViewType(1));
        assertEquals("Full frame", Host.text(row(1), R.id.t2_title));
        assertEquals("$2.99", Host.text(row(1), R.id.t1_tv));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_new1).getVisibility());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_best2).getVisibility());
        open("3");
        assertEquals(2, rows.getAdapter().getItemCount());
        open("9");
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aFreeOfferDownloadsWholeAndTurnsToApply() throws Exception {
        open("2");
        row(0).findViewById(R.id.t1_ll1).performClick();
        View popup = popup().getContentView();
        assertTrue(popup().isShowing());
        assertEquals("Free frame", Host.text(popup, R.id.tv_down_title));
        // The download runs in the background, so the test waits until the popup shows its success
        // view before reading the progress and the file.
        Host.idleUntil(() -> popup.findViewById(R.id.tv_successfully).getVisibility() == View.VISIBLE);
        ProgressBar progress = popup.findViewById(R.id.progressbar_down);
        // The bar's progress ends equal to the file's byte count.
        assertEquals(Host.served("frame_free.bin").length, progress.getProgress());
        assertEquals(View.GONE, progress.getVisibility());
        assertArrayEquals(Host.served("frame_free.bin"), Files.readAllBytes(stored("frame_free.bin").toPath()));
        assertEquals("Apply", Host.text(row(0), R.id.t1_tv1));
    }

    @Test
    public void theBackViewCancelsTheDownloadAndALaterOneFinishesIt() throws Exception {
        // Slowing each chunk by 40 ms keeps the download running long enough to be cancelled part
        // way.
        server.pauseEachChunk(40);
        open("2");
        View button = row(0).findViewById(R.id.t1_ll2);
        button.performClick();
        PopupWindow first = popup();
        ProgressBar progress = first.getContentView().findViewById(R.id.progressbar_down);
        Host.idleUntil(() -> progress.getProgress() > 0);
        first.getContentView().findViewById(R.id.iv_down_back).performClick();
        assertFalse(first.isShowing());
        // The pause and idle let any chunk already in flight settle before the partial file's size
        // is read.
        Thread.sleep(300);
        Host.idleUntil(() -> true);
        long partial = stored("frame_zero.bin").length();
        // The file is left partly written, larger than 0 and smaller than the served file, and the
        // slot still reads "Free".
        assertTrue(partial > 0 && partial < Host.served("frame_zero.bin").length);
        assertEquals("Free", Host.text(row(0), R.id.t1_tv2));

        // Once the server runs at full speed again, the same button must finish the file under the
        // same name, whatever partial bytes are already there.
        server.pauseEachChunk(0);
        Thread.sleep(500);
        button.performClick();
        View again = popup().getContentView();
        Host.idleUntil(() -> again.findViewById(R.id.tv_successfully).getVisibility() == View.VISIBLE);
        assertArrayEquals(Host.served("frame_zero.bin"), Files.readAllBytes(stored("frame_zero.bin").toPath()));
    }

    @Test
    public void aPricedOfferDownloadsOnlyOnceTheStoreAnswersPaid() throws Exception {
        open("2");
        row(0).findViewById(R.id.t1_ll3).performClick();
        // A priced slot tapped before the store reports payment opens no popup and stores nothing,
        // even after the pause and idle.
        assertNull(popup());
        Thread.sleep(200);
        Host.idleUntil(() -> true);
        assertFalse(stored("frame_sale.bin").exists());

        // After the client is told to answer paid, tapping the priced offer in the second row
        // downloads it and turns its label to "Apply".
        activity.billingClient.answerPaidForTest();
        row(1).findViewById(R.id.t1_ll).performClick();
        View popup = popup().getContentView();
        Host.idleUntil(() -> popup.findViewById(R.id.tv_successfully).getVisibility() == View.VISIBLE);
        assertArrayEquals(Host.served("frame_full.bin"), Files.readAllBytes(stored("frame_full.bin").toPath()));
        assertEquals("Apply", Host.text(row(1), R.id.t1_tv));
    }

    @Test
    public void aDownloadedOfferReadsApplyAndATapOnlyLogs() throws Exception {
        // A file written under the offer's name before opening makes that offer read "Apply" with
        // its discounted price hidden, while an offer on the other row still reads "Free".
        new File(AppConfig.storageDir).mkdirs();
        Files.write(stored("frame_full.bin").toPath(), Host.served("frame_full.bin"));
        open("2");
        assertEquals("Apply", Host.text(row(1), R.id.t1_tv));
        assertEquals(View.GONE, row(1).findViewById(R.id.t1_disprice).getVisibility());
        assertEquals("Free", Host.text(row(0), R.id.t1_tv1));

        row(1).findViewById(R.id.t1_ll).performClick();
        // Tapping a downloaded offer writes exactly one log line under tag camera111. It opens no
        // popup and makes no numbered copy.
        assertEquals(1, ShadowLog.getLogsForTag("camera111").size());
        assertNull(popup());
        assertFalse(stored("frame_full(1).bin").exists());
    }
}
