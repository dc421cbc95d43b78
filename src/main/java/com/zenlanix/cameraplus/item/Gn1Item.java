/*
 * Data item of type TYPE_GN1 holding four picture strings and four text and pid pairs, each with a
 * plain getter and setter. equals compares only the four text and pid pairs, so two items that
 * differ only in their pictures count as equal.
 */
package com.zenlanix.cameraplus.item;

import com.google.common.base.Objects;

public class Gn1Item extends BaseItem
{
    private String mPicture1;
    private String mPicture2;
    private String mPicture3;
    private String mPicture4;

    /**
     * Texts and pids pair by number: mText1 goes with mPid1, and so on up to 4.
     */
    private String mText1;
    private String mPid1;
    private String mText2;
    private String mPid2;
    private String mText3;
    private String mPid3;
    private String mText4;
    private String mPid4;

    public String getmPicture1() {
        return mPicture1;
    }

    public void setmPicture1(String mPicture1) {
        this.mPicture1 = mPicture1;
    }

    public String getmPicture2() {
        return mPicture2;
    }

    public void setmPicture2(String mPicture2) {
        this.mPicture2 = mPicture2;
    }

    public String getmPicture3() {
        return mPicture3;
    }

    public void setmPicture3(String mPicture3) {
        this.mPicture3 = mPicture3;
    }

    public String getmPicture4() {
        return mPicture4;
    }

    public void setmPicture4(String mPicture4) {
        this.mPicture4 = mPicture4;
    }

    public Gn1Item()
    {
        // Sets the type tag here so getType returns TYPE_GN1 (256) without any setType call.
        mType = BaseItem.TYPE_GN1;
    }

    public String getmText1() {
        return mText1;
    }

    public void setmText1(String mText1) {
        this.mText1 = mText1;
    }

    public String getmPid1() {
        return mPid1;
    }

    public void setmPid1(String mPid1) {
        this.mPid1 = mPid1;
    }

    public String getmText2() {
        return mText2;
    }

    public void setmText2(String mText2) {
        this.mText2 = mText2;
    }

    public String getmPid2() {
        return mPid2;
    }

    public void setmPid2(String mPid2) {
        this.mPid2 = mPid2;
    }

    public String getmText3() {
        return mText3;
    }

    public void setmText3(String mText3) {
        this.mText3 = mText3;
    }

    public String getmPid3() {
        return mPid3;
    }

    public void setmPid3(String mPid3) {
        this.mPid3 = mPid3;
    }

    public String getmText4() {
        return mText4;
    }

    public void setmText4(String mText4) {
        this.mText4 = mText4;
    }

    public String getmPid4() {
        return mPid4;
    }

    public void setmPid4(String mPid4) {
        this.mPid4 = mPid4;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once, skipping the field compares.
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (obj instanceof Gn1Item)
        {
           Gn1Item item = (Gn1Item) obj;
            // Guava's Objects.equal is null-safe: a pair where both sides are null counts as
            // equal, while one null and one set value counts as unequal.
            return Objects.equal(mText1,item.mText1) && Objects.equal(mPid1,item.mPid1)
                    && Objects.equal(mText2,item.mText2) && Objects.equal(mPid2,item.mPid2)
                    && Objects.equal(mText3,item.mText3) && Objects.equal(mPid3,item.mPid3)
                    && Objects.equal(mText4,item.mText4) && Objects.equal(mPid4,item.mPid4);
        }
        // Objects that are not Gn1Item instances are never equal to one.
        return false;
    }
}
