/*
 * Checks the theme library's widgets under Robolectric. One test draws a ButtonBarLayout onto a
 * canvas that records lines, in both layout directions, and compares the divider positions and
 * colour. Another confirms that RecycleListView shows all its rows both when built in code and
 * when inflated from a layout. A last test checks that the theme's activity starts empty. Every
 * test gets a fresh activity from setUp.
 */
package com.quaviro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Space;

import com.quaviro.internal.app.AlertController;
import com.quaviro.internal.widget.ButtonBarLayout;
import com.quaviro.publictheme.MainActivity;
import com.quaviro.theme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    /** Records the lines drawn on it: x1, y1, x2, y2 and colour. */
    public static class LineCanvas extends Canvas {
        /**
         * Each entry is {x1, y1, x2, y2, colour}, with the colour widened to float so that a whole
         * entry can be compared with assertArrayEquals.
         */
        public final List<float[]> lines = new ArrayList<>();

        public LineCanvas(int width, int height) {
            super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        /**
         * Lines are only recorded and never passed on to the bitmap. Other drawing calls still
         * reach the backing bitmap and go unrecorded.
         */
        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            lines.add(new float[]{startX, startY, stopX, stopY, paint.getColor()});
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Every child is 40 px high; a Space is 0 px wide and any other view 100 px, which makes
     * divider positions simple multiples of 100.
     */
    private void add(ButtonBarLayout bar, View child, int visibility) {
        child.setVisibility(visibility);
        bar.addView(child, new ViewGroup.LayoutParams(child instanceof Space ? 0 : 100, 40));
    }

    /**
     * Children in order are: visible, gone, visible, Space, visible, invisible. In LTR the gone
     * view takes no room, so they lie at 0–100, 100–200, 200 (the Space), 200–300 and 300–400. The
     * bar is drawn at exactly 400 by 40, and the recorded lines come back in the order drawn.
     */
    private List<float[]> drawBar(int layoutDirection) {
        ButtonBarLayout bar = new ButtonBarLayout(activity, null);
        bar.setLayoutDirection(layoutDirection);
        add(bar, new View(activity), View.VISIBLE);
        add(bar, new View(activity), View.GONE);
        add(bar, new View(activity), View.VISIBLE);
        add(bar, new Space(activity), View.VISIBLE);
        add(bar, new View(activity), View.VISIBLE);
        add(bar, new View(activity), View.INVISIBLE);
        bar.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 40);
        LineCanvas canvas = new LineCanvas(400, 40);
        bar.draw(canvas);
        return canvas.lines;
    }

    @Test
    public void dividersFallAtTheLeadingEdgeOfEachVisibleChildAfterTheFirst() {
        // Pinning the resource values first makes a later mismatch point at the theme's resources
        // rather than at the drawing. The padding of 4 gives vertical dividers running from y 4 to
        // 36.
        int color = activity.getColor(R.color.bingo_dialog_material_divider);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.bingo_dialog_material_divider_padding);
        assertEquals("bingo_dialog_material_divider",
                activity.getResources().getResourceEntryName(R.color.bingo_dialog_material_divider));
        assertEquals(0xFFDDDDDD, color);
        assertEquals(4, padding);

        // LTR: the third child starts at x 100 and the fifth at 200. The Space also sits at 200
        // but adds no second line, and the invisible child at 300 gets none. A full-width line
        // along y 0 comes last.
        float[][] ltr = {{100, padding, 100, 40 - padding, color}, {200, padding, 200, 40 - padding, color},
                {0, 0, 400, 0, color}};
        assertArrayEquals(ltr, drawBar(View.LAYOUT_DIRECTION_LTR).toArray());
        // RTL mirrors the positions: the third child spans 200–300 and the fifth 100–200, and the
        // leading edge is now the right one, so the dividers fall at 300 and then 200.
        float[][] rtl = {{300, padding, 300, 40 - padding, color}, {200, padding, 200, 40 - padding, color},
                {0, 0, 400, 0, color}};
        assertArrayEquals(rtl, drawBar(View.LAYOUT_DIRECTION_RTL).toArray());
    }

    /**
     * Returns the number of laid-out children. With 600 px of height all three rows fit, so the
     * result is 3; a shorter list would give fewer.
     */
    private static int rowsShown(ListView list, int width, int height) {
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1,
                new String[]{"one", "two", "three"}));
        list.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        list.layout(0, 0, width, height);
        return list.getChildCount();
    }

    @Test
    public void recycleListViewWorksFromCodeAndFromALayout() {
        assertEquals(3, rowsShown(new AlertController.RecycleListView(activity), 300, 600));
        activity.setContentView(com.zenlanix.cameraplus.R.layout.theme_example);
        ListView fromLayout = activity.findViewById(com.zenlanix.cameraplus.R.id.example_list);
        // Comparing classes exactly proves the layout inflates RecycleListView itself, not a plain
        // ListView or a subclass.
        assertEquals(AlertController.RecycleListView.class, fromLayout.getClass());
        assertEquals(3, rowsShown(fromLayout, 300, 600));
    }

    @Test
    public void theThemeActivityStartsWithNoContentOfItsOwn() {
        // setup() has run the full lifecycle, so an empty content frame shows that the activity
        // never sets a view of its own.
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(0, content.getChildCount());
    }
}
