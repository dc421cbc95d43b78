/*
 * Fetches page-layout and pricing JSON over HTTP and turns it into display items for list screens.
 * getFirstPageId reads the page list and yields the first page's id. fetchDetails loads a
 * DetailsBean for such an id, and buildItems or buildOfferItems then walk that bean's models,
 * mapping each numeric style code to a builder that copies a fixed number of leading entries into
 * a typed item. fetchDiscountPrice loads a VIPBean the same way. The three fetchers get the
 * response body directly from execute(), so callers wait for the network; they share only the
 * static appContext field, and each returns a fallback value instead of throwing.
 */
package com.zenlanix.cameraplus.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenlanix.cameraplus.View.BannerEntity;
import com.zenlanix.cameraplus.bean.DetailsBean;
import com.zenlanix.cameraplus.bean.Pagebean;
import com.zenlanix.cameraplus.bean.VIPBean;
import com.zenlanix.cameraplus.item.BaseItem;
import com.zenlanix.cameraplus.item.Db1item;
import com.zenlanix.cameraplus.item.Gn1Item;
import com.zenlanix.cameraplus.item.T1Item;
import com.zenlanix.cameraplus.item.T2Item;
import com.zenlanix.cameraplus.item.Tj1item;
import com.zenlanix.cameraplus.item.Tj2item;
import com.zenlanix.cameraplus.item.Tj3Item;
import com.zenlanix.cameraplus.item.Tj4Item;
import com.google.gson.Gson;
import com.net.NetClient;
import com.net.UrlRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class NetUtils {

    static {
        // Runs once when the class is loaded, so the tag is switched on before any method below
        // logs.
        Logger.setEnabled("NetUtils", true);
    }

    private static Context appContext;
    private static final String TAG = "NetUtils";

    /**
     * Every failure is caught and logged, and 0 is returned as the fallback id. This covers a
     * network error, unparsable JSON, a null bean or page list, and an empty list
     * (IndexOutOfBoundsException).
     */
    public static int getFirstPageId(Context context) {
        try {
            Logger.logDebug(TAG, "getPagesBean:");
            // The cid is URL-encoded before it is appended, so characters such as spaces or & in
            // it cannot split the query string; the classification value is fixed.
            String url = "https://service.example/api/v1/strategy/getpages?classification=75&cid=" +
                    urlEncode(AppInfo.getCid());
            Logger.logDebug(TAG, "getPagesBean: url=" + url);
            // This request and the client settings below are built the same way in fetchDetails
            // and fetchDiscountPrice; only the URL differs between the three.
            UrlRequest urlRequest = UrlRequest.builder()
                    .url(url)
                    .cacheMode(2)
                    .build();
            String pageJson = NetClient.builder()
                    .timeout(10)
                    .fallbackMode(3)
                    .context(context)
                    .request(urlRequest)
                    .execute();
            Logger.logDebug(TAG, "getPagesBean: result=" + pageJson);
            Gson gson = new Gson();
            // A body that does not match Pagebean's shape makes Gson throw. A null body makes Gson
            // return null, and getPage below then throws. Both cases end in the catch.
            Pagebean pagesBean = gson.fromJson(pageJson, Pagebean.class);
            Logger.logDebug(TAG, "getPagesBean: pagesBean=" + pagesBean);
            List<Pagebean.PageBean> pagesBeanPage = pagesBean.getPage();
            // Only the first page is used; a response listing pages with ids 7 and 9 yields 7.
            return pagesBeanPage.get(0).getId();
        } catch (Exception e) {
            Logger.logError(TAG, "getPagesBean: e=" + e);
            Logger.logError(TAG, "getPagesBean: e" + e);
        }
        return 0;
    }

    /**
     * Loads the layout for one page id. If anything throws, it returns a new, empty DetailsBean
     * instead of propagating the error.
     */
    public static DetailsBean fetchDetails(Context context, int pageId) {
        try {
            // Keeps the application context of the last context handed in, so that no activity is
            // held; fetchDiscountPrice overwrites the same field.
            appContext = context.getApplicationContext();
            // pageId is an int, so it is appended without encoding.
            String url = "https://service.example/api/v1/strategy/getdata?page_id=" + pageId;
            Log.d(TAG, "getData: url=" + url);

            UrlRequest urlRequest = UrlRequest.builder()
                    .url(url)
                    .cacheMode(2)
                    .build();
            String pageJson = NetClient.builder()
                    .timeout(10)
                    .fallbackMode(3)
                    .context(context)
                    .request(urlRequest)
                    .execute();
            Log.d(TAG, "getData: result=" + pageJson);
            Gson gson = new Gson();
            DetailsBean datasBean = gson.fromJson(pageJson, DetailsBean.class);
            Logger.logDebug(TAG, "getData: datasBean=" + datasBean);
            return datasBean;
        } catch (Exception e) {
            Logger.logError(TAG, "getData: e=" + e);
        }
        return new DetailsBean();
    }

    /**
     * Builds the items in the same order as the models, at most one item per model. Only styles
     * 15, 8, 11, 12, 13 and 14 produce an item; other styles are skipped silently. A null bean,
     * body or model list gives an empty list. Example: models with styles 8, 99, 15 give a Gn1Item
     * followed by a Db1item.
     */
    public static List<BaseItem> buildItems(DetailsBean detailBean) {
        List<BaseItem> displayItems = new ArrayList<>();
        if (detailBean != null) {
            DetailsBean.PageBodyBean pageBodyBean = detailBean.getPage_body();
            if (pageBodyBean != null) {
                List<DetailsBean.PageBodyBean.ModelBean> model = pageBodyBean.getModel();
                if (model != null && model.size() > 0) {
                    for (DetailsBean.PageBodyBean.ModelBean modelBean : model) {
                        int style = modelBean.getStyle();
                        List<DetailsBean.PageBodyBean.ModelBean.PagesBean> pages = modelBean.getPages();
                        // Style 15 is built inline because it uses every page rather than a fixed
                        // count. Each page becomes one BannerEntity carrying its image URL and its
                        // page id as the link.
                        if (style == 15) {
                            Db1item db1item = new Db1item();
                            List<BannerEntity> bannerEntities = new ArrayList<>();
                            for (DetailsBean.PageBodyBean.ModelBean.PagesBean pagesBean : pages) {
                                BannerEntity bannerEntity = new BannerEntity();
                                bannerEntity.setImageUrl(pagesBean.getImg().getDownloadurl());
                                bannerEntity.setLink(pagesBean.getPageId());
                                bannerEntities.add(bannerEntity);
                            }
                            db1item.setEntities(bannerEntities);
                            displayItems.add(db1item);
                        } else if (style == 8) {
                            // The builders below never return null. A model with too few pages
                            // still adds an item, just with none of its fields set.
                            displayItems.add(buildGn1Item(pages));
                        } else if (style == 11) {
                            displayItems.add(buildTj1Item(pages));
                        } else if (style == 12) {
                            displayItems.add(buildTj2Item(pages));
                        } else if (style == 13) {
                            displayItems.add(buildTj3Item(pages));
                        } else if (style == 14) {
                            displayItems.add(buildTj4Item(pages));
                        }
                    }
                }
            }
        }
        return displayItems;
    }


    /**
     * Unlike buildItems, this iterates the offers inside every model, so one model can contribute
     * several items. Offer style 72 gives a T1Item, 73 gives a T2Item, and any other offer style
     * is dropped. A null bean, body or model list gives an empty list.
     */
    public static List<BaseItem> buildOfferItems(DetailsBean detailBean) {
        List<BaseItem> displayItems = new ArrayList<>();
        if (detailBean != null) {
            DetailsBean.PageBodyBean pageBodyBean = detailBean.getPage_body();
            if (pageBodyBean != null) {
                List<DetailsBean.PageBodyBean.ModelBean> model = pageBodyBean.getModel();
                if (model != null && model.size() > 0) {
                    for (DetailsBean.PageBodyBean.ModelBean modelBean : model) {
                        List<DetailsBean.PageBodyBean.ModelBean.OffersBean> offers = modelBean.getOffers();
                        for (DetailsBean.PageBodyBean.ModelBean.OffersBean offersBean : offers) {
                            int style = offersBean.getStyle();
                            if (style == 72) {
                                displayItems.add(buildT1Item(offersBean));
                            } else if (style == 73) {
                                displayItems.add(buildT2Item(offersBean));
                            }
                        }
                    }
                }
            }
        }
        return displayItems;
    }

    /**
     * Same fetch-and-parse sequence as fetchDetails, against a fixed endpoint with no parameters;
     * it returns a new VIPBean when anything throws.
     */
    public static VIPBean fetchDiscountPrice(Context context) {
        try {
            appContext = context.getApplicationContext();
            String url = "https://service.example/api/v1/strategy/disPrice";
            Log.d(TAG, "getData: url=" + url);

            UrlRequest urlRequest = UrlRequest.builder()
                    .url(url)
                    .cacheMode(2)
                    .build();
            String pageJson = NetClient.builder()
                    .timeout(10)
                    .fallbackMode(3)
                    .context(context)
                    .request(urlRequest)
                    .execute();
            Log.d(TAG, "getData: result=" + pageJson);
            Gson gson = new Gson();
            // The parsed bean is returned as Gson built it, with no checks on its fields.
            VIPBean disPriceBean = gson.fromJson(pageJson, VIPBean.class);
            Logger.logDebug(TAG, "getData: datasBean=" + disPriceBean);
            return disPriceBean;
        } catch (Exception e) {
            Logger.logError(TAG, "getData: e=" + e);
        }
        return new VIPBean();
    }

    /**
     * Copies nine fields from each of the first three content entries into the setters numbered 1
     * to 3. Entries after the third are ignored. With fewer than three entries nothing is copied
     * and the item keeps its defaults.
     */
    private static T1Item buildT1Item(DetailsBean.PageBodyBean.ModelBean.OffersBean offer) {
        T1Item t1 = new T1Item();
        List<DetailsBean.PageBodyBean.ModelBean.OffersBean.ContentBean> content = offer.getContent();
        if (content.size() >= 3) {
            Logger.logDebug(TAG, "getT1Item: " + content.size() + content.get(2).getDownloadUrl());
            t1.setTitle1(content.get(0).getName());
            t1.setTitle2(content.get(1).getName());
            t1.setTitle3(content.get(2).getName());

            t1.setDownUrl1(content.get(0).getDownloadUrl());
            t1.setDownUrl2(content.get(1).getDownloadUrl());
            t1.setDownUrl3(content.get(2).getDownloadUrl());

            t1.setDisPrice1(content.get(0).getDisprice());
            t1.setDisPrice2(content.get(1).getDisprice());
            t1.setDisPrice3(content.get(2).getDisprice());

            t1.setPrice1(content.get(0).getPrice());
            t1.setPrice2(content.get(1).getPrice());
            t1.setPrice3(content.get(2).getPrice());

            t1.setGp_suk1(content.get(0).getGpSuk());
            t1.setGp_suk2(content.get(1).getGpSuk());
            t1.setGp_suk3(content.get(2).getGpSuk());

            t1.setPicture1(content.get(0).getShowpicUrl());
            t1.setPicture2(content.get(1).getShowpicUrl());
            t1.setPicture3(content.get(2).getShowpicUrl());

            t1.setIsBest1(content.get(0).getIsbest());
            t1.setIsBest2(content.get(1).getIsbest());
            t1.setIsBest3(content.get(2).getIsbest());

            t1.setIsNew1(content.get(0).getIsnew());
            t1.setIsNew2(content.get(1).getIsnew());
            t1.setIsNew3(content.get(2).getIsnew());

            t1.setThumbnailUrl1(content.get(0).getThumbnailUrl());
            t1.setThumbnailUrl2(content.get(1).getThumbnailUrl());
            t1.setThumbnailUrl3(content.get(2).getThumbnailUrl());
        }
        return t1;
    }

    /**
     * Only the first content entry is read. An empty content list leaves the returned T2Item
     * unfilled.
     */
    private static T2Item buildT2Item(DetailsBean.PageBodyBean.ModelBean.OffersBean offer) {
        T2Item t2 = new T2Item();
        List<DetailsBean.PageBodyBean.ModelBean.OffersBean.ContentBean> content = offer.getContent();
        if (content.size() >= 1) {
            t2.setTitel(content.get(0).getName());
            t2.setDownUrl(content.get(0).getDownloadUrl());
            t2.setDisPrice(content.get(0).getDisprice());
            t2.setPrice(content.get(0).getPrice());
            t2.setGp_suk(content.get(0).getGpSuk());
            t2.setPicture(content.get(0).getShowpicUrl());
            t2.setIsBest(content.get(0).getIsbest());
            t2.setIsNew(content.get(0).getIsnew());
            t2.setThumbnailUrl(content.get(0).getThumbnailUrl());
        }
        return t2;
    }

    /**
     * Needs at least four pages and reads each one's id, name and image URL. With three pages none
     * of the twelve fields is set, and pages after the fourth are ignored.
     */
    private static Gn1Item buildGn1Item(List<DetailsBean.PageBodyBean.ModelBean.PagesBean> pages) {
        Gn1Item gn1 = new Gn1Item();

        if (pages.size() >= 4) {
            gn1.setmPid1(pages.get(0).getPageId());
            gn1.setmPid2(pages.get(1).getPageId());
            gn1.setmPid3(pages.get(2).getPageId());
            gn1.setmPid4(pages.get(3).getPageId());

            gn1.setmText1(pages.get(0).getPageName());
            gn1.setmText2(pages.get(1).getPageName());
            gn1.setmText3(pages.get(2).getPageName());
            gn1.setmText4(pages.get(3).getPageName());

            gn1.setmPicture1(pages.get(0).getImg().getDownloadurl());
            gn1.setmPicture2(pages.get(1).getImg().getDownloadurl());
            gn1.setmPicture3(pages.get(2).getImg().getDownloadurl());
            gn1.setmPicture4(pages.get(3).getImg().getDownloadurl());
        }
        return gn1;
    }

    /**
     * Needs two pages and takes only ids and image URLs, no names; a single page leaves the item
     * empty.
     */
    private static Tj1item buildTj1Item(List<DetailsBean.PageBodyBean.ModelBean.PagesBean> pages) {
        Tj1item tj1 = new Tj1item();

        if (pages.size() >= 2) {
            tj1.setPid1(pages.get(0).getPageId());
            tj1.setPid2(pages.get(1).getPageId());
            tj1.setPicture1(pages.get(0).getImg().getDownloadurl());
            tj1.setPicture2(pages.get(1).getImg().getDownloadurl());
        }
        return tj1;
    }

    /**
     * Same pattern as buildTj1Item with a threshold of four: ids and image URLs of the first four
     * pages, nothing when fewer exist.
     */
    private static Tj2item buildTj2Item(List<DetailsBean.PageBodyBean.ModelBean.PagesBean> pages) {
        Tj2item tj2 = new Tj2item();

        if (pages.size() >= 4) {
            tj2.setPid1(pages.get(0).getPageId());
            tj2.setPid2(pages.get(1).getPageId());
            tj2.setPid3(pages.get(2).getPageId());
            tj2.setPid4(pages.get(3).getPageId());
            tj2.setPicture1(pages.get(0).getImg().getDownloadurl());
            tj2.setPicture2(pages.get(1).getImg().getDownloadurl());
            tj2.setPicture3(pages.get(2).getImg().getDownloadurl());
            tj2.setPicture4(pages.get(3).getImg().getDownloadurl());
        }
        return tj2;
    }

    /**
     * Reads the first page's id and image URL, as buildTj4Item does; the two differ only in the
     * item type they return for their style codes.
     */
    private static Tj3Item buildTj3Item(List<DetailsBean.PageBodyBean.ModelBean.PagesBean> pages) {
        Tj3Item tj3 = new Tj3Item();

        if (pages.size() >= 1) {
            tj3.setPid(pages.get(0).getPageId());
            tj3.setPicture(pages.get(0).getImg().getDownloadurl());
        }
        return tj3;
    }

    /**
     * An empty page list leaves the Tj4Item unfilled, just as in buildTj3Item.
     */
    private static Tj4Item buildTj4Item(List<DetailsBean.PageBodyBean.ModelBean.PagesBean> pages) {
        Tj4Item tj4 = new Tj4Item();

        if (pages.size() >= 1) {
            tj4.setPid(pages.get(0).getPageId());
            tj4.setPicture(pages.get(0).getImg().getDownloadurl());
        }
        return tj4;
    }

    /**
     * Returns null or "" unchanged and form-encodes anything else as UTF-8; for example "a b&c"
     * becomes "a+b%26c". If encoding throws, the exception is logged and the raw input is
     * returned, so the result is never null for non-null input.
     */
    private static String urlEncode(String str) {
        String rst = str;
        if (!TextUtils.isEmpty(str)) {
            try {
                // UTF-8 support is required of every Java platform, so this catch only satisfies
                // the checked exception the String-charset overload declares.
                rst = URLEncoder.encode(str, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logger.logException(TAG, "encode: str=[" + str + "] ERROR!!", e);
            }
        }
        return rst;
    }
}
