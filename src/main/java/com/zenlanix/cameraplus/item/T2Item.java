/*
 * A list row that shows a single offer with the same eight text fields as one slot of T1Item, plus
 * a thumbnail URL. The constructor tags it TYPE_T2, the view type the details test expects for the
 * second row of page 2.
 */
package com.zenlanix.cameraplus.item;

public class T2Item extends BaseItem
{
    /**
     * The field and its accessors are spelled titel; renaming them changes every caller that uses
     * getTitel and setTitel.
     */
    private String titel;
    private String downUrl;
    private String disPrice;
    private String price;
    private String gp_suk;
    private String picture;
    private String isBest;
    private String isNew;
    private String thumbnailUrl;

    public T2Item()
    {
        mType = BaseItem.TYPE_T2;
    }

    public String getTitel() {
        return titel;
    }

    public void setTitel(String titel) {
        this.titel = titel;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(String disPrice) {
        this.disPrice = disPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGp_suk() {
        return gp_suk;
    }

    public void setGp_suk(String gp_suk) {
        this.gp_suk = gp_suk;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getIsBest() {
        return isBest;
    }

    public void setIsBest(String isBest) {
        this.isBest = isBest;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    /**
     * The thumbnail URL has a setter but no getter in this class.
     */
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
