/*
 * One picture tile with its page id, tagged TYPE_TJ4; it holds the same fields as Tj3Item and
 * differs only in this tag.
 */
package com.zenlanix.cameraplus.item;

public class Tj4Item extends BaseItem
{
    private String pid;
    private String picture;

    public Tj4Item()
    {
        mType = BaseItem.TYPE_TJ4;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
