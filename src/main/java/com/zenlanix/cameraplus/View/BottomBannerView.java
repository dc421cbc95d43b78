package com.zenlanix.cameraplus.View;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.List;

/**
 * Pages through the banners with a looping {@link BannerPagerAdapter}.
 */
public class BottomBannerView extends ViewPager {

    private BannerPagerAdapter adapter;

    public BottomBannerView(Context context) {
        super(context);
    }

    public BottomBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoopData(List<BannerEntity> banners) {
        adapter = new BannerPagerAdapter(getContext(), banners);
        setAdapter(adapter);
    }

    /* A tap on a banner reaches the listener through the adapter's own listener. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // adapter is null until setLoopData runs, so call this after it; each setLoopData makes a
        // new adapter, so the listener must be set again.
        adapter.setListener(listener);
    }

    public interface OnItemClickListener extends BannerPagerAdapter.OnBannerClickListener {
    }
}
