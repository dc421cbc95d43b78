/*
 * A LinearLayout that paints thin divider lines over its children: one line across the top edge,
 * and a vertical line between each pair of neighbouring visible children. The constructor reads
 * the divider color and padding from resources. onDraw walks the children in index order with a
 * running x that moves right in left-to-right layouts, and left from the far edge in right-to-left
 * ones.
 */
package com.quaviro.internal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import com.quaviro.theme.R;

public class ButtonBarLayout extends LinearLayout {

    /**
     * Stroke width, in pixels, of every divider line.
     */
    private final int dividerWidth = 1;
    /**
     * Space left above and below each vertical divider. It is read from a dimension resource in
     * the constructor.
     */
    private int dividerPadding = 0;
    private final Paint dividerPaint;
    private int lastWidthSize = -1;
    private Context context;

    public ButtonBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dividerPaint = new Paint();
        // Context.getColor needs API level 23, so older releases go through Resources instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.dividerPaint.setColor(getContext().getColor(R.color.bingo_dialog_material_divider));
        } else {
            this.dividerPaint.setColor(getContext().getResources().getColor(R.color.bingo_dialog_material_divider));
        }
        this.dividerPadding = getContext().getResources().getDimensionPixelSize(R.dimen.bingo_dialog_material_divider_padding);
        this.dividerPaint.setStrokeWidth(dividerWidth);
        // A ViewGroup skips onDraw by default, so without this call no divider would be painted.
        setWillNotDraw(false);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = 0;
        boolean rtl = false;
        super.onDraw(canvas);
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {// \u5224\u65ad\u5f53\u524d\u7684\u5e03\u5c40\u662f\u5426\u4e3aRTL
            rtl = true;
            x = getMeasuredWidth();// \u8fd9\u91cc\u8bb0\u5f55\u81ea\u5df1\u7684\u4f4d\u7f6e\u7f6e\u4e3a\u81ea\u5df1\u7684\u5bbd\u5ea6
        }
        int childcount = getChildCount();// \u83b7\u5f97\u5355\u5143\u7684\u5b50view\u7684\u4e2a\u6570
        boolean first = true;
        for (int childIndex = 0; childIndex < childcount; childIndex++) {
            View child = getChildAt(childIndex);// \u68c0\u6d4b\u6bcf\u4e2a\u5b50view
            // Spaces and children that are GONE or INVISIBLE get no divider and take no width.
            if (!(child instanceof Space) && child.getVisibility() != View.GONE && child.getVisibility() != View.INVISIBLE) {
                // The first visible child only moves x past itself, so no divider is drawn before
                // it.
                if (first) {
                    first = false;
                    x += rtl ? child.getMeasuredWidth() * -1 : child.getMeasuredWidth();
                } else {
                    // For example, in a left-to-right layout with visible children 100 and 80
                    // pixels wide, one divider is drawn at x = 100, and x then moves to 180.
                    canvas.drawLine(x, this.dividerPadding, x, getMeasuredHeight() - this.dividerPadding, this.dividerPaint);
                    x += rtl ? child.getMeasuredWidth() * -1 : child.getMeasuredWidth();// \u8ba1\u7b97\u81ea\u5df1\u7684\u4f4d\u7f6e\u3002
                }
            }
        }
        // The top border spans the full width at y = 0, even when no child is visible.
        canvas.drawLine(0.0f, 0.0f, getMeasuredWidth(), 0.0f, this.dividerPaint);
    }
}
