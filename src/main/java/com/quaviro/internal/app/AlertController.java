/*
 * Defines a ListView subclass nested in an otherwise empty outer class. Its constructors pass
 * their arguments unchanged to the matching ListView constructors.
 */
package com.quaviro.internal.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController {

    public static class RecycleListView extends ListView {
        boolean mRecycleOnMeasure = true;

        public RecycleListView(Context context) {
            super(context);
        }

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public RecycleListView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        /**
         * The four-argument ListView constructor exists only from API level 21.
         */
        public RecycleListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }
    }
}
