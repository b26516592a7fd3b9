/*
 * Immutable event reporting the favorite state of one brand under a caller-chosen tag. All three
 * fields are public final and are also reachable through getters.
 */
package com.android.solove.yuncang.eventbus;

public class FavoriteEvent {
    public final String eventTag;
    public final long brandId;
    public final boolean favorite;

    /**
     * The tag is not checked, so any string, including null, is accepted.
     */
    public FavoriteEvent(String eventTag, long brandId,boolean favorite) {
        this.eventTag = eventTag;
        this.brandId = brandId;
        this.favorite = favorite;
    }

    public long getBrandId() {
        return brandId;
    }

    public String getEventTag() {
        return eventTag;
    }

    public boolean isFavorite() {
        return favorite;
    }

    @Override
    public String toString() {
        return "FavoriteEvent{" +
                "eventTag='" + eventTag + '\'' +
                ", brandId=" + brandId +
                ", favorite=" + favorite +
                '}';
    }
}
