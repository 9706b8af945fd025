/*
 * Mutable row model filled through setters. The username and full name start as empty strings,
 * while the id and the picture address stay null until set. The like and comment counts are
 * per-user totals over the signed-in user's posts. The ad-slot flag is set on a shown row that
 * carries an ad, and isAdSlot and hasAd both read it back.
 */
package com.bralario.data;

/**
 * An Instagram user in a list, with the likes and comments counted for that user and the ad-slot
 * flags of the row that shows it.
 */
public class Users {
    public String id;
    public String username = "";
    public String fullName = "";
    public boolean isPrivate;
    public String profilePicUrl;
    public int type;
    /**
     * The account test expects ann at 2 likes and 2 comments once every post is counted.
     */
    public int likeCount;
    public int commentCount;
    public boolean adSlot;
    public boolean alternateAd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getProfilePicture() {
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isAdSlot() {
        return adSlot;
    }

    /**
     * Returns the same value as isAdSlot; both read adSlot.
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
