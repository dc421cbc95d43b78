/*
 * Maps the page-body answer onto nested classes: one body holds a list of models, and each model
 * holds a style number, a list of pages and a list of offers. Each offer holds a style number and
 * a list of content entries. Only getters exist, so the values come from whatever deserialises the
 * answer. A key missing from the answer leaves its field null, or 0 for the ints.
 */
package com.zenlanix.cameraplus.bean;

import java.util.List;

/**
 * Page body answer of getdata: page_body.model[] with its pages[] and offers[].
 */
public class DetailsBean {

    /**
     * Null when the answer carries no page_body key, so callers check it before calling getModel.
     */
    private PageBodyBean page_body;

    public PageBodyBean getPage_body() {
        return page_body;
    }

    public static class PageBodyBean {

        private List<ModelBean> model;

        public List<ModelBean> getModel() {
            return model;
        }

        /**
         * A model carries both a pages list and an offers list; either can be null when its key is
         * absent.
         */
        public static class ModelBean {

            private int style;
            private List<PagesBean> pages;
            private List<OffersBean> offers;

            public int getStyle() {
                return style;
            }

            public List<PagesBean> getPages() {
                return pages;
            }

            public List<OffersBean> getOffers() {
                return offers;
            }

            public static class PagesBean {

                /**
                 * The page id is kept as text here, while Pagebean keeps its page id as an int.
                 */
                private String pageId;
                private String pageName;
                private ImgBean img;

                public String getPageId() {
                    return pageId;
                }

                public String getPageName() {
                    return pageName;
                }

                public ImgBean getImg() {
                    return img;
                }

                public static class ImgBean {

                    /**
                     * Spelled downloadurl in lower case, unlike downloadUrl in ContentBean; the
                     * field name has to match the key as written.
                     */
                    private String downloadurl;

                    public String getDownloadurl() {
                        return downloadurl;
                    }
                }
            }

            public static class OffersBean {

                private int style;
                private List<ContentBean> content;

                public int getStyle() {
                    return style;
                }

                public List<ContentBean> getContent() {
                    return content;
                }

                /**
                 * Every field is a String, including the two prices and the isbest and isnew
                 * flags. Prices therefore stay as the server wrote them, and the flags must be
                 * compared as text rather than read as booleans.
                 */
                public static class ContentBean {

                    private String name;
                    private String downloadUrl;
                    private String disprice;
                    private String price;
                    private String gpSuk;
                    private String showpicUrl;
                    private String isbest;
                    private String isnew;
                    private String thumbnailUrl;

                    public String getName() {
                        return name;
                    }

                    public String getDownloadUrl() {
                        return downloadUrl;
                    }

                    public String getDisprice() {
                        return disprice;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getGpSuk() {
                        return gpSuk;
                    }

                    public String getShowpicUrl() {
                        return showpicUrl;
                    }

                    public String getIsbest() {
                        return isbest;
                    }

                    public String getIsnew() {
                        return isnew;
                    }

                    public String getThumbnailUrl() {
                        return thumbnailUrl;
                    }
                }
            }
        }
    }
}
