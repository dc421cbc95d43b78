/*
 * Checks two sets of rules: Logger's per-tag switch, observed through Robolectric's ShadowLog and
 * a captured System.err, and the equals methods of Db1item and Gn1Item, whose objects are built by
 * small factory helpers.
 */
package com.zenlanix.cameraplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenlanix.cameraplus.Utils.Logger;
import com.zenlanix.cameraplus.View.BannerEntity;
import com.zenlanix.cameraplus.item.Db1item;
import com.zenlanix.cameraplus.item.Gn1Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void loggerLogsATagOnlyOnceItIsSwitchedOn() {
        // Tags start switched off, so a debug call on a new tag writes nothing to the log.
        assertFalse(Logger.isEnabled("unknownTag"));
        Logger.logDebug("quietTag", "hidden");
        assertTrue(ShadowLog.getLogsForTag("quietTag").isEmpty());
        Logger.setEnabled("quietTag", true);
        assertTrue(Logger.isEnabled("quietTag"));
        Logger.logError("quietTag", "shown");
        assertEquals(1, ShadowLog.getLogsForTag("quietTag").size());
        // The message must end with ": shown", so Logger puts some prefix before the text.
        assertTrue(ShadowLog.getLogsForTag("quietTag").get(0).msg.endsWith(": shown"));
        // Switching the tag off again stops output, and the count stays at one.
        Logger.setEnabled("quietTag", false);
        Logger.logDebug("quietTag", "hidden again");
        assertEquals(1, ShadowLog.getLogsForTag("quietTag").size());
    }

    @Test
    public void aDisabledTagStillPrintsAnExceptionTrace() {
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.err is redirected to a buffer and restored in finally, so a failure cannot leave
        // it redirected for later tests.
        System.setErr(new PrintStream(printed, true));
        try {
            Logger.logException("offTag", "failed", new IllegalStateException("boom"));
        } finally {
            System.setErr(err);
        }
        // The trace reaches System.err even though offTag was never switched on, while that tag's
        // log stays empty.
        assertTrue(printed.toString().contains("IllegalStateException: boom"));
        assertTrue(ShadowLog.getLogsForTag("offTag").isEmpty());
    }

    private static BannerEntity banner(String link, String image) {
        BannerEntity entity = new BannerEntity();
        entity.setLink(link);
        entity.setImageUrl(image);
        return entity;
    }

    private static Db1item db1(BannerEntity... banners) {
        Db1item item = new Db1item();
        item.setEntities(Arrays.asList(banners));
        return item;
    }

    @Test
    public void db1ItemsAreEqualOnTheirFirstBanner() {
        // Equality looks only at the first banner's link and image: a differing second banner
        // still compares equal, but a different image, a different link or another item type does
        // not.
        assertEquals(db1(banner("2", "a"), banner("3", "b")), db1(banner("2", "a"), banner("9", "z")));
        assertFalse(db1(banner("2", "a")).equals(db1(banner("2", "b"))));
        assertFalse(db1(banner("2", "a")).equals(db1(banner("3", "a"))));
        assertFalse(db1(banner("2", "a")).equals(new Gn1Item()));
    }

    private static Gn1Item gn1(String text4, String pid4, String picture) {
        Gn1Item item = new Gn1Item();
        item.setmText1("a");
        item.setmPid1("1");
        item.setmText4(text4);
        item.setmPid4(pid4);
        item.setmPicture1(picture);
        return item;
    }

    @Test
    public void gn1ItemsAreEqualOnTextsAndPidsOnly() {
        // The pictures differ but the texts and pids match, so the items are equal.
        assertEquals(gn1("d", "4", "x.png"), gn1("d", "4", "y.png"));
        assertFalse(gn1("d", "4", "x.png").equals(gn1("e", "4", "x.png")));
        assertFalse(gn1("d", "4", "x.png").equals(gn1("d", "5", "x.png")));
        assertFalse(gn1("d", "4", "x.png").equals(db1(banner("2", "a"))));
        // Null texts and pids must compare equal without throwing; contains depends on this
        // equals.
        assertTrue(Collections.singletonList(gn1(null, null, null)).contains(gn1(null, null, "p")));
    }
}
