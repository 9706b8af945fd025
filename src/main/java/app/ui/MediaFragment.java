/*
 * Builds the media stats screen from frag_media. Five tiles, a lock icon and the labels are sized
 * from the screen size and typeface in the AdConfig object, and a banner is shown in adBar through
 * AdManager. Each tile listener first calls checkLogin, which sends action 121 to MediaCallback on
 * an empty user id. The two secret tiles share the bannerEnabled flag. While it is unset, their
 * listeners open ProActivity for a result; a RESULT_OK for request 115 or 116 sets the flag,
 * stores the day of month under SECRET and hides the lock.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ads.AdManager;
import app.download.AdConfig;
import app.ui.binding.AnalyzerStatsBindingBase;
import com.bralario.app.App;
import com.bralario.fullanalyzer.R;

import java.util.Calendar;

public class MediaFragment extends Fragment {
    /**
     * Set in onCreateView. updateVisibility and onActivityResult write through it, so the view
     * must exist first.
     */
    public AnalyzerStatsBindingBase binding;
    public AdConfig state;
    /**
     * Must be assigned before clicks or results arrive, since checkLogin and onActivityResult call
     * it directly.
     */
    public MediaCallback callback;

    public MediaFragment() {
        super();
        state = AdConfig.getInstance();
    }

    public static boolean isLoggedIn(MediaFragment fragment) {
        return fragment.checkLogin();
    }

    /**
     * One lock icon covers both secret tiles. Premium sets bannerEnabled and hides it.
     */
    public void updateVisibility() {
        if (App.isPremium()) {
            state.bannerEnabled = true;
            binding.lockIcon.setVisibility(View.GONE);
        } else {
            // Without premium, the lock follows bannerEnabled alone. Nothing here clears the flag,
            // so a past unlock keeps the lock hidden.
            if (state.bannerEnabled) {
                binding.lockIcon.setVisibility(View.GONE);
            } else {
                binding.lockIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    public final boolean checkLogin() {
        // An empty user id sends action 121 to the callback, and returning false stops the calling
        // listener.
        if (App.getUserId().equals("")) {
            callback.onMediaAction(121);
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_media, container, false);
        // Sizes are scaled from a 720x1280 reference layout
        LinearLayout.LayoutParams postParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        postParams.topMargin = state.height * 120 / 1280;
        binding.postLinear.setLayoutParams(postParams);

        LinearLayout.LayoutParams secretParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        secretParams.topMargin = state.height * 40 / 1280;
        binding.secretLinear.setLayoutParams(secretParams);

        // Tiles are 335/720 of width with a 205:335 ratio; on a 1080 width that is 502 wide and
        // 502*205/335 = 307 tall. Four tiles share this object. The fifth tile gets a new one with
        // a smaller top margin.
        LinearLayout.LayoutParams forParams = new LinearLayout.LayoutParams(state.width * 335 / 720, state.width * 335 / 720 * 205 / 335);
        forParams.topMargin = state.height * 20 / 1280;
        forParams.leftMargin = forParams.rightMargin = state.width * 8 / 720;
        binding.mostPopularLinear.setLayoutParams(forParams);
        binding.mostLikeLinear.setLayoutParams(forParams);
        binding.admiresLinear.setLayoutParams(forParams);
        binding.bestLinear.setLayoutParams(forParams);

        forParams = new LinearLayout.LayoutParams(state.width * 335 / 720, state.width * 335 / 720 * 205 / 335);
        forParams.topMargin = state.height * 15 / 1280;
        binding.mostCommentLinear.setLayoutParams(forParams);

        // The lock is square at 40/1280 of height, with a margin of 10/720 of width on each side.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(state.height * 40 / 1280, state.height * 40 / 1280);
        layoutParams.leftMargin = layoutParams.rightMargin = state.width * 10 / 720;
        binding.lockIcon.setLayoutParams(layoutParams);

        // Horizontal padding is 30/720 of width, which is 45 pixels on a 1080 width. Vertical
        // padding is zero.
        binding.mostPopularLinear.setPadding(state.width * 30 / 720, 0, state.width * 30 / 720, 0);
        binding.mostLikeLinear.setPadding(state.width * 30 / 720, 0, state.width * 30 / 720, 0);
        binding.admiresLinear.setPadding(state.width * 30 / 720, 0, state.width * 30 / 720, 0);
        binding.bestLinear.setPadding(state.width * 30 / 720, 0, state.width * 30 / 720, 0);
        binding.mostCommentLinear.setPadding(state.width * 30 / 720, 0, state.width * 30 / 720, 0);
        updateVisibility();

        // Text sizes are in pixels: 35/720 of width for section headers and 33/720 for tile
        // labels, which is 52 and 49 on a 1080 width.
        binding.postText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.mostPopularText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 33 / 720);
        binding.mostLikeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 33 / 720);
        binding.mostCommentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 33 / 720);
        binding.secretText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 35 / 720);
        binding.admiresText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 33 / 720);
        binding.bestText.setTextSize(TypedValue.COMPLEX_UNIT_PX, state.width * 33 / 720);

        binding.postText.setTypeface(state.typeface);
        binding.mostPopularText.setTypeface(state.typeface);
        binding.mostLikeText.setTypeface(state.typeface);
        binding.mostCommentText.setTypeface(state.typeface);
        binding.secretText.setTypeface(state.typeface);
        binding.admiresText.setTypeface(state.typeface);
        binding.bestText.setTypeface(state.typeface);

        // The two secret listeners use request codes 115 and 116, the only ones onActivityResult
        // accepts on RESULT_OK.
        binding.mostPopularLinear.setOnClickListener(new MediaFollowersListener(this));
        binding.mostLikeLinear.setOnClickListener(new MediaFollowingListener(this));
        binding.mostCommentLinear.setOnClickListener(new MediaPostsListener(this));
        binding.admiresLinear.setOnClickListener(new MediaSecretListener(this));
        binding.bestLinear.setOnClickListener(new MediaSecretProListener(this));

        // The banner container's existing params are edited in place to lift it 100/1280 of height
        // above the bottom before the banner is requested.
        FrameLayout.LayoutParams adLayoutParams = (FrameLayout.LayoutParams) binding.adBar.getLayoutParams();
        adLayoutParams.bottomMargin = state.height * 100 / 1280;

        AdManager.getInstance().showBannerAd(getActivity(), binding.adBar, true);
        return binding.getRoot();
    }

    /**
     * Only RESULT_OK for request 115 or 116 unlocks, and the saved SECRET value is the day of
     * month. Result code 124 from any request refreshes the lock and sends action 123.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 116 || requestCode == 115) {
                state.bannerEnabled = true;
                int day = Calendar.getInstance().get(Calendar.DATE);
                App.editor.putInt("SECRET", day).commit();
                updateVisibility();
            }
        } else if (resultCode == 124) {
            updateVisibility();
            callback.onMediaAction(123);
        }
    }

    /**
     * Implemented by the host. It receives 121 from checkLogin and 123 when result code 124
     * arrives.
     */
    public interface MediaCallback {
        void onMediaAction(int what);
    }
}
