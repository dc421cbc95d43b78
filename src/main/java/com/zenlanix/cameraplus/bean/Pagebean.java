/*
 * Maps the page-list answer: a list of pages, each holding only an int id.
 */
package com.zenlanix.cameraplus.bean;

import java.util.List;

/**
 * Page list answer of getpages: {"page":[{"id":..}]}.
 */
public class Pagebean {

    private List<PageBean> page;

    public List<PageBean> getPage() {
        return page;
    }

    public static class PageBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
