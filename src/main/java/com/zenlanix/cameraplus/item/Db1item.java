package com.zenlanix.cameraplus.item;

import com.zenlanix.cameraplus.View.BannerEntity;
import com.google.common.base.Objects;

import java.util.List;

public class Db1item extends BaseItem
{
    private List<BannerEntity> mEntities;

    public Db1item()
    {
        mType = BaseItem.TYPE_DB1;
    }


    public List<BannerEntity> getEntities() {
        return mEntities;
    }

    public void setEntities(List<BannerEntity> mEntitys) {
        this.mEntities = mEntitys;
    }

    /**
     * Two items are equal when their first banners match on id, link and image URL. Later banners
     * are ignored. An item with an empty or null list equals no other. hashCode is not overridden,
     * so hash-based collections will not treat equal items as the same.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;

        if (obj instanceof Db1item)
        {
            Db1item item = (Db1item) obj;
            if (mEntities == null || mEntities.isEmpty() || item.getEntities() == null
                    || item.getEntities().isEmpty()) return false;
            BannerEntity entity = mEntities.get(0);
            BannerEntity entity1 = item.getEntities().get(0);

            return Objects.equal(entity.getId(),entity1.getId())
                    && Objects.equal(entity.getLink(),entity1.getLink())
                    && Objects.equal(entity.getImageUrl(),entity1.getImageUrl());
        }
        return false;
    }
}
