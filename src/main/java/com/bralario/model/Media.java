/*
 * Mutable row model filled through setters, with each getter returning its field as set. isAdSlot
 * and hasAd both report adSlot, the flag set on the row that carries an ad.
 */
package com.bralario.model;

/**
 * A post of the signed-in user: its media id, thumbnail, like count (top), comment count (height)
 * and time in seconds, with the ad-slot flags of the row that shows it.
 */
public class Media {
    public String id;
    public String imageUrl;
    public int top;
    public int height;
    /**
     * Seconds, so multiply by 1000 before comparing with System.currentTimeMillis or building a
     * Date from it.
     */
    public long timestamp;
    public int type;
    public boolean adSlot;
    public boolean alternateAd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAdSlot() {
        return adSlot;
    }

    /**
     * Returns the same value as isAdSlot.
     */
    public boolean hasAd() {
        return adSlot;
    }

    public void setAdSlot(boolean adSlot) {
        this.adSlot = adSlot;
    }

    public void setAlternateAd(boolean alternateAd) {
        this.alternateAd = alternateAd;
    }
}
