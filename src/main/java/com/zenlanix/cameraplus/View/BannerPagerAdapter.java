/*
 * Feeds a ViewPager with banner pages that seem to loop without end: getCount reports
 * Integer.MAX_VALUE and each page position is wrapped onto the banner list. instantiateItem
 * inflates a page, has Glide load the banner's image with rounded corners, adds it to the
 * container and returns the view itself as the page key; destroyItem removes it again. Clicks on
 * the image report the wrapped banner index to the listener given to setListener.
 */
package com.zenlanix.cameraplus.View;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlanix.cameraplus.R;
import com.zenlanix.cameraplus.Utils.RoundedCornersTransformation;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * ViewPager Adapter
 *
 *
 */
public class BannerPagerAdapter extends PagerAdapter {
    protected final int loopCount = Integer.MAX_VALUE;
    protected List<BannerEntity> banners;
    protected Context context;
    protected int itemWidth;
    protected int itemHeight;
    protected OnBannerClickListener listener;

    public BannerPagerAdapter(Context context, List<BannerEntity> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return loopCount;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Positions wrap onto the list: with 3 banners, page 7 shows banners.get(7 % 3), index 1,
        // and the click reports 1 too; the list must hold at least one banner or the modulo
        // divides by zero.
        View view = LayoutInflater.from(context).inflate(R.layout.bannerview_item, null);
        ImageView imageView = view.findViewById(R.id.banner_image);
        Glide.with(context)
                .load(banners.get(position % banners.size()).getImageUrl())
                .transform(new RoundedCornersTransformation(context, 10))
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position % banners.size());
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // This works because the key object is the page view itself, which also matches
        // isViewFromObject's identity check.
        container.removeView((View) object);
    }


    /* 此处为图片点击事件的接口  */
    public interface OnBannerClickListener {
        void onItemClick(int position);
    }

    /* 设置图片点击事件的监听 */

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }
}
