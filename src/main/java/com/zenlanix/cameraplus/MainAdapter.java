/*
 * Feeds a RecyclerView from a list of BaseItem rows, each one of eight row kinds picked by the
 * item's getType(). onCreateViewHolder inflates the layout for that type and wraps it in a holder
 * whose ButterKnife binding fills its view fields; onBindViewHolder picks a bind method by holder
 * class, which fills images, texts and badges from the matching item and attaches click handlers.
 * Most handlers open DetailsActivity with a "pid" extra, while the price buttons of T1 and T2 rows
 * go through handleDetailClick. That method reads the label set by updateButtonState and either
 * starts a download, only logs, or runs a purchase through the BillingClient before downloading.
 * Downloads show progress in one shared PopupWindow and switch the button to the apply state when
 * done.
 */
package com.zenlanix.cameraplus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlanix.cameraplus.Utils.AppConfig;
import com.zenlanix.cameraplus.Utils.BaseObserver;
import com.zenlanix.cameraplus.Utils.DownloadInfo;
import com.zenlanix.cameraplus.Utils.DownloadManager;
import com.zenlanix.cameraplus.Utils.RoundedCornersTransformation;
import com.zenlanix.cameraplus.Utils.util.BillingClient;
import com.zenlanix.cameraplus.Utils.util.BillingResult;
import com.zenlanix.cameraplus.Utils.util.Purchase;
import com.zenlanix.cameraplus.View.BannerEntity;
import com.zenlanix.cameraplus.View.BottomBannerView;
import com.zenlanix.cameraplus.item.BaseItem;
import com.zenlanix.cameraplus.item.Db1item;
import com.zenlanix.cameraplus.item.Gn1Item;
import com.zenlanix.cameraplus.item.T1Item;
import com.zenlanix.cameraplus.item.T2Item;
import com.zenlanix.cameraplus.item.Tj1item;
import com.zenlanix.cameraplus.item.Tj2item;
import com.zenlanix.cameraplus.item.Tj3Item;
import com.zenlanix.cameraplus.item.Tj4Item;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter type, so the create and bind callbacks work with
 * RecyclerView.ViewHolder and cast to the concrete holders themselves.
 */
public class MainAdapter extends RecyclerView.Adapter {
    /**
     * The adapter's own list: the constructors copy the caller's elements into it, so later
     * changes to the caller's list are not seen here.
     */
    private List<BaseItem> items = new ArrayList<>();
    /**
     * Used for inflating, for starting DetailsActivity, and cast to Activity for purchases and for
     * anchoring the download popup.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Set only by the three-argument constructor and read only in the purchase branch of
     * handleDetailClick.
     */
    private BillingClient permissionHelper;
    /**
     * The last download popup created; startDownload checks it so that only one shows at a time.
     */
    private PopupWindow popupWindow;

    /**
     * Leaves permissionHelper null, so use it only when no row will reach the purchase branch of
     * handleDetailClick.
     */
    public MainAdapter(Context context, ArrayList<BaseItem> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items.addAll(items);
    }

    /**
     * Supplies the BillingClient that paid T1 and T2 buttons need to launch a purchase.
     */
    public MainAdapter(Context context, ArrayList<BaseItem> items, BillingClient permissionHelper) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items.addAll(items);
        this.permissionHelper = permissionHelper;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        // view type values as returned by BaseItem.getType()
        switch (viewType) {
            case BaseItem.TYPE_DB1:
                View db1Root = inflater.inflate(R.layout.item_db1, parent, false);
                holder = new Db1Holder(db1Root);
                break;
            case BaseItem.TYPE_GN1:
                View gn1Root = inflater.inflate(R.layout.itme_gn1, parent, false);
                holder = new Gn1Holder(gn1Root);
                break;
            case BaseItem.TYPE_TJ1:
                View tj1Root = inflater.inflate(R.layout.item_tj1, parent, false);
                holder = new Tj1Holder(tj1Root);
                break;
            case BaseItem.TYPE_TJ2:
                View tj2Root = inflater.inflate(R.layout.item_tj2, parent, false);
                holder = new Tj2Holder(tj2Root);
                break;
            case BaseItem.TYPE_TJ3:
                View tj3Root = inflater.inflate(R.layout.item_tj3, parent, false);
                holder = new Tj3Holder(tj3Root);
                break;
            case BaseItem.TYPE_TJ4:
                View tj4Root = inflater.inflate(R.layout.item_tj4, parent, false);
                holder = new Tj4Holder(tj4Root);
                break;
            case BaseItem.TYPE_T1:
                View t1Root = inflater.inflate(R.layout.item_t1, parent, false);
                holder = new T1Holder(t1Root);
                break;
            case BaseItem.TYPE_T2:
                View t2Root = inflater.inflate(R.layout.item_t2, parent, false);
                holder = new T2Holder(t2Root);
                break;
            // An unknown type leaves holder null and that null is returned, so every item's
            // getType() must match one of the cases above.
            default:
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder classes all extend BaseHolder directly and not one another, so at most one
        // branch matches; each bind method then checks the item class too, and a mismatched item
        // leaves the row as it was.
        if (holder instanceof Db1Holder) {
            bindDb1Holder((Db1Holder) holder, position);
        } else if (holder instanceof Gn1Holder) {
            bindGn1Holder((Gn1Holder) holder, position);
        } else if (holder instanceof Tj1Holder) {
            bindTj1Holder((Tj1Holder) holder, position);
        } else if (holder instanceof Tj2Holder) {
            bindTj2Holder((Tj2Holder) holder, position);
        } else if (holder instanceof Tj3Holder) {
            bindTj3Holder((Tj3Holder) holder, position);
        } else if (holder instanceof Tj4Holder) {
            bindTj4Holder((Tj4Holder) holder, position);
        } else if (holder instanceof T1Holder) {
            bindT1Holder((T1Holder) holder, position);
        } else if (holder instanceof T2Holder) {
            bindT2Holder((T2Holder) holder, position);
        }
    }

    /**
     * Gives the banner the item's entity list on every bind and replaces its click listener, so a
     * recycled banner opens the entities of its current item and not the previous one.
     */
    private void bindDb1Holder(Db1Holder holder, int position) {

        BaseItem item = items.get(position);
        if (item instanceof Db1item) {
            final Db1item db1item = (Db1item) items.get(position);
            holder.bannerView.setLoopData(db1item.getEntities());
            holder.bannerView.setOnItemClickListener(new BottomBannerView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // This position is the banner's own index and shadows the row position; it
                    // indexes the same entity list passed to setLoopData.
                    BannerEntity bannerEntity = db1item.getEntities().get(position);
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    // The entity's link is sent under the pid key, the same key the other rows use
                    // for their product ids.
                    bundle.putString("pid", bannerEntity.getLink());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });
        }


    }

    /**
     * Texts and images go through helpers that skip empty values; each of the four containers
     * opens DetailsActivity with its own pid, pid1 to pid4 in order.
     */
    private void bindGn1Holder(Gn1Holder holder, int position) {
        BaseItem entity = items.get(position);
        if (entity instanceof Gn1Item) {
            final Gn1Item gn1Item = (Gn1Item) entity;
            setTextIfNotEmpty(holder.gn1Text1, gn1Item.getmText1());
            setTextIfNotEmpty(holder.gn1Text2, gn1Item.getmText2());
            setTextIfNotEmpty(holder.gn1Text3, gn1Item.getmText3());
            setTextIfNotEmpty(holder.gn1Text4, gn1Item.getmText4());
            loadImage(holder.gn1Picture1, gn1Item.getmPicture1());
            loadImage(holder.gn1Picture2, gn1Item.getmPicture2());
            loadImage(holder.gn1Picture3, gn1Item.getmPicture3());
            loadImage(holder.gn1Picture4, gn1Item.getmPicture4());

            // The handler captures the final gn1Item and reads the pid at click time; since the
            // handler is set again on each bind, it always uses the item bound last to this
            // holder.
            AppConfig.setThrottledClick(holder.gn1Ll1, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("pid", gn1Item.getmPid1());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });
            AppConfig.setThrottledClick(holder.gn1Ll2, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("pid", gn1Item.getmPid2());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });
            AppConfig.setThrottledClick(holder.gn1Ll3, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("pid", gn1Item.getmPid3());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });
            AppConfig.setThrottledClick(holder.gn1Ll4, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("pid", gn1Item.getmPid4());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });
        }

    }

    /**
     * Two images, each both loaded and clickable, opening DetailsActivity with pid1 and pid2
     * respectively.
     */
    private void bindTj1Holder(Tj1Holder holder, int position) {
        BaseItem entity = items.get(position);
        if (entity instanceof Tj1item) {
            final Tj1item tj1item = (Tj1item) entity;
            loadImage(holder.tj1Iv1, tj1item.getPicture1());
            loadImage(holder.tj1Iv2, tj1item.getPicture2());
            AppConfig.setThrottledClick(holder.tj1Iv1, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("pid", tj1item.getPid1());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });
            AppConfig.setThrottledClick(holder.tj1Iv2, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("pid", tj1item.getPid2());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });


        }
    }

    /**
     * Four images, each loaded and made clickable, mapped in order to pid1 through pid4.
     */
    private void bindTj2Holder(Tj2Holder holder, int position) {
        BaseItem entity = items.get(position);
        if (entity instanceof Tj2item) {
            final Tj2item tj2item = (Tj2item) entity;
            loadImage(holder.tj2Iv1, tj2item.getPicture1());
            loadImage(holder.tj2Iv2, tj2item.getPicture2());
            loadImage(holder.tj2Iv3, tj2item.getPicture3());
            loadImage(holder.tj2Iv4, tj2item.getPicture4());

            AppConfig.setThrottledClick(holder.tj2Iv1, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("pid", tj2item.getPid1());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });
            AppConfig.setThrottledClick(holder.tj2Iv2, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("pid", tj2item.getPid2());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });
            AppConfig.setThrottledClick(holder.tj2Iv3, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("pid", tj2item.getPid3());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });
            AppConfig.setThrottledClick(holder.tj2Iv4, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("pid", tj2item.getPid4());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });


        }
    }

    /**
     * One image that both shows the picture and opens DetailsActivity with the item's pid.
     */
    private void bindTj3Holder(Tj3Holder holder, int position) {
        BaseItem entity = items.get(position);
        if (entity instanceof Tj3Item) {
            final Tj3Item tj3Item = (Tj3Item) entity;
            loadImage(holder.tj3Iv, tj3Item.getPicture());
            AppConfig.setThrottledClick(holder.tj3Iv, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("pid", tj3Item.getPid());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });


        }
    }

    /**
     * Same single-image pattern as bindTj3Holder, for Tj4Item.
     */
    private void bindTj4Holder(Tj4Holder holder, int position) {
        BaseItem entity = items.get(position);
        if (entity instanceof Tj4Item) {
            final Tj4Item tj4Item = (Tj4Item) entity;
            loadImage(holder.tj4Iv, tj4Item.getPicture());
            AppConfig.setThrottledClick(holder.tj4Iv, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("pid", tj4Item.getPid());
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });


        }
    }


    /**
     * Fills three product columns: picture, new and best badges, then button state, then click
     * handlers; the holder is final because the click handlers read its views.
     */
    private void bindT1Holder(final T1Holder holder, int position) {
        BaseItem entity = items.get(position);
        if (entity instanceof T1Item) {
            final T1Item t1item = (T1Item) entity;

            loadImage(holder.t1Iv1, t1item.getPicture1());
            loadImage(holder.t1Iv2, t1item.getPicture2());
            loadImage(holder.t1Iv3, t1item.getPicture3());
            // A badge shows only when the flag string equals "1"; any other value, null included,
            // hides it with GONE, so it takes no space in the row.
            if ("1".equals(t1item.getIsNew1())) {
                holder.t1IvNew1.setVisibility(View.VISIBLE);
            } else {
                holder.t1IvNew1.setVisibility(View.GONE);
            }

            if ("1".equals(t1item.getIsBest1())) {
                holder.t1IvBest1.setVisibility(View.VISIBLE);
            } else {
                holder.t1IvBest1.setVisibility(View.GONE);
            }

            if ("1".equals(t1item.getIsNew2())) {
                holder.t1IvNew2.setVisibility(View.VISIBLE);
            } else {
                holder.t1IvNew2.setVisibility(View.GONE);
            }

            if ("1".equals(t1item.getIsBest2())) {
                holder.t1IvBest2.setVisibility(View.VISIBLE);
            } else {
                holder.t1IvBest2.setVisibility(View.GONE);
            }
            if ("1".equals(t1item.getIsNew3())) {
                holder.t1IvNew3.setVisibility(View.VISIBLE);
            } else {
                holder.t1IvNew3.setVisibility(View.GONE);
            }

            if ("1".equals(t1item.getIsBest3())) {
                holder.t1IvBest3.setVisibility(View.VISIBLE);
            } else {
                holder.t1IvBest3.setVisibility(View.GONE);
            }

            // Argument order is button, main label (t1DispriceN), struck-through text (t1PriceN),
            // list price, discount price, download URL; handleDetailClick later receives the same
            // two TextViews under the names disPrice and price, so disPrice there is the main
            // label.
            updateButtonState(holder.t1Ll1, holder.t1Disprice1, holder.t1Price1, t1item.getPrice1(), t1item.getDisPrice1(), t1item.getDownUrl1());
            updateButtonState(holder.t1Ll2, holder.t1Disprice2, holder.t1Price2, t1item.getPrice2(), t1item.getDisPrice2(), t1item.getDownUrl2());
            updateButtonState(holder.t1Ll3, holder.t1Disprice3, holder.t1Price3, t1item.getPrice3(), t1item.getDisPrice3(), t1item.getDownUrl3());


            // The handler passes the label view rather than a price, so the action follows
            // whatever state updateButtonState or a finished download left on the button.
            AppConfig.setThrottledClick(holder.t1Ll1, new Runnable() {
                @Override
                public void run() {
                    handleDetailClick(holder.t1Disprice1, t1item.getDownUrl1(), t1item.getPicture1(), t1item.getTitle1(), holder.t1Price1, holder.t1Ll1, t1item.getGp_suk1());
                }
            });
            AppConfig.setThrottledClick(holder.t1Ll2, new Runnable() {
                @Override
                public void run() {
                    handleDetailClick(holder.t1Disprice2, t1item.getDownUrl2(), t1item.getPicture2(), t1item.getTitle2(), holder.t1Price2, holder.t1Ll2, t1item.getGp_suk2());
                }
            });
            AppConfig.setThrottledClick(holder.t1Ll3, new Runnable() {
                @Override
                public void run() {
                    handleDetailClick(holder.t1Disprice3, t1item.getDownUrl3(), t1item.getPicture3(), t1item.getTitle3(), holder.t1Price3, holder.t1Ll3, t1item.getGp_suk3());
                }
            });


        }

    }

    /**
     * Chooses the action from the text now on the main label: the free string starts a download,
     * the apply string only writes a log line, and any other text, a price, launches the purchase
     * flow for gp_suk with request code 1111. Context must be an Activity, and permissionHelper
     * must be the client given to the three-argument constructor.
     */
    private void handleDetailClick(final TextView disPrice, final String url, final String urlIcon,
                                   final String title, final TextView price, final LinearLayout linearLayout, final String gp_suk) {
        if (disPrice.getText().equals(context.getString(R.string.free))) {
            startDownload(url, urlIcon, title, disPrice, price, linearLayout);

        } else if (disPrice.getText().equals(context.getString(R.string.apply))) {
            // Nothing else happens for an applied item; the button keeps its apply label.
            Log.e("camera111", "跳转相机");
        } else {
            try {
                // The listener downloads with the same arguments as the free branch, so a paid
                // item ends in the same popup once bought.
                permissionHelper.launchPurchaseFlow((Activity) context, gp_suk,
                        1111, new BillingClient.PurchaseListener() {
                            @Override
                            public void onPurchaseFinished(BillingResult result, Purchase purchase) {
                                // Any result that is not a success returns without touching the
                                // button, so the price stays shown.
                                if (!result.isSuccess()) {
                                    return;
                                } else {
                                    startDownload(url, urlIcon, title, disPrice, price, linearLayout);
                                }
                            }
                        }, "XXXXXXX");
            } catch (BillingClient.BillingException e) {
                // A BillingException is printed and swallowed; the button keeps its price label
                // and no download starts.
                e.printStackTrace();
            }

        }

    }

    /**
     * Same pattern as bindT1Holder for a single product: picture, title, new and best badges, one
     * price button and one click handler.
     */
    private void bindT2Holder(T2Holder holder, int position) {
        BaseItem entity = items.get(position);
        if (entity instanceof T2Item) {
            final T2Item t2item = (T2Item) entity;
            loadImage(holder.t2Iv, t2item.getPicture());
            // An absent title is passed straight to setText, which shows empty text for null.
            holder.t2Title.setText(t2item.getTitel());
            if ("1".equals(t2item.getIsNew())) {
                holder.t2IvNew.setVisibility(View.VISIBLE);
            } else {
                holder.t2IvNew.setVisibility(View.GONE);
            }

            if ("1".equals(t2item.getIsBest())) {
                holder.t2IvBest.setVisibility(View.VISIBLE);
            } else {
                holder.t2IvBest.setVisibility(View.GONE);
            }

            // t2Disprice goes in as the main label and t2Price as the struck-through text,
            // matching the order bindT1Holder uses.
            updateButtonState(holder.t2Ll, holder.t2Disprice, holder.t2Price, t2item.getPrice(), t2item.getDisPrice(), t2item.getDownUrl());

            // As in bindT1Holder, the click reads the button's current label, so a finished
            // download here turns later clicks into the apply case.
            AppConfig.setThrottledClick(holder.t2Ll, new Runnable() {
                @Override
                public void run() {
                    handleDetailClick(holder.t2Disprice, t2item.getDownUrl(), t2item.getPicture(), t2item.getTitel(), holder.t2Price, holder.t2Ll, t2item.getGp_suk());
                }
            });

        }


    }


    // 根据状态更新按钮
    private void updateButtonState(LinearLayout linearLayout, TextView price, TextView disPrice, String price1, String discountPrice, String url) {
        // Sets the button background and labels from the product state, tested in this order: a
        // file already downloaded wins over any price, then list price "-1", then "0", then a real
        // price. A null url returns at once and leaves the recycled views as they were. Here price
        // is the main label and disPrice the struck-through secondary text.
        if (null != url) {
            // A recycled view may still show the down icon or the struck price of its last item.
            price.setCompoundDrawables(null, null, null, null);
            disPrice.setVisibility(View.GONE);
            // The slice keeps the leading slash: url "a/b/filter.zip" gives path "/filter.zip",
            // checked as filter.zip under AppConfig.storageDir. A url without any slash makes
            // lastIndexOf return -1 and substring throws.
            String path = url.substring(url.lastIndexOf("/"));
            File file = new File(AppConfig.storageDir, path);
            // An existing file means the content is already on the device, so the button switches
            // to apply and hides the secondary text whatever the price is.
            if (file.exists()) {
                linearLayout.setBackgroundResource(R.drawable.button_apply);
                price.setText(R.string.apply);
                disPrice.setVisibility(View.GONE);
            } else if (null != price1 && "-1".equals(price1)) {
                linearLayout.setBackgroundResource(R.drawable.button_free);
                Drawable drawable = price.getContext().getResources().getDrawable(R.drawable.down_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                price.setCompoundDrawables(drawable, null, null, null);
                price.setText(R.string.free);
            } else if ("0".equals(price1)) {
                linearLayout.setBackgroundResource(R.drawable.button_free);
                price.setText(R.string.free);
                disPrice.setVisibility(View.VISIBLE);
                disPrice.setPaintFlags(disPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                disPrice.setText(discountPrice);
            } else {
                // Any other price1 becomes the label text; the struck-through discountPrice is
                // added only when it is non-null and not "0", otherwise the secondary text stays
                // hidden from the reset above.
                if (null != discountPrice && discountPrice.equals("0")) {
                    linearLayout.setBackgroundResource(R.drawable.button_price);
                    price.setText(price1);
                } else {
                    linearLayout.setBackgroundResource(R.drawable.button_price);
                    price.setText(price1);
                    disPrice.setVisibility(View.VISIBLE);
                    disPrice.setPaintFlags(disPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    disPrice.setText(discountPrice);
                }
            }
        }
    }

    /**
     * 弹出下载框
     */
    public void startDownload(String url, String urlIcon, final String title, TextView disPrice, TextView price, LinearLayout linearLayout) {
        // A new popup is built only when none exists or the previous one has been dismissed, so a
        // second click while a download popup is showing does nothing.
        if (popupWindow == null || !popupWindow.isShowing()) {
            // Inflated with a null parent because the popup window, not a view group, hosts this
            // layout.
            View view = LayoutInflater.from(context).inflate(R.layout.popwindow_down, null);
            // MATCH_PARENT in both directions makes the popup fill the window it is shown in.
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            final ProgressBar progressBar = view.findViewById(R.id.progressbar_down);
            final TextView successView = view.findViewById(R.id.tv_successfully);
            final View iv_back = view.findViewById(R.id.iv_down_back);
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Backing out cancels the download for this url and closes the popup; the
                    // row's button keeps its free or price label.
                    DownloadManager.getInstance().cancel(url);
                    popupWindow.dismiss();
                }
            });
            TextView tv_title = view.findViewById(R.id.tv_down_title);
            tv_title.setText(title);
            ImageView iv_icon = view.findViewById(R.id.iv_down_icon);
            loadImage(iv_icon, urlIcon);
            // The observer drives the popup: each onNext carries a DownloadInfo whose sizes move
            // the progress bar, and onComplete swaps the bar for the success text and switches the
            // row's button to apply.
            DownloadManager.getInstance().download(url, new BaseObserver() {
                @Override
                public void onNext(Object info) {
                    setInfo((DownloadInfo) info);
                }

                @Override
                public void setInfo(DownloadInfo info) {
                    super.setInfo(info);
                    // Both sizes are narrowed to int and the bar shows downloaded over total, for
                    // example 512 of 2048 as one quarter.
                    progressBar.setMax((int) info.getTotalSize());
                    progressBar.setProgress((int) info.getDownloadedSize());
                }

                @Override
                public void onComplete() {
                    // info is a field inherited from BaseObserver, not a parameter; while it is
                    // null the popup and the row are left unchanged.
                    if (info != null) {
                        progressBar.setVisibility(View.GONE);
                        successView.setVisibility(View.VISIBLE);
                        linearLayout.setBackgroundResource(R.drawable.button_apply);
                        // disPrice here is the row's main label and price the struck-through text,
                        // in the order handleDetailClick passes them; after this, a click finds
                        // the apply string and no longer downloads.
                        disPrice.setText(R.string.apply);
                        price.setVisibility(View.GONE);
                    }
                }
            });
            // Anchored at the centre of the Activity's decor view, so context must be an Activity.
            popupWindow.showAtLocation(((Activity) context).getWindow()
                            .getDecorView(),
                    Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Null or empty content keeps the view's current text, which on a recycled row is the text of
     * the item it showed before.
     */
    private void setTextIfNotEmpty(TextView textView, String content) {
        if (textView != null && !TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
    }

    /**
     * Blank URLs are skipped: null returns at once, "  " trims to an empty string and returns, and
     * " a.png " loads as "a.png". The view is not cleared in those cases, so a recycled row keeps
     * its old picture.
     */
    private void loadImage(ImageView imageView, String url) {
        if (imageView != null) {
            String trimmed = url;
            if (!TextUtils.isEmpty(trimmed)) {
                trimmed = trimmed.trim();
            }
            if (TextUtils.isEmpty(trimmed)) {
                return;
            }
            // Loading into the view replaces any earlier Glide request on that view, so a quickly
            // scrolled row ends with the latest item's image; 10 is the value given to
            // RoundedCornersTransformation.
            Glide.with(imageView.getContext())
                    .load(trimmed)
                    .transform(new RoundedCornersTransformation(imageView.getContext(), 10))
                    .into(imageView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // items is assigned at its declaration and never replaced, so the item's own getType() is
        // what decides the layout.
        return items != null ? items.get(position).getType() : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The list is filled only in the constructors and never changed afterwards, so the count
        // stays fixed for the adapter's life.
        return items.size();
    }

    /**
     * Common supertype that lets onCreateViewHolder hold any of the eight holders in one variable.
     */
    static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ButterKnife.bind runs the matching MainAdapter$Db1Holder_ViewBinding, whose constructor
     * fills bannerView from the row view.
     */
    static class Db1Holder extends BaseHolder {
        @BindView(R.id.bbv_banner)
        BottomBannerView bannerView;

        Db1Holder(View v) {
            super(v);
            // Must run after super so the fields are set before the adapter binds the holder.
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Four texts, four clickable containers and four pictures, numbered 1 to 4 in the same order
     * as the item's getters.
     */
    static class Gn1Holder extends BaseHolder {
        @BindView(R.id.gn1_text1)
        TextView gn1Text1;
        @BindView(R.id.gn1_text2)
        TextView gn1Text2;
        @BindView(R.id.gn1_text3)
        TextView gn1Text3;
        @BindView(R.id.gn1_text4)
        TextView gn1Text4;
        @BindView(R.id.gn1_ll1)
        LinearLayout gn1Ll1;
        @BindView(R.id.gn1_ll2)
        LinearLayout gn1Ll2;
        @BindView(R.id.gn1_ll3)
        LinearLayout gn1Ll3;
        @BindView(R.id.gn1_ll4)
        LinearLayout gn1Ll4;
        @BindView(R.id.gn1_iv_picture1)
        ImageView gn1Picture1;
        @BindView(R.id.gn1_iv_picture2)
        ImageView gn1Picture2;
        @BindView(R.id.gn1_iv_picture3)
        ImageView gn1Picture3;
        @BindView(R.id.gn1_iv_picture4)
        ImageView gn1Picture4;

        Gn1Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Two images that are both shown and clicked.
     */
    static class Tj1Holder extends BaseHolder {
        @BindView(R.id.tj1_iv1)
        ImageView tj1Iv1;
        @BindView(R.id.tj1_iv2)
        ImageView tj1Iv2;

        Tj1Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Four images that are both shown and clicked, in pid order.
     */
    static class Tj2Holder extends BaseHolder {
        @BindView(R.id.tj2_iv1)
        ImageView tj2Iv1;
        @BindView(R.id.tj2_iv2)
        ImageView tj2Iv2;
        @BindView(R.id.tj2_iv3)
        ImageView tj2Iv3;
        @BindView(R.id.tj2_iv4)
        ImageView tj2Iv4;

        Tj2Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * One image that is both shown and clicked.
     */
    static class Tj3Holder extends BaseHolder {
        @BindView(R.id.tj3_iv)
        ImageView tj3Iv;

        Tj3Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * One image that is both shown and clicked.
     */
    static class Tj4Holder extends BaseHolder {
        @BindView(R.id.tj4_iv)
        ImageView tj4Iv;

        Tj4Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Three columns of image, badges, label, secondary price and button, numbered 1 to 3.
     */
    static class T1Holder extends BaseHolder {
        @BindView(R.id.t1_iv1)
        ImageView t1Iv1;
        @BindView(R.id.iv_new1)
        ImageView t1IvNew1;
        @BindView(R.id.iv_best1)
        ImageView t1IvBest1;
        /**
         * t1DispriceN is bound to t1_tvN and serves as the button's main label.
         */
        @BindView(R.id.t1_tv1)
        TextView t1Disprice1;
        /**
         * t1PriceN is bound to t1_disprice and holds the struck-through secondary price.
         */
        @BindView(R.id.t1_disprice1)
        TextView t1Price1;
        @BindView(R.id.t1_ll1)
        LinearLayout t1Ll1;
        @BindView(R.id.t1_iv2)
        ImageView t1Iv2;
        @BindView(R.id.iv_new2)
        ImageView t1IvNew2;
        @BindView(R.id.iv_best2)
        ImageView t1IvBest2;
        @BindView(R.id.t1_tv2)
        TextView t1Disprice2;
        @BindView(R.id.t1_disprice2)
        TextView t1Price2;
        @BindView(R.id.t1_ll2)
        LinearLayout t1Ll2;
        @BindView(R.id.t1_iv3)
        ImageView t1Iv3;
        @BindView(R.id.iv_new3)
        ImageView t1IvNew3;
        @BindView(R.id.iv_best3)
        ImageView t1IvBest3;
        @BindView(R.id.t1_tv3)
        TextView t1Disprice3;
        @BindView(R.id.t1_disprice3)
        TextView t1Price3;
        @BindView(R.id.t1_ll3)
        LinearLayout t1Ll3;

        T1Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * One-product row; its label, price and button fields use t1_ ids, so the T2 layout must
     * declare them.
     */
    static class T2Holder extends BaseHolder {
        @BindView(R.id.t2_iv)
        ImageView t2Iv;
        @BindView(R.id.iv_new)
        ImageView t2IvNew;
        @BindView(R.id.iv_best)
        ImageView t2IvBest;
        /**
         * t2Disprice is the main label and t2Price the struck-through text, as in T1Holder.
         */
        @BindView(R.id.t1_tv)
        TextView t2Disprice;
        @BindView(R.id.t1_disprice)
        TextView t2Price;
        @BindView(R.id.t2_title)
        TextView t2Title;
        @BindView(R.id.t1_ll)
        LinearLayout t2Ll;

        T2Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


}
