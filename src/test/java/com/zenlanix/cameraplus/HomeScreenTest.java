/*
 * Drives MainActivity under Robolectric against a local ContentServer and checks the home list:
 * which row types appear and in what order, what the grid row shows, and which pid each tap hands
 * to DetailsActivity. setUp starts the server before building the activity, so NetClient already
 * points at it when the activity loads. Host.rows then runs the main looper until every adapter
 * item has a bound child, which lets row() look holders up by position. tearDown stops the server
 * after each test.
 */
package com.zenlanix.cameraplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlanix.cameraplus.item.BaseItem;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private ContentServer server;
    private Activity activity;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        rows = Host.rows(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that has no bound holder, so
     * this relies on Host.rows having waited for every row.
     */
    private View row(int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks, then pops the next intent Robolectric recorded from startActivity, checks that it
     * targets DetailsActivity and returns its pid extra. Popping means each call sees only the
     * intent from its own click.
     */
    private String tapAndReadPid(View view) {
        view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("pid");
    }

    @Test
    public void showsOneRowOfEachHomeTypeInServerOrder() {
        // One expected view type per row, in the order the rows must appear.
        int[] types = {BaseItem.TYPE_DB1, BaseItem.TYPE_GN1, BaseItem.TYPE_TJ1, BaseItem.TYPE_TJ2,
                BaseItem.TYPE_TJ3, BaseItem.TYPE_TJ4};
        assertEquals(types.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], rows.getAdapter().getItemViewType(i));
        }
        View grid = row(1);
        assertEquals("Frames", Host.text(grid, R.id.gn1_text1));
        // The third label must be an empty string, not missing.
        assertEquals("", Host.text(grid, R.id.gn1_text3));
    }

    @Test
    public void aTapOnABannerOpensItsPage() {
        // Children 0 and 1 of the pager are its first two pages, expected to carry pids 2 and 3.
        ViewPager banner = row(0).findViewById(R.id.bbv_banner);
        assertEquals("2", tapAndReadPid(banner.getChildAt(0).findViewById(R.id.banner_image)));
        assertEquals("3", tapAndReadPid(banner.getChildAt(1).findViewById(R.id.banner_image)));
    }

    @Test
    public void aTapOnAGridCellOpensItsPageOnceWithin500Ms() {
        View cell = row(1).findViewById(R.id.gn1_ll3);
        assertEquals("4", tapAndReadPid(cell));
        // A second click on the same cell inside the 500 ms window must start nothing, so the next
        // intent is null.
        cell.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A different cell tapped straight away still opens, so the repeat guard does not block
        // other cells.
        assertEquals("5", tapAndReadPid(row(1).findViewById(R.id.gn1_ll4)));
    }

    @Test
    public void aTapOnAPictureOpensItsPage() {
        // One image in each picture row (positions 2 to 5) is tapped; the expected pids show which
        // page each image is bound to.
        assertEquals("2", tapAndReadPid(row(2).findViewById(R.id.tj1_iv2)));
        assertEquals("5", tapAndReadPid(row(3).findViewById(R.id.tj2_iv4)));
        assertEquals("3", tapAndReadPid(row(4).findViewById(R.id.tj3_iv)));
        assertEquals("2", tapAndReadPid(row(5).findViewById(R.id.tj4_iv)));
    }
}
