/*
 * Plain data holder of public mutable fields with no logic of its own. Every list starts empty and
 * not null, and the posts list is replaced wholesale by MediaTask. Profile counts are kept as
 * text, while the like and comment totals over posts are ints.
 */
package app.common.ads;

import com.bralario.data.Users;
import com.bralario.model.Media;

import java.util.ArrayList;

/**
 * Holds the results of one load of the signed-in account, despite its name: the profile, the
 * friend lists, the posts and who liked and commented on them.
 */
public class InterstitialAd {
    public String userId;
    public String username;
    public String fullName;
    public String profilePicUrl;
    /**
     * These three profile counts are strings, so they have to be parsed before any arithmetic.
     */
    public String followerCount;
    public String followingCount;
    public String postCount;

    // Totals over all posts.
    public int likeCount;
    public int commentCount;

    public int newFollowers;
    public int unfollowers;

    /**
     * Each list is created with the object, so a new InterstitialAd starts with all of them empty.
     */
    public ArrayList<Users> followers = new ArrayList<>();
    public ArrayList<Users> following = new ArrayList<>();
    public ArrayList<Users> mutualFollowers = new ArrayList<>();
    public ArrayList<Users> fans = new ArrayList<>();
    public ArrayList<Users> notFollowingBack = new ArrayList<>();
    public ArrayList<Users> gainedFollowers = new ArrayList<>();
    public ArrayList<Users> lostFollowers = new ArrayList<>();
    public ArrayList<Users> blocked = new ArrayList<>();

    public ArrayList<Media> posts = new ArrayList<>();
    public ArrayList<Users> likers = new ArrayList<>();
    public ArrayList<Users> commenters = new ArrayList<>();
    public ArrayList<Users> engagedUsers = new ArrayList<>();

    // Written by the likes and comments tasks, read by the screens while they wait.
    public volatile boolean likesLoaded;
    /**
     * volatile makes writes from task threads visible to the UI thread without locking; it does
     * not make increment steps atomic.
     */
    public volatile boolean commentsLoaded;
    public volatile int likesProgress;
    public volatile int commentsProgress;
}
