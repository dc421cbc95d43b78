/*
 * Lays out a sample screen at a fixed 360 by 480 px and prints what it finds, without asserting
 * anything. It prints the button bar's size, each button's horizontal span or gone state, the
 * lines the bar draws, and the text of the list rows laid out.
 */
package com.quaviro;

import android.app.Activity;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviro.internal.widget.ButtonBarLayout;
import com.quaviro.publictheme.MainActivity;
import com.zenlanix.cameraplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The theme library's example, left out of the default test run: the theme's activity shows a
 * RecycleListView with a few rows above a ButtonBarLayout of three buttons, the middle one gone,
 * and prints where the dividers fall and the list's rows. Run: mvn -B test -Dtest=ThemeExample
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeExample {

    @Test
    public void example() {
        // setup() drives the activity through its start-up lifecycle, so it is resumed before its
        // content is replaced.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setContentView(R.layout.theme_example);
        ListView list = activity.findViewById(R.id.example_list);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[]{"Portrait", "Landscape", "Night"}));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Views attached to a Robolectric activity get no size on their own; measuring the content
        // frame at exact sizes and then laying it out gives every child real bounds to print.
        content.measure(MeasureSpec.makeMeasureSpec(360, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY));
        content.layout(0, 0, 360, 480);

        ButtonBarLayout bar = activity.findViewById(R.id.example_buttons);
        System.out.println();
        System.out.println("== ButtonBarLayout, " + bar.getWidth() + " x " + bar.getHeight() + " px:");
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView button = (TextView) bar.getChildAt(i);
            // A visibility of 0 is View.VISIBLE. INVISIBLE buttons are also printed as gone here,
            // though they still hold their space.
            System.out.println("  button \"" + button.getText() + "\" " + (button.getVisibility() == 0
                    ? "from x " + button.getLeft() + " to " + button.getRight() : "gone"));
        }
        // LineCanvas records drawLine calls instead of drawing them, so drawing the bar collects
        // its dividers as numbers.
        ThemeTest.LineCanvas canvas = new ThemeTest.LineCanvas(bar.getWidth(), bar.getHeight());
        bar.draw(canvas);
        for (float[] line : canvas.lines) {
            // The colour was stored as a float. For an opaque colour such as 0xFFDDDDDD, which is
            // -2236963 as an int, the magnitude is below 2^24, so the float holds it exactly and
            // the cast gives back the same int.
            System.out.printf("  line from (%.0f, %.0f) to (%.0f, %.0f), colour #%08X%n",
                    line[0], line[1], line[2], line[3], (int) line[4]);
        }
        System.out.println("== RecycleListView rows:");
        // Only rows that were laid out within the 480 px height are children, so this prints the
        // rows shown, not the adapter's full count.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i)).getText());
        }
    }
}
