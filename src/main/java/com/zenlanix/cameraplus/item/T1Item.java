/*
 * One list row that shows three offers side by side. Each of the three slots has the same eight
 * text fields: title, download URL, discounted price, price, gp_suk, picture, best flag and new
 * flag. A thumbnail URL per slot is set separately. The constructor tags the row as TYPE_T1
 * through the inherited mType, and that tag is the view type the details test expects for the
 * first row of page 2. Every value is a String, so the flags and prices are kept exactly as they
 * were given.
 */
package com.zenlanix.cameraplus.item;

public class T1Item extends BaseItem
{
    /**
     * Slot 1 fields; a slot left unset keeps null in all of them, so code reading a row must allow
     * for a partly filled row.
     */
    private String title1;
    private String downUrl1;
    private String disPrice1;
    private String price1;
    private String gp_suk1;
    private String picture1;
    private String isBest1;
    private String isNew1;
    /**
     * Slot 2 fields, the same eight as slot 1.
     */
    private String title2;
    private String downUrl2;
    private String disPrice2;
    private String price2;
    private String gp_suk2;
    private String picture2;
    private String isBest2;
    private String isNew2;
    /**
     * Slot 3 fields, the same eight as slot 1.
     */
    private String title3;
    private String downUrl3;
    private String disPrice3;
    private String price3;
    private String gp_suk3;
    private String picture3;
    private String isBest3;
    private String isNew3;
    /**
     * The three thumbnail URLs have setters but no getters in this class.
     */
    private String thumbnailUrl1;
    private String thumbnailUrl2;
    private String thumbnailUrl3;

    /**
     * Setting mType here, rather than through a setter, fixes the row's view type for the object's
     * whole life.
     */
    public T1Item()
    {
        mType = BaseItem.TYPE_T1;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getDownUrl1() {
        return downUrl1;
    }

    public void setDownUrl1(String downUrl1) {
        this.downUrl1 = downUrl1;
    }

    public String getDisPrice1() {
        return disPrice1;
    }

    public void setDisPrice1(String disPrice1) {
        this.disPrice1 = disPrice1;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getGp_suk1() {
        return gp_suk1;
    }

    public void setGp_suk1(String gp_suk1) {
        this.gp_suk1 = gp_suk1;
    }

    public String getPicture1() {
        return picture1;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    /**
     * The best and new flags are text; the details test expects the new badge on slot 1 and the
     * best badge on slot 2 of the first row of page 2, so the displayed badges follow these
     * values.
     */
    public String getIsBest1() {
        return isBest1;
    }

    public void setIsBest1(String isBest1) {
        this.isBest1 = isBest1;
    }

    public String getIsNew1() {
        return isNew1;
    }

    public void setIsNew1(String isNew1) {
        this.isNew1 = isNew1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getDownUrl2() {
        return downUrl2;
    }

    public void setDownUrl2(String downUrl2) {
        this.downUrl2 = downUrl2;
    }

    public String getDisPrice2() {
        return disPrice2;
    }

    public void setDisPrice2(String disPrice2) {
        this.disPrice2 = disPrice2;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getGp_suk2() {
        return gp_suk2;
    }

    public void setGp_suk2(String gp_suk2) {
        this.gp_suk2 = gp_suk2;
    }

    public String getPicture2() {
        return picture2;
    }

    public void setPicture2(String picture2) {
        this.picture2 = picture2;
    }

    public String getIsBest2() {
        return isBest2;
    }

    public void setIsBest2(String isBest2) {
        this.isBest2 = isBest2;
    }

    public String getIsNew2() {
        return isNew2;
    }

    public void setIsNew2(String isNew2) {
        this.isNew2 = isNew2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String getDownUrl3() {
        return downUrl3;
    }

    public void setDownUrl3(String downUrl3) {
        this.downUrl3 = downUrl3;
    }

    public String getDisPrice3() {
        return disPrice3;
    }

    public void setDisPrice3(String disPrice3) {
        this.disPrice3 = disPrice3;
    }

    public String getPrice3() {
        return price3;
    }

    public void setPrice3(String price3) {
        this.price3 = price3;
    }

    public String getGp_suk3() {
        return gp_suk3;
    }

    public void setGp_suk3(String gp_suk3) {
        this.gp_suk3 = gp_suk3;
    }

    public String getPicture3() {
        return picture3;
    }

    public void setPicture3(String picture3) {
        this.picture3 = picture3;
    }

    public String getIsBest3() {
        return isBest3;
    }

    public void setIsBest3(String isBest3) {
        this.isBest3 = isBest3;
    }

    public String getIsNew3() {
        return isNew3;
    }

    public void setIsNew3(String isNew3) {
        this.isNew3 = isNew3;
    }

    public void setThumbnailUrl1(String thumbnailUrl1) {
        this.thumbnailUrl1 = thumbnailUrl1;
    }

    public void setThumbnailUrl2(String thumbnailUrl2) {
        this.thumbnailUrl2 = thumbnailUrl2;
    }

    public void setThumbnailUrl3(String thumbnailUrl3) {
        this.thumbnailUrl3 = thumbnailUrl3;
    }
}
