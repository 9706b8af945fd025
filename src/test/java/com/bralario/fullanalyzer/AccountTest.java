/*
 * Robolectric tests of the account flow. A canned reply is served and the user signs in through
 * the test base. The assertions then read the main screen's views, the stored preferences and the
 * list holder that the load publishes. The helpers at the end turn users into name-to-count maps,
 * so counts compare without depending on list order.
 */
package com.bralario.fullanalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.CookieManager;

import app.common.ads.InterstitialAd;
import app.network.ApiRequest;
import app.storage.FollowerDatabase;
import app.ui.binding.ProfileBaseBinding;

import com.bralario.app.App;
import com.bralario.data.Users;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class AccountTest extends TestBase {
    @Test
    public void signedOutTilesAskForLogin() {
        MainActivity main = startMain();
        // With no user id stored, each tab's tile opens the login screen instead of its list, and
        // Back returns to the main screen between taps.
        host.tap(main.homeFragment.binding.gainedLinear);
        assertTrue(host.top() instanceof LoginActivity);
        host.back();
        host.tap(main.engagementFragment.binding.mostLikeLinear);
        assertTrue(host.top() instanceof LoginActivity);
        host.back();
        host.tap(main.mediaFragment.binding.mostPopularLinear);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void signInStoresTheSessionAndLoadsTheAccount() throws Exception {
        serve(ACCOUNT);
        MainActivity main = signIn("me");

        assertEquals("1", App.getUserId());
        assertTrue(App.getSession().contains("sessionid="));
        ProfileBaseBinding home = main.homeFragment.binding;
        // Likes 5 is ann's 2 plus ben, cat and dan at 1 each. Comments 4 is ann's 2 plus dan and
        // ben at 1 each, matching the per-user counts checked below.
        assertEquals("4\nFollowers", home.followersText.getText().toString());
        assertEquals("3\nFollowing", home.followingText.getText().toString());
        assertEquals("3\nPosts", home.postText.getText().toString());
        assertEquals("5\nLikes", home.likeText.getText().toString());
        assertEquals("4\nComments", home.commentText.getText().toString());
        // The first load has nothing to compare against, so gained shows 0, while the locked lost
        // and blocked tiles show "?".
        assertEquals("0", home.gainedValue.getText().toString());
        assertEquals("?", home.lostValue.getText().toString());
        assertEquals("?", home.blockValue.getText().toString());
        // Mutual friends ben and ann make 2, fans cat and eve make 2, and dan alone is not
        // followed back.
        assertEquals("2", home.friendsValue.getText().toString());
        assertEquals("2", home.fansValue.getText().toString());
        assertEquals("1", home.unfollowerValue.getText().toString());
        assertEquals("Me Myself", main.bannerFragment.binding.titleText.getText().toString());
        assertEquals("me", main.bannerFragment.binding.captionText.getText().toString());
        assertEquals("Logout", main.bannerFragment.binding.loginText.getText().toString());
        assertEquals("Refresh", main.signInMenuItem.getTitle().toString());
        // main.adDialog's dialog is not left showing after the load.
        assertFalse(main.adDialog.dialog.isShowing());

        // Every page of each list was read, and the lists were told apart.
        assertEquals(Arrays.asList("ann", "ben", "cat", "eve"), names(holder().followers));
        assertEquals(Arrays.asList("ann", "ben", "dan"), names(holder().following));
        assertEquals(Arrays.asList("ben", "ann"), names(holder().mutualFollowers));
        assertEquals(Arrays.asList("cat", "eve"), names(holder().fans));
        assertEquals(Arrays.asList("dan"), names(holder().notFollowingBack));
        assertEquals(Arrays.asList("102_1", "101_1", "100_1"), Arrays.asList(holder().posts.get(0).getId(), holder().posts.get(1).getId(), holder().posts.get(2).getId()));
        // Likes and comments are counted per user over every post, comments over both pages.
        assertEquals(counts("ann", 2, "ben", 1, "cat", 1, "dan", 1), likes(holder().likers));
        assertEquals(counts("ann", 2, "dan", 1, "ben", 1), comments(holder().commenters));
    }

    @Test
    public void refreshFindsGainedLostAndBlockedFollowers() throws Exception {
        serve(ACCOUNT);
        MainActivity main = signIn("me");
        InterstitialAd first = holder();
        // Since the first load: fay follows, eve left, and cat blocked me.
        serve(ACCOUNT.replace("[\"4\", \"1\"], ", "").replace("[\"6\", \"1\"]", "[\"7\", \"1\"]").replace("\"blocks\": []", "\"blocks\": [[\"4\", \"1\"]]"));
        // Once signed in, this menu item reloads the account instead of opening login, and
        // waitLoaded holds until the new load ends.
        shadowOf(main).clickMenuItem(R.id.action_signin);
        waitLoaded();

        // A refresh publishes a new holder rather than updating the first one.
        assertNotSame(first, holder());
        assertEquals(Arrays.asList("fay"), names(holder().gainedFollowers));
        // cat is both lost and blocked: a follower who blocked the user also drops out of the
        // followers.
        assertEquals(Arrays.asList("cat", "eve"), names(holder().lostFollowers));
        assertEquals(Arrays.asList("cat"), names(holder().blocked));
        assertEquals("1", main.homeFragment.binding.gainedValue.getText().toString());
        assertEquals(Arrays.asList("ann", "ben", "fay"), names(holder().followers));
    }

    @Test
    public void logoutClearsTheAccount() throws Exception {
        serve(ACCOUNT);
        MainActivity main = signIn("me");
        host.tap(main.bannerFragment.binding.dismissRow);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Log out!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work posted by the click run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", App.getUserId());
        assertEquals("", App.getSession());
        // The stored follower table is emptied too, not only the holder in memory.
        assertEquals(0, new FollowerDatabase(main).getUsers("followers").size());
        assertEquals(0, holder().followers.size());
        // With no account, the counts and tiles go back to "?" and the sign-in labels return to
        // their signed-out text.
        assertEquals("?\nFollowers", main.homeFragment.binding.followersText.getText().toString());
        assertEquals("?", main.homeFragment.binding.friendsValue.getText().toString());
        assertEquals("Log in", main.bannerFragment.binding.loginText.getText().toString());
        assertEquals("Login", main.signInMenuItem.getTitle().toString());
    }

    @Test
    public void refusedRequestsEndTheLoadWithNothingPublished() throws Exception {
        serve(ACCOUNT);
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_signin);
        host.pass(100);
        // A session the server never made: it refuses every request.
        LoginActivity login = (LoginActivity) host.top();
        String page = ApiRequest.web() + "accounts/login/";
        // Both cookies are set on the login page's address, where checkSession looks, so it
        // accepts this session just as after a real sign-in.
        CookieManager.getInstance().setCookie(page, "ds_user_id=1");
        CookieManager.getInstance().setCookie(page, "sessionid=forged");
        // Calling the client as the page would fires checkSession without loading anything.
        shadowOf(login.binding.webView).getWebViewClient().onPageFinished(login.binding.webView, page);
        waitLoaded();

        assertFalse(main.adDialog.dialog.isShowing());
        // Nothing from the refused load is published: the holder has no user id and empty lists.
        assertNull(holder().userId);
        assertEquals(0, holder().followers.size());
        assertEquals(0, holder().posts.size());
        assertEquals(0, holder().likers.size());
    }

    /**
     * Builds a map from alternating name and count arguments; for example, ("ann", 2, "ben", 1)
     * gives ann=2 and ben=1. An odd number of arguments fails on the missing last count.
     */
    static Map<String, Integer> counts(Object... pairs) {
        Map<String, Integer> counts = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            counts.put((String) pairs[i], (Integer) pairs[i + 1]);
        }
        return counts;
    }

    /**
     * Maps each username to its like count; a repeated username keeps the later count.
     */
    static Map<String, Integer> likes(List<Users> users) {
        Map<String, Integer> counts = new HashMap<>();
        for (Users user : users) {
            counts.put(user.getUsername(), user.getLikeCount());
        }
        return counts;
    }

    static Map<String, Integer> comments(List<Users> users) {
        Map<String, Integer> counts = new HashMap<>();
        for (Users user : users) {
            counts.put(user.getUsername(), user.getCommentCount());
        }
        return counts;
    }
}
