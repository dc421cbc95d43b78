/*
 * A row of two picture tiles, each paired with a page id kept as text, tagged TYPE_TJ1.
 */
package com.zenlanix.cameraplus.item;

public class Tj1item extends BaseItem
{
    /**
     * A pid passed on as DetailsActivity's "pid" extra must parse as an int there, or that
     * screen's onCreate throws.
     */
    private String pid1;
    private String picture1;
    private String pid2;
    private String picture2;

    public Tj1item()
    {
        mType = BaseItem.TYPE_TJ1;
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
}
