/*
 * Picks one of the account lists held in AdConfig's interstitialAd by the WHAT code, copies it
 * into allUsers and shows the result of filterUsers. The search watcher calls filterUsers again
 * with each new text. allUsers stays the full list for the screen's whole life, while userList is
 * cleared and refilled on every filter, so searching never loses users. Ads are offered on entry
 * and again after Back.
 */
package com.bralario.fullanalyzer;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.adapter.UsersAdapter;
import app.download.AdConfig;
import ads.AdManager;
import app.ui3.FriendsSearchWatcher;
import app.ui.binding.SearchLayoutBinding;

import com.bralario.app.App;
import com.bralario.data.Users;

import java.util.ArrayList;

/**
 * The friend lists of the Home tab, chosen by the int extra "WHAT": 100 gained, 101 lost, 102
 * blocked, 103 mutual, 104 fans, 105 not following back. MediaActivity is its twin.
 */
public class FriendsActivity extends AppCompatActivity {

    public SearchLayoutBinding binding;
    public UsersAdapter adapter;
    public int listType;
    /**
     * The interstitialAd field of this singleton holds the lists read here.
     */
    public AdConfig settings = AdConfig.getInstance();
    public ArrayList<Users> userList = new ArrayList<>();
    public ArrayList<Users> allUsers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        settings.applyToolbarFont(binding.toolbar);
        AdManager.getInstance().maybeShowAd(this, false);
        MediaActivity.setUpSearchBar(binding, settings);
        binding.searchEdit.addTextChangedListener(new FriendsSearchWatcher(this));
        // The launching intent must carry extras, since getExtras() returns null without any.
        listType = getIntent().getExtras().getInt("WHAT");
        // A code outside 100 to 105 matches no branch, so the title stays as it was and allUsers
        // stays the empty list from its initializer.
        if (listType == 100) {
            getSupportActionBar().setTitle("Gained Followers");
            // A new list of the same Users objects, so filtering never changes the held list
            // itself.
            allUsers = new ArrayList<>(settings.interstitialAd.gainedFollowers);
        } else if (listType == 101) {
            getSupportActionBar().setTitle("Lost Followers");
            allUsers = new ArrayList<>(settings.interstitialAd.lostFollowers);
        } else if (listType == 102) {
            getSupportActionBar().setTitle("Who Blocked You");
            allUsers = new ArrayList<>(settings.interstitialAd.blocked);
        } else if (listType == 103) {
            getSupportActionBar().setTitle("Mutual Friends");
            allUsers = new ArrayList<>(settings.interstitialAd.mutualFollowers);
        } else if (listType == 104) {
            getSupportActionBar().setTitle("Fans");
            allUsers = new ArrayList<>(settings.interstitialAd.fans);
        } else if (listType == 105) {
            getSupportActionBar().setTitle("Not Following Back");
            allUsers = new ArrayList<>(settings.interstitialAd.notFollowingBack);
        }
        filterUsers(this, "");
        // The search bar shows only for 8 users or more; 7 or fewer show without it.
        binding.searchLinear.setVisibility(allUsers.size() > 7 ? View.VISIBLE : View.GONE);
        AdManager.getInstance().showBannerAd(this, binding.adBar, true);
    }

    /**
     * Shows the users that match the text, with ad slots marked again on the shown rows; empty
     * text shows them all.
     */
    public static void filterUsers(FriendsActivity instance, String text) {
        instance.userList.clear();
        // The adapter is detached before the list it shows is cleared and is reattached only when
        // something matched. Text that matches nobody therefore leaves the list with no adapter at
        // all.
        instance.binding.recyclerView.setAdapter(null);
        MediaActivity.filterInto(instance.allUsers, instance.userList, text);
        // Slots are marked on the filtered list, so they follow shown positions: with 9 users the
        // 8th row, index 7, gets one.
        if (!App.isAdFree()) {
            MediaActivity.markUserAdSlots(instance.userList);
        }
        if (instance.userList.size() > 0) {
            instance.adapter = new UsersAdapter(instance, instance.userList);
            instance.binding.recyclerView.setAdapter(instance.adapter);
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
}
