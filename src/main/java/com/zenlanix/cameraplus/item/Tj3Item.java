/*
 * One picture tile with its page id, tagged TYPE_TJ3; it holds the same fields as Tj4Item and
 * differs only in this tag.
 */
package com.zenlanix.cameraplus.item;

public class Tj3Item extends BaseItem
{
    private String pid;
    private String picture;

    public Tj3Item()
    {
        mType = BaseItem.TYPE_TJ3;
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
