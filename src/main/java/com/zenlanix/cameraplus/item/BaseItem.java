/*
 * Base for list items: each subclass sets mType in its constructor to one of the TYPE_ constants,
 * and getType reports it back.
 */
package com.zenlanix.cameraplus.item;

import java.io.Serializable;

public class BaseItem implements Serializable
{
    /**
     * typeLabel:subtype
     */
    public static final int TYPE_GN1 = 256;
    public static final int TYPE_GN2 = 257;
    public static final int TYPE_GN3 = 258;

    /**
     * Values are typeLabel times 256 plus subtype: TYPE_TJ3 is 514 = 2 × 256 + 2, so label 2,
     * subtype 2.
     */
    public static final int TYPE_TJ1 = 512;
    public static final int TYPE_TJ2 = 513;
    public static final int TYPE_TJ3 = 514;
    public static final int TYPE_TJ4 = 515;

    public static final int TYPE_DB1 = 768;

    public static final int TYPE_T1 = 1024;
    public static final int TYPE_T2 = 1025;


    protected int mType;

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }
}
