/*
 * Builds the main stats screen from the frag_main layout. Every section, lock icon and label is
 * sized from the screen width and height held in the AdConfig object, and counts are filled from
 * its interstitialAd data. Each tile listener first runs checkLogin, which reports action 121 to
 * MainCallback when the user id is empty. Locked tiles open ProActivity for a result;
 * onActivityResult then sets the matching unlock flag or the PREMIUM preference, stores the day of
 * month, and calls updateVisibility to hide locks. onCreateView must run first, since every other
 * method writes through binding.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.download.AdConfig;
import app.ui.binding.ProfileBaseBinding;
import com.bralario.app.App;
import com.bralario.fullanalyzer.R;
import com.bumptech.glide.Glide;

import java.util.Calendar;

public class MainFragment extends Fragment {
    /**
     * Set in onCreateView. updateVisibility, updateStats and onActivityResult all write through
     * it, so none of them may run before the view is created.
     */
    public ProfileBaseBinding binding;
    /**
     * Object returned by AdConfig.getInstance(). Its interstitialShown and rewardEnabled flags
     * gate the lost and unfollower tiles, both here and in FollowersProListener and
     * FriendsProListener. Its width, height and typeface drive all sizing.
     */
    public AdConfig state;
    /**
     * Must be assigned before a tile is clicked or a result arrives, because checkLogin and
     * onActivityResult call it directly.
     */
    public MainCallback callback;

    public MainFragment() {
        super();
        state = AdConfig.getInstance();
    }

    /**
     * Static entry used by the tile listeners. It returns checkLogin, so a false result has
     * already sent action 121.
     */
    public static boolean isLoggedIn(MainFragment fragment) {
        return fragment.checkLogin();
    }

    /**
     * Shows or hides the three lock icons from premium status and the two unlock flags. Premium
     * also forces both flags to true, and nothing here clears them, so a later non-premium call
     * keeps the lost and unfollower tiles unlocked.
     */
    public void updateVisibility() {
        if (App.isPremium()) {
            state.interstitialShown = true;
            state.rewardEnabled = true;
            binding.lockBlock.setVisibility(View.GONE);
            binding.lockLost.setVisibility(View.GONE);
            binding.lockUnfollower.setVisibility(View.GONE);

            // Blocked and lost counts are filled here because premium unlocks them. A null
            // interstitialAd skips this, and any other exception is printed without stopping the
            // method.
            try {
                if (state.interstitialAd != null) {
                    binding.blockValue.setText(state.interstitialAd.blocked.size() + "");
                    binding.lostValue.setText(state.interstitialAd.lostFollowers.size() + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Blocked stays locked for every non-premium user; only the other two locks follow
            // their flags.
            binding.lockBlock.setVisibility(View.VISIBLE);

            if (state.interstitialShown) {
                binding.lockLost.setVisibility(View.GONE);
            } else {
                binding.lockLost.setVisibility(View.VISIBLE);
            }

            if (state.rewardEnabled) {
                binding.lockUnfollower.setVisibility(View.GONE);
            } else {
                binding.lockUnfollower.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An empty user id sends action 121 to the callback and returns false, so the calling listener
     * starts nothing.
     */
    public final boolean checkLogin() {
        if (App.getUserId().equals("")) {
            callback.onMainAction(121);
            return false;
        }
        return true;
    }

    /**
     * group picks one group of views: 1 is the profile header, 2 the follower lists, 3 likes and
     * comments, 4 the blocked count. Any other value does nothing. An exception, such as a null
     * interstitialAd, is printed and leaves the rest of that group unchanged.
     */
    public void updateStats(int group) {
        try {
            if (group == 1) {
                binding.followersText.setText(state.interstitialAd.followerCount + "\nFollowers");
                binding.followingText.setText(state.interstitialAd.followingCount + "\nFollowing");
                binding.postText.setText(state.interstitialAd.postCount + "\nPosts");

                Glide.with(getActivity())
                        .load(state.interstitialAd.profilePicUrl)
                        .dontAnimate()
                        .into(binding.profileImage);

            } else if (group == 2) {
                binding.friendsValue.setText(state.interstitialAd.mutualFollowers.size() + "");
                binding.fansValue.setText(state.interstitialAd.fans.size() + "");
                binding.unfollowerValue.setText(state.interstitialAd.notFollowingBack.size() + "");
                binding.gainedValue.setText(state.interstitialAd.gainedFollowers.size() + "");

                // The lost count shows only after the unlock flag is set; otherwise a question
                // mark is shown.
                if (state.interstitialShown) {
                    binding.lostValue.setText(state.interstitialAd.lostFollowers.size() + "");
                } else {
                    binding.lostValue.setText("?");
                }

            } else if (group == 3) {
                binding.likeText.setText(state.interstitialAd.likeCount + "\nLikes");
                binding.commentText.setText(state.interstitialAd.commentCount + "\nComments");

            } else if (group == 4) {
                // The blocked count needs premium itself rather than a flag, matching the blocked
                // lock in updateVisibility, which stays visible without premium.
                if (App.isPremium()) {
                    binding.blockValue.setText(state.interstitialAd.blocked.size() + "");

                } else {
                    binding.blockValue.setText("?");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_main, container, false);

        // Sizes are scaled from a 720x1280 reference layout
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(state.height * 180 / 1280, state.height * 180 / 1280, Gravity.CENTER_HORIZONTAL);
        // Sizes use integer math, multiplying before dividing. On a 1920-pixel height the image
        // frame is 1920*180/1280 = 270 pixels square, with a 1920*358/1280 = 537 pixel top margin.
        params.topMargin = state.height * 358 / 1280;
        binding.imageFrame.setLayoutParams(params);
        // The existing params object of contentLayout is edited in place rather than replaced, so
        // its other values from the layout XML are kept.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        layoutParams.bottomMargin = state.height * 90 / 1280;

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.topMargin = state.height * 110 / 1280;
        binding.statsLinear.setLayoutParams(imageParams);

        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        actionParams.topMargin = state.height * 40 / 1280;
        binding.actionLinear.setLayoutParams(actionParams);

        LinearLayout.LayoutParams gainLossParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gainLossParams.topMargin = state.height * 230 / 1280;
        binding.gainLossLinear.setLayoutParams(gainLossParams);

        // blockParams is one object shared by the block and fans sections, so changing its margin
        // moves both.
        LinearLayout.LayoutParams blockParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        blockParams.topMargin = state.height * 20 / 1280;
        binding.blockSectionLinear.setLayoutParams(blockParams);
        binding.fansSectionLinear.setLayoutParams(blockParams);

        // Tile width is 335/720 of screen width, and height keeps a 200:328 ratio, truncated at
        // each step. On a 1080-pixel width that is 1080*335/720 = 502 wide and 502*200/328 = 306
        // tall. This one object is shared by all six tiles.
        FrameLayout.LayoutParams botLayoutParams = new FrameLayout.LayoutParams(state.width * 335 / 720, state.width * 335 / 720 * 200 / 328, Gravity.CENTER);
        botLayoutParams.gravity = Gravity.CENTER;
        binding.gainedLinear.setLayoutParams(botLayoutParams);
        binding.lostLinear.setLayoutParams(botLayoutParams);
        binding.blockLinear.setLayoutParams(botLayoutParams);
        binding.friendsLinear.setLayoutParams(botLayoutParams);
        binding.fansLinear.setLayoutParams(botLayoutParams);
        binding.unfollowerLinear.setLayoutParams(botLayoutParams);

        // Lock icons are square at 40/1280 of height, for example 60 pixels on a 1920 height. They
        // are pinned top right with a 30/720-of-width inset, and the three locks share this
        // object.
        FrameLayout.LayoutParams lockParams = new FrameLayout.LayoutParams(state.height * 40 / 1280, state.height * 40 / 1280, Gravity.RIGHT | Gravity.TOP);
        lockParams.topMargin = lockParams.rightMargin = state.width * 30 / 720;
        binding.lockBlock.setLayoutParams(lockParams);
        binding.lockLost.setLayoutParams(lockParams);
        binding.lockUnfollower.setLayoutParams(lockParams);
        updateVisibility();

        // Text sizes are raw pixels taken from width. On a 1080 width, 35/720 gives 52 (37800/720
        // = 52.5, truncated), 30/720 gives 45 and 24/720 gives 36.
        binding.followersText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.followingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.likeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.postText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.commentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.gainedValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.gainedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 30 / 720);
        binding.lostValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.lostText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 30 / 720);
        binding.blockValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.blockText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 30 / 720);
        binding.friendsValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.friendsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 30 / 720);
        binding.friendsSlogan.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 24 / 720);
        binding.fansValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.fansText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 30 / 720);
        binding.fansSlogan.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 24 / 720);
        binding.unfollowerValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.unfollowerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 30 / 720);
        binding.unfollowerSlogan.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 24 / 720);

        binding.followersText.setTypeface(state.typeface);
        binding.followingText.setTypeface(state.typeface);
        binding.likeText.setTypeface(state.typeface);
        binding.postText.setTypeface(state.typeface);
        binding.commentText.setTypeface(state.typeface);
        binding.gainedValue.setTypeface(state.typeface);
        binding.gainedText.setTypeface(state.typeface);
        binding.lostValue.setTypeface(state.typeface);
        binding.lostText.setTypeface(state.typeface);
        binding.blockValue.setTypeface(state.typeface);
        binding.blockText.setTypeface(state.typeface);
        binding.friendsValue.setTypeface(state.typeface);
        binding.friendsText.setTypeface(state.typeface);
        binding.friendsSlogan.setTypeface(state.typeface);
        binding.fansValue.setTypeface(state.typeface);
        binding.fansText.setTypeface(state.typeface);
        binding.fansSlogan.setTypeface(state.typeface);
        binding.unfollowerValue.setTypeface(state.typeface);
        binding.unfollowerText.setTypeface(state.typeface);
        binding.unfollowerSlogan.setTypeface(state.typeface);

        // The unfollower, lost and blocked tiles get listeners that open ProActivity for a result
        // when locked. Their request codes are 105, 101 and 102, matching onActivityResult.
        binding.friendsLinear.setOnClickListener(new FriendsClickListener(this));
        binding.fansLinear.setOnClickListener(new FriendsStatsListener(this));
        binding.unfollowerLinear.setOnClickListener(new FriendsProListener(this));
        binding.gainedLinear.setOnClickListener(new FriendsFollowingListener(this));
        binding.lostLinear.setOnClickListener(new FollowersProListener(this));
        binding.blockLinear.setOnClickListener(new PremiumListener(this));
        return binding.getRoot();
    }

    /**
     * Handles results from ProActivity opened by the lock listeners. On RESULT_OK, request 101
     * unlocks lost followers and 105 unlocks unfollowers, each saving the day of month under its
     * own key. Request 102 saves PREMIUM as true. Other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                state.interstitialShown = true;

                binding.lostValue.setText("" + state.interstitialAd.lostFollowers.size());
                // Calendar.DATE is the day of the month (1 to 31), so only that number is saved.
                // commit writes synchronously before the locks are refreshed.
                int day = Calendar.getInstance().get(Calendar.DATE);
                App.editor.putInt("FOLLOWERLOST", day).commit();
                updateVisibility();

            } else if (requestCode == 105) {
                state.rewardEnabled = true;

                int day = Calendar.getInstance().get(Calendar.DATE);
                App.editor.putInt("UNFOLLOWER", day).commit();
                updateVisibility();

            } else if (requestCode == 102) {
                // After PREMIUM is saved, the blocked count is shown directly, the locks are
                // refreshed and action 123 goes to the callback.
                App.editor.putBoolean("PREMIUM", true).commit();
                binding.blockValue.setText("" + state.interstitialAd.blocked.size());
                updateVisibility();
                callback.onMainAction(123);
            }
        } else if (resultCode == 124) {
            binding.blockValue.setText("" + state.interstitialAd.blocked.size());
            binding.lostValue.setText("" + state.interstitialAd.lostFollowers.size());
            updateVisibility();
            callback.onMainAction(123);
        }
    }

    /**
     * Implemented by the host. It receives 121 from checkLogin, and 123 after request 102 succeeds
     * or result code 124 arrives.
     */
    public interface MainCallback {
        void onMainAction(int what);
    }
}
