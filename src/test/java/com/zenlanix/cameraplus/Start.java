/*
 * Prints both screens as text by walking the view tree of each row. print(title, rows) lists the
 * rows with their view types, and print(view) recurses through visible views, naming each one by
 * its resource entry. Both screens are read through Host.rows, which waits for the rows before
 * anything is printed. DetailsActivity is built from the intent the tap recorded, so it receives
 * that same pid extra.
 */
package com.zenlanix.cameraplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.GenericRequest;
import com.zenlanix.cameraplus.item.BaseItem;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The start, left out of the default test run: the host's part only. It starts the content-server
 * stand-in, launches MainActivity under Robolectric, prints the home screen, taps the first grid
 * cell and prints the DetailsActivity screen that opens. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ContentServer server = Host.startServer();
        try {
            Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView rows = Host.rows(home);
            print("Home screen (MainActivity)", rows);

            // Clicks the first cell of the first grid-type row; if no row has that type, no click
            // happens.
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                if (rows.getAdapter().getItemViewType(i) == BaseItem.TYPE_GN1) {
                    rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.gn1_ll1).performClick();
                    break;
                }
            }
            Intent intent = shadowOf(home).getNextStartedActivity();
            // Passing the recorded intent starts DetailsActivity with the pid that was tapped.
            Activity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
            print("Tapped the first grid cell: DetailsActivity, pid " + intent.getStringExtra("pid"),
                    Host.rows(details));
        } finally {
            server.stop();
        }
    }

    private static void print(String title, RecyclerView rows) throws Exception {
        System.out.println();
        System.out.println("== " + title + ": " + rows.getAdapter().getItemCount() + " rows");
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            System.out.println("row " + i + ", type " + rows.getAdapter().getItemViewType(i) + ":");
            print(rows.findViewHolderForAdapterPosition(i).itemView);
        }
    }

    /** Each shown text and picture, under the id that the layout gives it. */
    private static void print(View view) throws Exception {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print with an empty name.
        String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // Only non-empty TextViews print; the suffixes mark a left compound drawable and
        // struck-through text, as the price cells use.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            TextView text = (TextView) view;
            System.out.println("  " + name + ": \"" + text.getText() + "\""
                    + (text.getCompoundDrawables()[0] != null ? " with the down icon" : "")
                    + ((text.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0 ? " struck through" : ""));
        } else if (view instanceof ImageView && view.getTag() instanceof GenericRequest) {
            // Glide keeps its GenericRequest as the ImageView's tag; the private model field holds
            // the source passed to load, so it is read by reflection.
            Field model = GenericRequest.class.getDeclaredField("model");
            model.setAccessible(true);
            System.out.println("  " + name + ": picture " + model.get(view.getTag()));
        } else if (view instanceof ImageView && !name.isEmpty()) {
            // Named images without a Glide request are only reported as shown.
            System.out.println("  " + name + ": shown");
        } else if (view instanceof ViewGroup) {
            // Any other group is walked child by child; an empty TextView, or an unnamed image
            // with no request, prints nothing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
