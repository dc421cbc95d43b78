/*
 * Tests MainAdapter on its own, with no server: each test builds the adapter on a plain Activity,
 * creates a holder, binds items into it and reads the views. setUp and tearDown empty the storage
 * folder, because a row's button text depends on whether a file named after the download URL is
 * already there. bind() imitates RecyclerView recycling by binding every given item in turn to the
 * one holder made for the first item's type. This lets a test check what a later bind leaves
 * behind from an earlier one.
 */
package com.zenlanix.cameraplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenlanix.cameraplus.Utils.AppConfig;
import com.zenlanix.cameraplus.item.BaseItem;
import com.zenlanix.cameraplus.item.Db1item;
import com.zenlanix.cameraplus.item.Gn1Item;
import com.zenlanix.cameraplus.item.T1Item;
import com.zenlanix.cameraplus.item.T2Item;
import com.zenlanix.cameraplus.item.Tj1item;
import com.zenlanix.cameraplus.item.Tj2item;
import com.zenlanix.cameraplus.item.Tj3Item;
import com.zenlanix.cameraplus.item.Tj4Item;
import com.zenlanix.cameraplus.View.BannerEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainAdapterTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Host.clearStorage();
    }

    @After
    public void tearDown() {
        Host.clearStorage();
    }

    /** Binds the items in turn to one holder, made for the first, as a recycled holder is. */
    private View bind(BaseItem... items) {
        // Arrays.asList gives a fixed-size list; wrapping it in an ArrayList gives the adapter one
        // it can resize.
        MainAdapter adapter = new MainAdapter(activity, new ArrayList<>(Arrays.asList(items)));
        // The FrameLayout only serves as the inflation parent; the view type comes from the first
        // item.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), items[0].getType());
        // Fails the test for any view type that yields no holder.
        assertNotNull(holder);
        for (int position = 0; position < items.length; position++) {
            adapter.onBindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    @Test
    public void createsAndBindsAHolderOfEveryViewType() {
        Db1item db1 = new Db1item();
        db1.setEntities(Collections.singletonList(new BannerEntity()));
        Gn1Item gn1 = new Gn1Item();
        gn1.setmText1("Frames");
        gn1.setmText2("");
        T2Item t2 = new T2Item();
        t2.setTitel("Full frame");
        t2.setPrice("-1");
        t2.setDownUrl("http://host/files/a.bin");
        t2.setIsNew("1");
        // Only db1, gn1 and t2 carry data; the others are bound with null fields, and the loop
        // passes only if none of these binds throws.
        for (BaseItem item : Arrays.asList(db1, gn1, new Tj1item(), new Tj2item(), new Tj3Item(),
                new Tj4Item(), new T1Item(), t2)) {
            bind(item);
        }
        // Each bind makes a fresh adapter and holder, so these checks see only this item.
        View gn1Row = bind(gn1);
        assertEquals("Frames", Host.text(gn1Row, R.id.gn1_text1));
        assertEquals("", Host.text(gn1Row, R.id.gn1_text2));
        View t2Row = bind(t2);
        assertEquals("Full frame", Host.text(t2Row, R.id.t2_title));
        // isNew "1" shows the new badge, while isBest was never set, so the best badge stays GONE.
        assertEquals(View.VISIBLE, t2Row.findViewById(R.id.iv_new).getVisibility());
        assertEquals(View.GONE, t2Row.findViewById(R.id.iv_best).getVisibility());
    }

    @Test
    public void aReboundHolderHidesTheBadgesThatItsNextItemLacks() {
        T1Item t1 = new T1Item();
        t1.setIsNew1("1");
        t1.setIsBest3("1");
        // The empty second T1Item is bound into the same holder after one with two badges set, and
        // both badges must be GONE again. Binding therefore has to reset visibility, not only turn
        // it on.
        View t1Row = bind(t1, new T1Item());
        assertEquals(View.GONE, t1Row.findViewById(R.id.iv_new1).getVisibility());
        assertEquals(View.GONE, t1Row.findViewById(R.id.iv_best3).getVisibility());
        T2Item t2 = new T2Item();
        t2.setIsNew("1");
        t2.setIsBest("1");
        View t2Row = bind(t2, new T2Item());
        assertEquals(View.GONE, t2Row.findViewById(R.id.iv_new).getVisibility());
        assertEquals(View.GONE, t2Row.findViewById(R.id.iv_best).getVisibility());
    }

    @Test
    public void buttonStateFollowsFileAndPrices() throws Exception {
        // Three offers in one T1 row: slot 1 is priced but already downloaded, slot 2 has price
        // -1, and slot 3 has price 0 plus a discount price.
        T1Item t1 = new T1Item();
        t1.setDownUrl1("http://host/files/done.bin");
        t1.setPrice1("$1.00");
        t1.setDownUrl2("http://host/files/free.bin");
        t1.setPrice2("-1");
        t1.setDownUrl3("http://host/files/zero.bin");
        t1.setPrice3("0");
        t1.setDisPrice3("$1.99");
        new File(AppConfig.storageDir).mkdirs();
        // The test expects a file named done.bin in the storage folder to turn slot 1's button to
        // Apply despite its $1.00 price.
        assertTrue(new File(AppConfig.storageDir, "done.bin").createNewFile());
        View row = bind(t1);

        assertEquals("Apply", Host.text(row, R.id.t1_tv1));
        assertEquals(View.GONE, row.findViewById(R.id.t1_disprice1).getVisibility());

        // Price -1 reads Free, with a left compound drawable and no struck-through price.
        TextView free = row.findViewById(R.id.t1_tv2);
        assertEquals("Free", free.getText().toString());
        assertNotNull(free.getCompoundDrawables()[0]);
        assertEquals(View.GONE, row.findViewById(R.id.t1_disprice2).getVisibility());

        // Price 0 also reads Free, but its $1.99 discount price is shown struck through.
        assertEquals("Free", Host.text(row, R.id.t1_tv3));
        TextView struck = row.findViewById(R.id.t1_disprice3);
        assertEquals(View.VISIBLE, struck.getVisibility());
        assertEquals("$1.99", struck.getText().toString());
        assertTrue((struck.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        T2Item sale = new T2Item();
        sale.setDownUrl("http://host/files/sale.bin");
        sale.setPrice("$0.99");
        sale.setDisPrice("$1.99");
        // T2 rows use the ids t1_tv and t1_disprice; a paid price with a discount shows both
        // values.
        row = bind(sale);
        assertEquals("$0.99", Host.text(row, R.id.t1_tv));
        assertEquals(View.VISIBLE, row.findViewById(R.id.t1_disprice).getVisibility());
        assertEquals("$1.99", Host.text(row, R.id.t1_disprice));

        // A disprice of "0" counts as no discount: the struck price is hidden and the price stays.
        sale.setDisPrice("0");
        row = bind(sale);
        assertEquals("$0.99", Host.text(row, R.id.t1_tv));
        assertEquals(View.GONE, row.findViewById(R.id.t1_disprice).getVisibility());
    }
}
