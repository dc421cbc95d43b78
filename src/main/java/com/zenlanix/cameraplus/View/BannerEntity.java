/*
 * Serializable value holder for one banner: an image URL, an id and a link, all strings that stay
 * null until set; the pager adapter loads the image URL.
 */
package com.zenlanix.cameraplus.View;

import java.io.Serializable;

public class BannerEntity implements Serializable{
    private String imageUrl;
    private String id;
    private String link;

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getId()
    {
        return id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
