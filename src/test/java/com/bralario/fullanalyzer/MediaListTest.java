/*
 * Checks MediaActivity's ranked lists, its progress bar, search and ad slots, and how locked tiles
 * on the main screen unlock. Most tests skip the network: they put a hand-built InterstitialAd
 * into AdConfig's singleton, whose user lists and flags the activity reads, and then open
 * MediaActivity with a WHAT code. The last test instead signs in against the served ACCOUNT data.
 */
package com.bralario.fullanalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.common.ads.InterstitialAd;
import app.download.AdConfig;

import com.bralario.app.App;
import com.bralario.data.Users;
import com.bralario.model.Media;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class MediaListTest extends TestBase {
    /**
     * Builds a user through FriendsTest.user and sets the like and comment counts that the lists
     * rank by.
     */
    static Users user(String username, int likes, int comments) {
        Users user = FriendsTest.user(username, "");
        user.setLikeCount(likes);
        user.setCommentCount(comments);
        return user;
    }

    /**
     * Likes go in through setTop and comments through setHeight; the Most Popular and Most
     * Commented lists sort on these two values.
     */
    static Media post(String id, int likes, int comments, long time) {
        Media media = new Media();
        media.setId(id);
        media.setTop(likes);
        media.setHeight(comments);
        media.setTimestamp(time);
        media.setType(1);
        return media;
    }

    // Followers ann, ben, cat; following ben, dan; ann and dan like, ann and ben comment, and
    // eve, who doesn't follow, does both.
    static InterstitialAd loaded() {
        InterstitialAd holder = new InterstitialAd();
        holder.followers = FriendsTest.users(user("ann", 0, 0), user("ben", 0, 0), user("cat", 0, 0));
        holder.following = FriendsTest.users(user("ben", 0, 0), user("dan", 0, 0));
        holder.notFollowingBack = FriendsTest.users(user("dan", 0, 0));
        holder.likers = FriendsTest.users(user("dan", 1, 0), user("ann", 3, 0), user("eve", 2, 0));
        holder.commenters = FriendsTest.users(user("ben", 0, 1), user("ann", 0, 2), user("eve", 0, 4));
        holder.posts = new ArrayList<>(Arrays.asList(post("a", 5, 1, 1700000000), post("b", 9, 0, 1700100000), post("c", 1, 7, 1700200000)));
        holder.likesLoaded = true;
        holder.commentsLoaded = true;
        return holder;
    }

    /**
     * WHAT selects the list; the 100 ms pass lets the list fill and the RecyclerView lay its rows
     * out.
     */
    MediaActivity open(int what) {
        MediaActivity media = host.launch(MediaActivity.class, new Intent().putExtra("WHAT", what));
        host.pass(100);
        return media;
    }

    /**
     * Reads the given text view from each child the RecyclerView has laid out, in screen order, so
     * only bound rows count.
     */
    List<Object> rows(MediaActivity media, int textId) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < media.binding.recyclerView.getChildCount(); i++) {
            rows.add(((TextView) media.binding.recyclerView.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return rows;
    }

    @Test
    public void eachListTypeShowsItsRowsInOrder() {
        TimeZone zone = TimeZone.getDefault();
        // The date column depends on the default zone, so UTC pins the day each post timestamp
        // falls on; the finally block restores the old zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Each entry holds the WHAT code, the expected title, the text view id, then the expected
        // rows. For example, 108 adds likes to comments: eve 2+4=6, ann 3+2=5, dan 1+0 and ben
        // 0+1. List 109 keeps followers or followed users with no like, which leaves ben and cat.
        Object[][] lists = {
                {106, "Most Likes to you", R.id.username, "ann", "eve", "dan"},
                {106, "Most Likes to you", R.id.like_value, "3", "2", "1"},
                {107, "Most Comments to you", R.id.like_value, "4", "2", "1"},
                {108, "Most Likes & Comments to you", R.id.username, "eve", "ann", "dan", "ben"},
                {108, "Most Likes & Comments to you", R.id.like_value1, "6 ", "5 ", "1 ", "1 "},
                {109, "No Likes to you", R.id.username, "ben", "cat"},
                {110, "No Comments to you", R.id.username, "cat", "dan"},
                {111, "No Likes & Comments to you", R.id.username, "cat"},
                {112, "Most Popular Post", R.id.like_value, "9", "5", "1"},
                {112, "Most Popular Post", R.id.date, "16-11-2023", "14-11-2023", "17-11-2023"},
                {114, "Most Commented Post", R.id.comment_value, "7", "1", "0"},
                {114, "Most Commented Post", R.id.index, "1", "2", "3"},
                {115, "Secret Admirers", R.id.username, "eve", "dan"}};
        try {
            for (Object[] list : lists) {
                // Each round gets a new holder, so no round reads lists an earlier round has
                // worked on.
                AdConfig.getInstance().interstitialAd = loaded();
                MediaActivity media = open((Integer) list[0]);
                assertEquals(list[1], media.getSupportActionBar().getTitle());
                List<Object> want = Arrays.asList(list).subList(3, list.length);
                // The message names the code and the first expected row, so a failure shows which
                // list broke.
                assertEquals(list[0] + " " + list[3], want, rows(media, (Integer) list[2]));
                host.back();
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void progressBarWaitsForLikesThenShowsTheList() {
        InterstitialAd holder = loaded();
        // With likesLoaded false the activity shows the bar at likesProgress instead of the list.
        // Later changes to the same holder show up within the waits: the bar goes from 40 to 75
        // and hides once likesLoaded is true.
        holder.likesLoaded = false;
        holder.likesProgress = 40;
        AdConfig.getInstance().interstitialAd = holder;
        MediaActivity media = open(106);
        assertEquals(View.VISIBLE, media.binding.progressBar.getVisibility());
        assertEquals(40, media.binding.progressBar.getProgress());

        holder.likesProgress = 75;
        assertTrue(host.waitFor(() -> media.binding.progressBar.getProgress() == 75, 5000));
        holder.likesLoaded = true;
        assertTrue(host.waitFor(() -> media.binding.progressBar.getVisibility() == View.GONE, 5000));
        host.pass(100);
        assertEquals(Arrays.<Object>asList("ann", "eve", "dan"), rows(media, R.id.username));
    }

    @Test
    public void searchFiltersUsersRowsOpenProfilesAndEverySeventhRowIsAnAdSlot() {
        InterstitialAd holder = loaded();
        holder.likers = new ArrayList<>();
        // Sixteen likers with likes from 20 down to 5 keep the order user0 to user15, so ad slots
        // can be checked by index.
        for (int i = 0; i < 16; i++) {
            holder.likers.add(user("user" + i, 20 - i, 0));
        }
        AdConfig.getInstance().interstitialAd = holder;
        MediaActivity media = open(106);
        assertEquals(View.VISIBLE, media.binding.searchLinear.getVisibility());
        for (int i = 0; i < 16; i++) {
            // Only rows 7 and 14 carry an ad, and the next line checks that they get different
            // alternateAd values.
            assertEquals("row " + i, i == 7 || i == 14, media.userList.get(i).hasAd());
        }
        assertNotEquals(media.userList.get(7).alternateAd, media.userList.get(14).alternateAd);

        // Setting the text filters userAdapter.users at once: "user1" matches user1 and user10 to
        // user15, which is seven names, and clearing it brings back all 16.
        media.binding.searchEdit.setText("user1");
        assertEquals(Arrays.asList("user1", "user10", "user11", "user12", "user13", "user14", "user15"), names(media.userAdapter.users));
        media.binding.searchEdit.setText("");
        assertEquals(16, media.userAdapter.users.size());

        host.pass(100);
        // After the pass lays the rows out, tapping row 0 opens user0's Instagram profile as an
        // outside intent, not as an activity.
        host.tap(media.binding.recyclerView.getChildAt(0).findViewById(R.id.main_linear));
        assertEquals("https://www.instagram.com/user0", host.outside.get(0).getDataString());
    }

    @Test
    public void lockedTilesUnlockTheirGroupForTheDay() throws Exception {
        serve(ACCOUNT);
        MainActivity main = signIn("me");
        // Most Popular needs no unlocking and goes straight to list 112.
        host.tap(main.mediaFragment.binding.mostPopularLinear);
        assertEquals(112, ((MediaActivity) host.top()).listType);
        host.back();

        host.tap(main.engagementFragment.binding.leastLikeLinear);
        // Least-like tiles are locked, so the tap opens ProActivity with 109. A finished rewarded
        // video then turns on nativeEnabled, hides lockGhost and stores today's day of month under
        // GHOST, after which the same group's 111 tile opens MediaActivity directly.
        assertEquals(109, ((ProActivity) host.top()).what);
        finishVideo(main);
        assertTrue(AdConfig.getInstance().nativeEnabled);
        assertEquals(View.GONE, main.engagementFragment.binding.lockGhost.getVisibility());
        assertEquals(Calendar.getInstance().get(Calendar.DATE), App.prefs.getInt("GHOST", 0));
        host.tap(main.engagementFragment.binding.leastLikeCommentLinear);
        assertEquals(111, ((MediaActivity) host.top()).listType);
        host.back();

        host.tap(main.mediaFragment.binding.admiresLinear);
        // The admirers tile is locked the same way; its video turns on bannerEnabled and hides
        // lockIcon, and bestLinear then opens list 116.
        assertEquals(115, ((ProActivity) host.top()).what);
        finishVideo(main);
        assertTrue(AdConfig.getInstance().bannerEnabled);
        assertEquals(View.GONE, main.mediaFragment.binding.lockIcon.getVisibility());
        host.tap(main.mediaFragment.binding.bestLinear);
        assertEquals(116, ((MediaActivity) host.top()).listType);
    }
}
