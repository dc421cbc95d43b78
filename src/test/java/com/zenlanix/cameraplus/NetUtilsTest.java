/*
 * Checks how page JSON becomes list items and how the discount price is fetched. page() and body()
 * write the JSON with single quotes and swap them for double quotes before Gson parses it into a
 * DetailsBean, so each test reads like the data without escaping. buildItems and buildOfferItems
 * are tested as plain conversions on such beans. fetchDiscountPrice and getFirstPageId run once
 * with a ContentServer up and again after it has stopped.
 */
package com.zenlanix.cameraplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.zenlanix.cameraplus.Utils.NetUtils;
import com.zenlanix.cameraplus.bean.DetailsBean;
import com.zenlanix.cameraplus.bean.VIPBean;
import com.zenlanix.cameraplus.item.BaseItem;
import com.zenlanix.cameraplus.item.Db1item;
import com.zenlanix.cameraplus.item.Gn1Item;
import com.zenlanix.cameraplus.item.T1Item;
import com.zenlanix.cameraplus.item.T2Item;
import com.zenlanix.cameraplus.item.Tj2item;
import com.zenlanix.cameraplus.item.Tj4Item;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetUtilsTest {

    private static String page(String id, String name) {
        return "{'pageId':'" + id + "','pageName':'" + name + "','img':{'downloadurl':'http://p/" + id + ".png'}}";
    }

    private static DetailsBean body(String models) {
        // The swap happens after all the pieces are joined, so it covers the strings from page()
        // as well.
        return new Gson().fromJson(("{'page_body':{'model':[" + models + "]}}").replace('\'', '"'), DetailsBean.class);
    }

    @Test
    public void buildItemsGivesAnItemPerKnownStyleInOrder() {
        // Four pages, the third with an empty name, reused for each style that takes four pages.
        String four = page("1", "a") + "," + page("2", "b") + "," + page("3", "") + "," + page("4", "d");
        // Styles 15, 8, 11, 12, 13 and 14 must map in that order to DB1, GN1, TJ1, TJ2, TJ3 and
        // TJ4, and style 99 must be dropped, giving six items.
        List<BaseItem> items = NetUtils.buildItems(body(
                "{'style':15,'pages':[" + page("7", "x") + "," + page("8", "y") + "]},"
                        + "{'style':8,'pages':[" + four + "]},"
                        + "{'style':99,'pages':[" + four + "]},"
                        + "{'style':11,'pages':[" + page("1", "a") + "]},"
                        + "{'style':12,'pages':[" + four + "]},"
                        + "{'style':13,'pages':[" + page("5", "e") + "]},"
                        + "{'style':14,'pages':[" + page("6", "f") + "]}"));
        int[] types = {BaseItem.TYPE_DB1, BaseItem.TYPE_GN1, BaseItem.TYPE_TJ1, BaseItem.TYPE_TJ2,
                BaseItem.TYPE_TJ3, BaseItem.TYPE_TJ4};
        assertEquals(types.length, items.size());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], items.get(i).getType());
        }
        Db1item banner = (Db1item) items.get(0);
        assertEquals("8", banner.getEntities().get(1).getLink());
        assertEquals("http://p/8.png", banner.getEntities().get(1).getImageUrl());
        Gn1Item grid = (Gn1Item) items.get(1);
        assertEquals("4", grid.getmPid4());
        // The empty name of page 3 must stay an empty string, not become null.
        assertEquals("", grid.getmText3());
        assertEquals("http://p/2.png", grid.getmPicture2());
        // Style 11 gets a single page, and the test expects getPid1 on that item to stay null.
        assertNull(((com.zenlanix.cameraplus.item.Tj1item) items.get(2)).getPid1());
        assertEquals("4", ((Tj2item) items.get(3)).getPid4());
        assertEquals("http://p/6.png", ((Tj4Item) items.get(5)).getPicture());

        // Both a null bean and a bean with no page body must give an empty list rather than throw.
        assertTrue(NetUtils.buildItems(null).isEmpty());
        assertTrue(NetUtils.buildItems(new DetailsBean()).isEmpty());
    }

    @Test
    public void buildOfferItemsReadsStyles72And73() {
        // Three offer cards; only c1 carries the picture and badge fields.
        String c1 = "{'name':'one','downloadUrl':'http://f/1.bin','price':'-1','disprice':'0','gpSuk':'s1',"
                + "'showpicUrl':'http://p/1.png','isnew':'1','isbest':'0'}";
        String c2 = "{'name':'two','downloadUrl':'http://f/2.bin','price':'0','disprice':'$1','gpSuk':'s2'}";
        String c3 = "{'name':'three','downloadUrl':'http://f/3.bin','price':'$2','disprice':'$3','gpSuk':'s3'}";
        // Only offers of style 72 and 73 become items: each style-72 offer gives a T1Item and the
        // style-73 offer gives a T2Item, while style 70 is skipped, for three items in all.
        List<BaseItem> items = NetUtils.buildOfferItems(body(
                "{'style':1,'offers':[{'style':72,'content':[" + c1 + "," + c2 + "," + c3 + "]},"
                        + "{'style':70,'content':[" + c1 + "]},"
                        + "{'style':72,'content':[" + c1 + "," + c2 + "]}]},"
                        + "{'style':2,'offers':[{'style':73,'content':[" + c3 + "," + c1 + "]}]}"));
        assertEquals(3, items.size());
        T1Item t1 = (T1Item) items.get(0);
        assertEquals("one", t1.getTitle1());
        assertEquals("http://f/2.bin", t1.getDownUrl2());
        // Card c3 fills the third slot of the T1Item, with disprice $3 and price $2.
        assertEquals("$3", t1.getDisPrice3());
        assertEquals("$2", t1.getPrice3());
        assertEquals("s2", t1.getGp_suk2());
        assertEquals("http://p/1.png", t1.getPicture1());
        assertEquals("1", t1.getIsNew1());
        assertEquals("0", t1.getIsBest1());
        // The second style-72 offer holds only c1 and c2, and the test expects getTitle1 on that
        // item to be null.
        assertNull(((T1Item) items.get(1)).getTitle1());
        T2Item t2 = (T2Item) items.get(2);
        // The T2Item takes its fields from c3, the first card of the style-73 offer.
        assertEquals("three", t2.getTitel());
        assertEquals("$2", t2.getPrice());
        assertEquals("s3", t2.getGp_suk());
    }

    @Test
    public void discountPricesComeFromTheServerOrAnEmptyBean() throws Exception {
        ContentServer server = Host.startServer();
        try {
            VIPBean bean = NetUtils.fetchDiscountPrice(RuntimeEnvironment.getApplication());
            assertEquals("0", bean.getErrorCode());
            assertEquals("vip_month", bean.getErrorMsg().getGpSuk());
            assertEquals("$1.99", bean.getErrorMsg().getCurrencyPriceM());
            assertEquals("$11.99", bean.getErrorMsg().getCurrencyPriceY());
        } finally {
            server.stop();
        }
        // After the server stops, the same call must return a bean with a null error code and a
        // null message instead of throwing, and getFirstPageId must fall back to 0.
        VIPBean empty = NetUtils.fetchDiscountPrice(RuntimeEnvironment.getApplication());
        assertNull(empty.getErrorCode());
        assertNull(empty.getErrorMsg());
        assertEquals(0, NetUtils.getFirstPageId(RuntimeEnvironment.getApplication()));
    }
}
