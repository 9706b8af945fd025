/*
 * Shows one ranked list of posts or users, picked by the int extra "WHAT", built from the lists
 * that AdConfig holds in interstitialAd. If the like or comment data a list needs are not loaded
 * yet, the activity shows a progress bar and a once-a-second timer task, while the ad bar shows a
 * native ad or a slide image. Once the data are ready, a show* method works out which users belong
 * in the list. loadList then sorts it, keeps an unfiltered copy in allUsers, flags every seventh
 * row as an ad slot and binds an adapter. Typing in the search box filters allUsers back into
 * userList through the static helpers.
 */
package com.bralario.fullanalyzer;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.adapter.MediaAdapter;
import app.adapter.UserStatAdapter;
import app.network.MediaCommentsComparator;
import app.network.MediaLikesComparator;
import analyzer.ui.list.sort.CommentsToYouComparator;
import analyzer.ui.list.sort.LikesToYouComparator;
import app.download.AdConfig;
import ads.AdManager;
import app.ui3.MediaSearchWatcher;
import app.ui3.MediaProgressTimerTask;
import app.ui.binding.SearchLayoutBinding;

import com.bralario.app.App;
import com.bralario.data.Users;
import com.bralario.model.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;

/**
 * Most state is public, and static helpers take the instance as an argument, so other classes can
 * reach into it.
 */
public class MediaActivity extends AppCompatActivity {

    /**
     * Holds the toolbar, search box, recycler view, progress bar and ad bar. It is set in onCreate
     * and used by every other method.
     */
    public SearchLayoutBinding binding;
    public MediaAdapter mediaAdapter;
    public UserStatAdapter userAdapter;
    /**
     * Takes the value of the "WHAT" extra, and every branch in onCreate, loadList,
     * startProgressUpdates and markAdSlots depends on it.
     */
    public int listType;
    /**
     * Shared singleton that holds the screen size, typeface, ad readiness and the interstitialAd
     * data lists that all lists here come from.
     */
    public AdConfig settings = AdConfig.getInstance();
    public ArrayList<Media> mediaList = new ArrayList<>();
    /**
     * The rows currently bound to the user adapter. Search filtering clears and refills it, and
     * the show* methods append to it.
     */
    public ArrayList<Users> userList = new ArrayList<>();
    /**
     * Unfiltered copy of userList taken in loadList, so a search can be undone by clearing the
     * text.
     */
    public ArrayList<Users> allUsers = new ArrayList<>();
    /**
     * Non-null only while progress polling runs. Every path that stops it cancels it and then
     * nulls it.
     */
    public Timer progressTimer;
    /**
     * Display mode 1, 2 or 3 given to UserStatAdapter, stored so filterUsers can rebuild the
     * adapter the same way.
     */
    public int adapterType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen, plus keep-screen-on two lines below, holds while the list may take time to
        // load.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        settings.applyToolbarFont(binding.toolbar);
        // The false flag here contrasts with true in onBackPressed, so the two calls are told
        // apart by that argument alone.
        AdManager.getInstance().maybeShowAd(this, false);
        setUpSearchBar(binding, settings);
        binding.searchEdit.addTextChangedListener(new MediaSearchWatcher(this));
        // Cleared because showNoLikes, showNoComments, showNoLikesAndComments and
        // showSecretAdmirers append to userList rather than replace it.
        userList.clear();
        // getExtras() must be non-null, so the launching intent has to carry extras. A missing
        // "WHAT" key gives 0, which matches no branch, so no title is set and no list is loaded.
        listType = getIntent().getExtras().getInt("WHAT");
        // The three post lists need only the posts, so they load at once. The user lists check the
        // likesLoaded and commentsLoaded flags and fall back to progress polling.
        if (listType == 112) {
            getSupportActionBar().setTitle("Most Popular Post");
            loadList();
        } else if (listType == 113) {
            getSupportActionBar().setTitle("Most Liked Post");
            loadList();
        } else if (listType == 114) {
            getSupportActionBar().setTitle("Most Commented Post");
            loadList();
        } else if (listType == 106) {
            getSupportActionBar().setTitle("Most Likes to you");
            if (settings.interstitialAd.likesLoaded)
                loadList();
            else startProgressUpdates();
        } else if (listType == 107) {
            getSupportActionBar().setTitle("Most Comments to you");
            if (settings.interstitialAd.commentsLoaded)
                loadList();
            else startProgressUpdates();
        } else if (listType == 108) {
            getSupportActionBar().setTitle("Most Likes & Comments to you");
            if (settings.interstitialAd.likesLoaded && settings.interstitialAd.commentsLoaded)
                showMutualFriends();
            else startProgressUpdates();
        } else if (listType == 116) {
            getSupportActionBar().setTitle("Best Friends");
            if (settings.interstitialAd.likesLoaded && settings.interstitialAd.commentsLoaded)
                showMutualFriends();
            else startProgressUpdates();
        } else if (listType == 109) {
            getSupportActionBar().setTitle("No Likes to you");
            if (settings.interstitialAd.likesLoaded)
                showNoLikes();
            else startProgressUpdates();
        } else if (listType == 110) {
            getSupportActionBar().setTitle("No Comments to you");
            if (settings.interstitialAd.commentsLoaded)
                showNoComments();
            else startProgressUpdates();
        } else if (listType == 111) {
            getSupportActionBar().setTitle("No Likes & Comments to you");
            if (settings.interstitialAd.likesLoaded && settings.interstitialAd.commentsLoaded)
                showNoLikesAndComments();
            else startProgressUpdates();
        } else if (listType == 115) {
            getSupportActionBar().setTitle("Secret Admirers");
            if (settings.interstitialAd.likesLoaded && settings.interstitialAd.commentsLoaded) {
                showSecretAdmirers();
            } else {
                startProgressUpdates();
            }
        }
    }

    // Sizes and fonts of the search bar, shared with FriendsActivity.
    public static void setUpSearchBar(SearchLayoutBinding binding, AdConfig settings) {
        // Sizes scale from a 720 by 1280 reference. With a width of 1080 the text is 32 * 1080 /
        // 720 = 48 px, and integer division truncates any fraction.
        binding.searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * settings.width / 720);
        binding.searchEdit.setTypeface(settings.typeface);
        // With a height of 1920 the bar is 105 * 1920 / 1280 = 157 px, because 157.5 is truncated.
        int height = 105 * settings.height / 1280;
        LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        linParams.leftMargin = linParams.rightMargin = 10 * settings.width / 720;
        linParams.topMargin = linParams.bottomMargin = 10 * settings.height / 1280;
        binding.searchLinear.setLayoutParams(linParams);
        // Weight 1 lets the edit field fill the search row, inset 30 reference pixels from each
        // side.
        LinearLayout.LayoutParams customParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        customParams.leftMargin = customParams.rightMargin = 30 * settings.width / 720;
        binding.searchEdit.setLayoutParams(customParams);
    }

    /**
     * Lists users who liked or commented but do not appear in followers, ranked by combined count
     * in loadList.
     */
    public final void showSecretAdmirers() {

        // Merge likers and commenters into one list, summing the counts of users found in both
        if (settings.interstitialAd.engagedUsers.size() <= 0) {
            ArrayList<Users> all = new ArrayList<Users>();
            // Only references are copied, so setLikeCount below changes the same Users objects
            // that likers and commenters hold.
            all.addAll(new ArrayList<Users>(settings.interstitialAd.likers));
            all.addAll(new ArrayList<Users>(settings.interstitialAd.commenters));
            Users tmp;
            for (int i = 0; i < all.size(); i++) {
                int idx = indexOfUser(all.get(i));
                if (idx != -1) {
                    tmp = all.get(i);
                    // Both counts are folded into the like count of the entry that replaces the
                    // stored one. Example: a stored entry with 3 likes and 0 comments, matched by
                    // an entry with 0 likes and 2 comments, becomes 0 + (2 + 0 + 3) = 5. A user
                    // found only once gets the sum of its own two counts.
                    tmp.setLikeCount(tmp.getLikeCount() + (tmp.getCommentCount() + settings.interstitialAd.engagedUsers.get(idx).getCommentCount() + settings.interstitialAd.engagedUsers.get(idx).getLikeCount()));
                    settings.interstitialAd.engagedUsers.set(idx, tmp);

                } else {
                    all.get(i).setLikeCount(all.get(i).getLikeCount() + all.get(i).getCommentCount());
                    settings.interstitialAd.engagedUsers.add(all.get(i));
                }
            }
        }
        // Iterates a snapshot so the follower check reads a fixed list of the engaged users.
        ArrayList<Users> temp = new ArrayList<Users>();
        temp.addAll(new ArrayList<Users>(settings.interstitialAd.engagedUsers));
        boolean found;
        for (int i = 0; i < temp.size(); i++) {
            Users u = temp.get(i);
            found = false;
            // Linear scan by id for each engaged user, so the cost grows with engaged users times
            // followers.
            for (int j = 0; j < settings.interstitialAd.followers.size(); j++) {
                if (settings.interstitialAd.followers.get(j).getId().equals(u.getId())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                userList.add(temp.get(i));
            }
        }
        // With listType 115, loadList sorts these rows with LikesToYouComparator, and after the
        // merge the like count holds the combined total.
        loadList();
    }

    /**
     * Lists users from followers and notFollowingBack who have neither liked nor commented, that
     * is, anyone absent from engagedUsers.
     */
    public final void showNoLikesAndComments() {

        ArrayList<Users> all = new ArrayList<Users>();
        // Followers plus the users followed who don't follow back: each user once.
        all.addAll(new ArrayList<Users>(settings.interstitialAd.followers));
        all.addAll(new ArrayList<Users>(settings.interstitialAd.notFollowingBack));
        // Merge likers and commenters into one list, summing the counts of users found in both
        if (settings.interstitialAd.engagedUsers.size() <= 0) {
            ArrayList<Users> temp = new ArrayList<Users>();
            temp.addAll(new ArrayList<Users>(settings.interstitialAd.likers));
            temp.addAll(new ArrayList<Users>(settings.interstitialAd.commenters));
            for (int i = 0; i < temp.size(); i++) {
                int idx = indexOfUser(temp.get(i));
                if (idx != -1) {
                    Users tmp = temp.get(i);
                    tmp.setLikeCount(tmp.getLikeCount() + (tmp.getCommentCount() + settings.interstitialAd.engagedUsers.get(idx).getCommentCount() + settings.interstitialAd.engagedUsers.get(idx).getLikeCount()));
                    settings.interstitialAd.engagedUsers.set(idx, tmp);
                } else {
                    temp.get(i).setLikeCount(temp.get(i).getLikeCount() + temp.get(i).getCommentCount());
                    settings.interstitialAd.engagedUsers.add(temp.get(i));
                }
            }
        }

        boolean found;
        // Matching is by id, and a user present in both source lists is checked, and can be added,
        // once per occurrence.
        for (int i = 0; i < all.size(); i++) {
            Users user = all.get(i);
            found = false;
            for (int j = 0; j < settings.interstitialAd.engagedUsers.size(); j++) {
                if (settings.interstitialAd.engagedUsers.get(j).getId().equals(user.getId())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                userList.add(all.get(i));
            }
        }
        loadList();
    }

    /**
     * Returns the position in engagedUsers of the first entry whose id equals the user's id, or -1
     * if none matches. The merge loops call it to decide between summing into an existing entry
     * and adding a new one.
     */
    public final int indexOfUser(Users user) {

        for (int i = 0; i < settings.interstitialAd.engagedUsers.size(); i++) {
            if (settings.interstitialAd.engagedUsers.get(i).getId().equals(user.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Lists users from followers and notFollowingBack whose id is missing from likers, then shows
     * them through loadList.
     */
    public final void showNoLikes() {
        ArrayList<Users> all = new ArrayList<Users>();
        all.addAll(new ArrayList<Users>(settings.interstitialAd.followers));
        all.addAll(new ArrayList<Users>(settings.interstitialAd.notFollowingBack));
        boolean found;
        for (int i = 0; i < all.size(); i++) {
            Users u = all.get(i);
            found = false;
            for (int j = 0; j < settings.interstitialAd.likers.size(); j++) {
                if (settings.interstitialAd.likers.get(j).getId().equals(u.getId())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                userList.add(all.get(i));
            }
        }
        loadList();
    }

    /**
     * Like showNoLikes, but checks ids against commenters.
     */
    public final void showNoComments() {
        ArrayList<Users> all = new ArrayList<Users>();
        all.addAll(new ArrayList<Users>(settings.interstitialAd.followers));
        all.addAll(new ArrayList<Users>(settings.interstitialAd.notFollowingBack));
        boolean found;
        for (int i = 0; i < all.size(); i++) {
            Users u = all.get(i);
            found = false;
            for (int j = 0; j < settings.interstitialAd.commenters.size(); j++) {
                if (settings.interstitialAd.commenters.get(j).getId().equals(u.getId())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                userList.add(all.get(i));
            }
        }
        loadList();
    }

    /**
     * Used for both 108 and 116: every user who liked or commented, with counts merged into the
     * like count.
     */
    public final void showMutualFriends() {
        // Merge likers and commenters into one list, summing the counts of users found in both
        if (settings.interstitialAd.engagedUsers.size() <= 0) {
            ArrayList<Users> all = new ArrayList<Users>();
            all.addAll(new ArrayList<Users>(settings.interstitialAd.likers));
            all.addAll(new ArrayList<Users>(settings.interstitialAd.commenters));
            Users tmp;
            for (int i = 0; i < all.size(); i++) {
                int idx = indexOfUser(all.get(i));
                if (idx != -1) {
                    tmp = all.get(i);
                    tmp.setLikeCount(tmp.getLikeCount() + (tmp.getCommentCount() + settings.interstitialAd.engagedUsers.get(idx).getCommentCount() + settings.interstitialAd.engagedUsers.get(idx).getLikeCount()));
                    settings.interstitialAd.engagedUsers.set(idx, tmp);
                } else {
                    all.get(i).setLikeCount(all.get(i).getLikeCount() + all.get(i).getCommentCount());
                    settings.interstitialAd.engagedUsers.add(all.get(i));
                }
            }
        }
        // Unlike the other show* methods, this replaces userList with a copy of the merged list
        // instead of appending to it.
        userList = new ArrayList<Users>(settings.interstitialAd.engagedUsers);
        loadList();

    }

    /**
     * Builds the rows for the current listType. Each branch copies or takes its source list, sorts
     * where needed, snapshots allUsers, flags ad rows and binds a fresh adapter, in that order.
     */
    public final void loadList() {
        if (listType == 112) {
            mediaList = new ArrayList<Media>(settings.interstitialAd.posts);
            Collections.sort(mediaList, new MediaCommentsComparator());
            // For post lists markAdSlots works on mediaList, so it has to run after mediaList is
            // replaced and sorted.
            markAdSlots();
            mediaAdapter = new MediaAdapter(this, mediaList);
            binding.recyclerView.setAdapter(mediaAdapter);
        } else if (listType == 113) {
            mediaList = new ArrayList<Media>(settings.interstitialAd.posts);
            Collections.sort(mediaList, new MediaCommentsComparator());
            markAdSlots();
            mediaAdapter = new MediaAdapter(this, mediaList);
            binding.recyclerView.setAdapter(mediaAdapter);
        } else if (listType == 114) {
            mediaList = new ArrayList<Media>(settings.interstitialAd.posts);
            Collections.sort(mediaList, new MediaLikesComparator());
            markAdSlots();
            mediaAdapter = new MediaAdapter(this, mediaList);
            binding.recyclerView.setAdapter(mediaAdapter);
        } else if (listType == 106) {
            userList = new ArrayList<Users>(settings.interstitialAd.likers);
            Collections.sort(userList, new LikesToYouComparator());
            // The snapshot is shallow, so ad-slot flags set on userList rows are seen through
            // allUsers as well.
            allUsers = new ArrayList<Users>(userList);
            markAdSlots();
            adapterType = 1;
            userAdapter = new UserStatAdapter(this, userList, 1);
            binding.recyclerView.setAdapter(userAdapter);
        } else if (listType == 107) {
            userList = new ArrayList<Users>(settings.interstitialAd.commenters);
            Collections.sort(userList, new CommentsToYouComparator());
            allUsers = new ArrayList<Users>(userList);
            markAdSlots();
            adapterType = 2;
            userAdapter = new UserStatAdapter(this, userList, 2);
            binding.recyclerView.setAdapter(userAdapter);
        } else if (listType == 108 || listType == 116) {
            // userList already holds the merged users from showMutualFriends, so this branch only
            // sorts it.
            Collections.sort(userList, new LikesToYouComparator());
            allUsers = new ArrayList<Users>(userList);
            markAdSlots();
            adapterType = 3;
            userAdapter = new UserStatAdapter(this, userList, 3);
            binding.recyclerView.setAdapter(userAdapter);
        } else if (listType == 109) {
            // The no-likes, no-comments and no-engagement lists keep source order, with no sort,
            // and return after the same tail steps as the shared end of the method.
            adapterType = 1;
            allUsers = new ArrayList<Users>(userList);
            markAdSlots();
            userAdapter = new UserStatAdapter(this, userList, 1);
            binding.recyclerView.setAdapter(userAdapter);
            // The search bar appears only when there are more than seven rows, for example 8 rows
            // shows it and 7 hides it.
            binding.searchLinear.setVisibility(userList.size() > 7 ? View.VISIBLE : View.GONE);
            toggleAd(false);
            return;
        } else if (listType == 110) {
            adapterType = 2;
            allUsers = new ArrayList<Users>(userList);
            markAdSlots();
            userAdapter = new UserStatAdapter(this, userList, 2);
            binding.recyclerView.setAdapter(userAdapter);
            binding.searchLinear.setVisibility(userList.size() > 7 ? View.VISIBLE : View.GONE);
            toggleAd(false);
            return;
        } else if (listType == 111) {
            adapterType = 3;
            allUsers = new ArrayList<Users>(userList);
            markAdSlots();
            userAdapter = new UserStatAdapter(this, userList, 3);
            binding.recyclerView.setAdapter(userAdapter);
            binding.searchLinear.setVisibility(userList.size() > 7 ? View.VISIBLE : View.GONE);
            toggleAd(false);
            return;
        } else if (listType == 115) {
            Collections.sort(userList, new LikesToYouComparator());
            allUsers = new ArrayList<Users>(userList);
            markAdSlots();
            adapterType = 3;
            userAdapter = new UserStatAdapter(this, userList, 3);
            binding.recyclerView.setAdapter(userAdapter);
        }
        binding.searchLinear.setVisibility(userList.size() > 7 ? View.VISIBLE : View.GONE);
        // false switches the ad bar from the loading ad to a banner.
        toggleAd(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            binding.progressBar.setVisibility(View.GONE);
            if (progressTimer != null) {
                progressTimer.cancel();
                progressTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().maybeShowAd(this, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void startProgressUpdates() {
        // Cancels any earlier timer first, so at most one polling task runs.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        toggleAd(true);
        if (listType == 106)
            binding.progressBar.setProgress(settings.interstitialAd.likesProgress);
        else if (listType == 107)
            binding.progressBar.setProgress(settings.interstitialAd.commentsProgress);
        else if (listType == 108)
            binding.progressBar.setProgress((settings.interstitialAd.commentsProgress + settings.interstitialAd.likesProgress) / 2);
        else if (listType == 116)
            binding.progressBar.setProgress((settings.interstitialAd.commentsProgress + settings.interstitialAd.likesProgress) / 2);
        else if (listType == 109)
            binding.progressBar.setProgress(settings.interstitialAd.likesProgress);
        else if (listType == 110)
            binding.progressBar.setProgress(settings.interstitialAd.commentsProgress);
        else if (listType == 111)
            binding.progressBar.setProgress((settings.interstitialAd.commentsProgress + settings.interstitialAd.likesProgress) / 2);
        else if (listType == 115)
            binding.progressBar.setProgress((settings.interstitialAd.commentsProgress + settings.interstitialAd.likesProgress) / 2);
        progressTimer = new Timer();
        // java.util.Timer runs the task on its own background thread, first after 1 s and then
        // every 1 s, until hideProgress or onDestroy cancels it.
        progressTimer.scheduleAtFixedRate(new MediaProgressTimerTask(this), 1000, 1000);
    }

    // Every seventh row becomes an ad slot, alternating between the two ad kinds
    public final void markAdSlots() {
        // Ad-free users skip marking entirely, so any flags already on the rows are left as they
        // are.
        if (App.isAdFree()) {
            return;
        } else if (listType == 106 ||
                listType == 107 || listType == 108 ||
                listType == 116 || listType == 109 ||
                listType == 110 || listType == 111 ||
                listType == 115) {
            markUserAdSlots(userList);
        } else {
            // Clears the flags from any earlier pass first. Otherwise, after a re-sort or
            // re-filter, rows at old positions would keep being ad slots.
            for (int i = mediaList.size() - 1; i >= 0; i--) {
                if (mediaList.get(i).isAdSlot()) {
                    Media media = mediaList.get(i);
                    media.setAdSlot(false);
                    mediaList.set(i, media);
                }
            }
            // A random starting kind, so which ad type comes first differs between loads.
            boolean roll = new Random().nextBoolean();
            for (int i = 0; i < mediaList.size(); i++) {
                // Index 0 is skipped, so rows 7, 14, 21 and so on are flagged. With 16 rows and
                // roll starting true, row 7 gets alternate true and row 14 gets false.
                if (i == 0 || i % 7 != 0) {
                    continue;
                }
                Media media = mediaList.get(i);
                media.setAdSlot(true);
                if (roll) {
                    media.setAlternateAd(true);
                } else {
                    media.setAlternateAd(false);
                }
                roll = !roll;
                mediaList.set(i, media);
            }
        }
    }

    // Every seventh row of a user list becomes an ad slot; shared with FriendsActivity.
    public static void markUserAdSlots(ArrayList<Users> userList) {
        // Works in place on the given list, flagging its existing Users rows rather than inserting
        // new ones.
        for (int i = userList.size() - 1; i >= 0; i--) {
            if (userList.get(i).isAdSlot()) {
                Users u = userList.get(i);
                u.setAdSlot(false);
                userList.set(i, u);
            }
        }
        boolean roll = new Random().nextBoolean();
        for (int i = 0; i < userList.size(); i++) {
            if (i == 0 || i % 7 != 0) {
                continue;
            }
            Users u = userList.get(i);
            u.setAdSlot(true);
            if (roll) {
                u.setAlternateAd(true);
            } else {
                u.setAlternateAd(false);
            }
            roll = !roll;
            userList.set(i, u);
        }
    }

    /**
     * Rebuilds the shown rows from allUsers for the search text, re-marks ad slots for the new
     * positions and binds a fresh adapter with the stored adapterType.
     */
    public static void filterUsers(MediaActivity instance, String text) {
        instance.userList.clear();
        // The adapter is detached before userList is cleared and refilled, so the old adapter is
        // not left pointing at a list that changed under it.
        instance.binding.recyclerView.setAdapter(null);
        filterInto(instance.allUsers, instance.userList, text);
        instance.markAdSlots();
        // With no matches no adapter is set, so the list stays empty until the text changes again.
        if (instance.userList.size() > 0) {
            instance.userAdapter = new UserStatAdapter(instance, instance.userList, instance.adapterType);
            instance.binding.recyclerView.setAdapter(instance.userAdapter);
        }
    }

    // Puts the users of allUsers that match the text into userList; shared with FriendsActivity.
    public static void filterInto(ArrayList<Users> allUsers, ArrayList<Users> userList, String text) {
        // text must be non-null. Empty text copies every user, and the method appends to userList
        // without clearing it, so callers clear it first.
        if (text.length() == 0) {
            for (int i = 0; i < allUsers.size(); i++) {
                userList.add(allUsers.get(i));
            }
        } else {
            for (int i = 0; i < allUsers.size(); i++) {
                // Case-insensitive substring match on username or full name, using the default
                // locale. For example, "ann" matches the username "Joanna". A null username or
                // full name would throw.
                if (allUsers.get(i).getUsername().toLowerCase().contains(text.toLowerCase()) ||
                        allUsers.get(i).getFullName().toLowerCase().contains(text.toLowerCase())) {
                    userList.add(allUsers.get(i));
                }
            }
        }
    }

    /**
     * Static pass-throughs that let code outside the activity trigger a load or a show* method on
     * a given instance.
     */
    public static void callLoadList(MediaActivity instance) {
        instance.loadList();
    }

    public static void callShowNoLikes(MediaActivity instance) {
        instance.showNoLikes();
    }

    public static void callShowNoComments(MediaActivity instance) {
        instance.showNoComments();
    }

    public static void callShowMutualFriends(MediaActivity instance) {
        instance.showMutualFriends();
    }

    public static void callShowNoLikesAndComments(MediaActivity instance) {
        instance.showNoLikesAndComments();
    }

    public static void callShowSecretAdmirers(MediaActivity instance) {
        instance.showSecretAdmirers();
    }

    /**
     * Ends progress polling: it hides the bar, cancels the timer and clears the field so
     * startProgressUpdates can start afresh.
     */
    public static void hideProgress(MediaActivity instance) {
        instance.binding.progressBar.setVisibility(View.GONE);
        if (instance.progressTimer != null) {
            instance.progressTimer.cancel();
            instance.progressTimer = null;
        }
    }

    /**
     * true fills the ad bar while data load, with a native ad if one is ready or otherwise a
     * full-width slide image. false shows a banner once the list is shown.
     */
    public final void toggleAd(boolean loading) {
        if (loading) {
            if (settings.adReady) {
                AdManager.getInstance().populateNativeAd(MediaActivity.this, binding.adBar, R.layout.googe_ad_media);
            } else {
                // Show banner image
                FrameLayout adBar = binding.adBar;
                try {
                    adBar.removeAllViews();
                    ImageView imageView = new ImageView(MediaActivity.this);
                    // The image height is 500/720 of the screen width, for example 750 px for a
                    // 1080 px wide screen.
                    int height = 500 * settings.width / 720;
                    FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(settings.width, height);
                    imageView.setLayoutParams(mParams);
                    adBar.addView(imageView);
                    AdManager.getInstance().showNextSlide(MediaActivity.this, imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Called at the end of loadList, so the banner replaces whatever the loading state put
            // in the ad bar.
            AdManager.getInstance().showBannerAd(MediaActivity.this, binding.adBar, true);
        }
    }
}
