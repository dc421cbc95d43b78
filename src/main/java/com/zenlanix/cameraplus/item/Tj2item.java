/*
 * A row of four picture tiles, each paired with a page id, tagged TYPE_TJ2. It has the same
 * pairing as Tj1item, but with pairs 3 and 4 added. A pair left unset keeps null in both its id
 * and its picture.
 */
package com.zenlanix.cameraplus.item;

public class Tj2item extends BaseItem
{
    /**
     * Each pidN belongs with pictureN of the same number; keep the numbers matched when filling a
     * row.
     */
    private String pid1;
    private String picture1;
    private String pid2;
    private String picture2;
    /**
     * Pairs 3 and 4 exist only in this class.
     */
    private String pid3;
    private String picture3;
    private String pid4;
    private String picture4;

    public Tj2item()
    {
        mType = BaseItem.TYPE_TJ2;
    }

    public String getPid1() {
        return pid1;
    }

    public void setPid1(String pid1) {
        this.pid1 = pid1;
    }

    public String getPicture1() {
        return picture1;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    public String getPid2() {
        return pid2;
    }

    public void setPid2(String pid2) {
        this.pid2 = pid2;
    }

    public String getPicture2() {
        return picture2;
    }

    public void setPicture2(String picture2) {
        this.picture2 = picture2;
    }

    public String getPid3() {
        return pid3;
    }

    public void setPid3(String pid3) {
        this.pid3 = pid3;
    }

    public String getPicture3() {
        return picture3;
    }

    public void setPicture3(String picture3) {
        this.picture3 = picture3;
    }

    public String getPid4() {
        return pid4;
    }

    public void setPid4(String pid4) {
        this.pid4 = pid4;
    }

    public String getPicture4() {
        return picture4;
    }

    public void setPicture4(String picture4) {
        this.picture4 = picture4;
    }
}
