/*
 * Robolectric tests of the friend lists. Most put a hand-made InterstitialAd holder into AdConfig
 * and open FriendsActivity with a WHAT code. The tile tests instead sign in against the canned
 * account and follow the taps from the home and media tabs. Together they check titles, shown
 * usernames, search, the profile link, and which lists need a video or a purchase first.
 */
package com.bralario.fullanalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.common.ads.InterstitialAd;
import app.download.AdConfig;

import com.bralario.app.App;
import com.bralario.data.Users;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class FriendsTest extends TestBase {
    static Users user(String username, String fullName) {
        Users user = new Users();
        user.setId(username);
        user.setUsername(username);
        user.setFullName(fullName);
        user.setType(1);
        return user;
    }

    /**
     * Returns a resizable ArrayList, unlike the fixed-size list Arrays.asList returns.
     */
    static ArrayList<Users> users(Users... users) {
        return new ArrayList<>(Arrays.asList(users));
    }

    FriendsActivity open(int what) {
        FriendsActivity friends = host.launch(FriendsActivity.class, new Intent().putExtra("WHAT", what));
        // Lets the host run pending work so the rows are laid out before the checks.
        host.pass(100);
        return friends;
    }

    @Test
    public void eachListShowsItsUsers() {
        InterstitialAd holder = new InterstitialAd();
        holder.gainedFollowers = users(user("fay", "Fay Fern"));
        holder.lostFollowers = users(user("eve", "Eve East"), user("cat", ""));
        holder.blocked = users(user("cat", ""));
        holder.mutualFollowers = users(user("ann", "Ann Arbor"), user("ben", "Ben Bay"));
        holder.fans = users(user("gil", "Gil"));
        holder.notFollowingBack = users(user("dan", "Dan Dale"));
        AdConfig.getInstance().interstitialAd = holder;
        String[][] expected = {{"Gained Followers", "fay"}, {"Lost Followers", "eve", "cat"}, {"Who Blocked You", "cat"},
                {"Mutual Friends", "ann", "ben"}, {"Fans", "gil"}, {"Not Following Back", "dan"}};
        for (int what = 100; what <= 105; what++) {
            FriendsActivity friends = open(what);
            // expected is indexed by code minus 100: code 101 reads {"Lost Followers", "eve",
            // "cat"}, the title and then the usernames in order.
            String[] want = expected[what - 100];
            assertEquals(want[0], friends.getSupportActionBar().getTitle());
            assertEquals(Arrays.asList(want).subList(1, want.length), names(friends.adapter.users));
            // Each user gets its own laid-out row, so the child count equals the number of names.
            assertEquals(want.length - 1, friends.binding.recyclerView.getChildCount());
            // The home arrow acts as Back, closing this list before the next code opens.
            friends.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
            host.pass(100);
        }
        // A blank full name shows the username in its place.
        FriendsActivity lost = open(101);
        // Row 1 is cat, the second lost follower, whose full name is blank.
        View cat = lost.binding.recyclerView.getChildAt(1);
        assertEquals("cat", ((TextView) cat.findViewById(R.id.fullname)).getText().toString());
        assertEquals("cat", ((TextView) cat.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void searchNarrowsByUsernameOrNameAndEmptyRestores() {
        InterstitialAd holder = new InterstitialAd();
        holder.fans = users(user("ann", "Ann Arbor"), user("bob", "Bobby Tables"), user("dan", "Dan Dale"), user("eve", "Eve East"),
                user("fay", "Fay Fern"), user("gil", "Gil"), user("hal", "Hal"), user("ivy", "Ivy"), user("jo", "Jo Banner"));
        AdConfig.getInstance().interstitialAd = holder;
        FriendsActivity friends = open(104);
        // Nine users are more than 7, so the search bar shows, and the 8th row, index 7, carries
        // an ad slot.
        assertEquals(View.VISIBLE, friends.binding.searchLinear.getVisibility());
        assertTrue(friends.userList.get(7).hasAd());

        // The text is trimmed and case is ignored: "an" matches ann by username, dan by both names
        // and jo only through "Jo Banner".
        friends.binding.searchEdit.setText("  AN ");
        assertEquals(Arrays.asList("ann", "dan", "jo"), names(friends.adapter.users));
        friends.binding.searchEdit.setText("");
        // Empty text brings back all nine.
        assertEquals(9, friends.adapter.users.size());
    }

    @Test
    public void rowOpensTheProfile() {
        AdConfig.getInstance().interstitialAd = new InterstitialAd();
        AdConfig.getInstance().interstitialAd.mutualFollowers = users(user("ann", "Ann Arbor"));
        FriendsActivity friends = open(103);
        host.tap(friends.binding.recyclerView.getChildAt(0).findViewById(R.id.main_linear));
        Intent intent = host.outside.get(0);
        // The row opens the user's Instagram profile address, aimed at the Instagram app's
        // package.
        assertEquals("https://www.instagram.com/ann", intent.getDataString());
        assertEquals("com.instagram.android", intent.getPackage());
    }

    @Test
    public void tilesOpenListsOrUnlockThroughPro() throws Exception {
        serve(ACCOUNT);
        MainActivity main = signIn("me");
        // Each pair is a home tile's id and the WHAT code of the list it opens directly.
        int[][] tiles = {{R.id.gained_linear, 100}, {R.id.friends_linear, 103}, {R.id.fans_linear, 104}};
        for (int[] tile : tiles) {
            host.tap(main.homeFragment.binding.getRoot().findViewById(tile[0]));
            assertEquals(tile[1], ((FriendsActivity) host.top()).listType);
            host.back();
        }
        // Lost followers are locked: a watched video unlocks them for the day.
        host.tap(main.homeFragment.binding.lostLinear);
        assertEquals(101, ((ProActivity) host.top()).what);
        finishVideo(main);
        // The finished video returns to the main screen, hides the lost tile's lock and stores
        // today's day under "FOLLOWERLOST". After that, the tile opens the list itself.
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(AdConfig.getInstance().interstitialShown);
        assertEquals(View.GONE, main.homeFragment.binding.lockLost.getVisibility());
        assertEquals(Calendar.getInstance().get(Calendar.DATE), App.prefs.getInt("FOLLOWERLOST", 0));
        host.tap(main.homeFragment.binding.lostLinear);
        assertEquals(101, ((FriendsActivity) host.top()).listType);
    }

    @Test
    public void blockedListNeedsPro() throws Exception {
        serve(ACCOUNT);
        MainActivity main = signIn("me");
        host.tap(main.homeFragment.binding.blockLinear);
        ProActivity pro = (ProActivity) host.top();
        assertEquals(102, pro.what);
        // The blocked list offers no video layout, so buying is the only way in.
        assertEquals(View.GONE, pro.binding.videoLayout.getVisibility());

        buyPro();
        assertTrue(App.isPremium());
        assertEquals("Thank you.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof MainActivity);
        // After the purchase, the blocked count reads 0 instead of "?".
        assertEquals("0", main.homeFragment.binding.blockValue.getText().toString());
        host.tap(main.homeFragment.binding.blockLinear);
        assertEquals(102, ((FriendsActivity) host.top()).listType);
        host.back();
        // Premium also lets the media tab's admiresLinear tile open MediaActivity with code 115,
        // with no further step.
        host.tap(main.mediaFragment.binding.admiresLinear);
        assertEquals(115, ((MediaActivity) host.top()).listType);
    }
}
