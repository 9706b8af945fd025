/*
 * Shows the engagement screen: six feature tiles in two groups, each group behind a lock badge,
 * all sized from the screen size held in AdConfig. Each tile click goes to a listener class that
 * first checks login through canAccess, then either opens MediaActivity or, while that tile's
 * group is locked, launches ProActivity for a result. onActivityResult turns a successful result
 * into an unlock flag on settings, saves the day of month through App.editor and redraws the
 * badges with refreshBadges. Requests for the host, such as login, leave through the
 * EngagementCallback listener.
 */
package app.ui;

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
import app.ui.binding.ResultsBaseBinding;

import com.bralario.app.App;

import java.util.Calendar;

public class EngagementFragment extends Fragment
{
	/**
	 * The click listeners read this same object through owner.settings: interstitialLoaded unlocks
	 * request codes 106-108 and nativeEnabled unlocks 109-111, while width, height and typeface
	 * drive every size in onCreateView.
	 */
	public AdConfig settings;
    /**
     * Must be assigned by the host before a tile is clicked without a session or a 124 result
     * arrives, because both paths call it directly.
     */
    public EngagementFragment.EngagementCallback listener;
    /**
     * Created in onCreateView; refreshBadges reads lock views from it, so it is only usable after
     * inflation.
     */
    public ResultsBaseBinding binding;
	public EngagementFragment() {
		super();
		this.settings = AdConfig.getInstance();
	}
	// Without a session the host is asked to log in first.
	public final boolean canAccess()
	{
		if(App.getSession().equals("") == true)
		{
			// 121 is the request code sent to the host, and the false return stops the calling
			// click listener from opening any activity.
			this.listener.onRequest(121);
			return false;
		}
		return true;
	}
	/**
	 * The click listeners use this static entry point; it forwards to canAccess, including its
	 * login request to the host.
	 */
	public static boolean checkAccess(final EngagementFragment fragment)
	{
		return fragment.canAccess();
	}
    /**
     * Premium forces both unlock flags on and hides both badges; otherwise each badge is hidden
     * exactly when its own flag is set. Example: not premium, interstitialLoaded true and
     * nativeEnabled false give lockBest GONE and lockGhost VISIBLE.
     */
    public void refreshBadges()
    {
        if(App.isPremium() == true)
        {
            // These writes stay on settings, so later clicks open MediaActivity directly instead
            // of ProActivity.
            this.settings.interstitialLoaded = true;
            this.settings.nativeEnabled = true;
            this.binding.lockGhost.setVisibility(View.GONE);
            this.binding.lockBest.setVisibility(View.GONE);
        }
        else
        {
            if(this.settings.interstitialLoaded == true)
            {
                this.binding.lockBest.setVisibility(View.GONE);
            }
            else
            {
                this.binding.lockBest.setVisibility(View.VISIBLE);
            }
            if(this.settings.nativeEnabled == true)
            {
                this.binding.lockGhost.setVisibility(View.GONE);
            }
            else
            {
                this.binding.lockGhost.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Inflation must come first, because every later step, including refreshBadges, reads
        // views from binding.
        this.binding = DataBindingUtil.inflate(inflater, com.bralario.fullanalyzer.R.layout.frag_engagement, container, false);
        // sizes are scaled against a 720x1280 reference screen
        final LinearLayout.LayoutParams params_best = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // On a 1080x1920 screen this gives 1920*100/1280 = 150 px above the first group; the
        // second group gets 1920*20/1280 = 30 px.
        params_best.topMargin = this.settings.height * 100 / 1280;
        this.binding.bestLinear.setLayoutParams(params_best);
        final LinearLayout.LayoutParams params_ghost = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params_ghost.topMargin = this.settings.height * 20 / 1280;
        this.binding.ghostLinear.setLayoutParams(params_ghost);
        // Tile width is 335/720 of the screen width, and the height keeps a 335:195 ratio. At 1080
        // wide, 1080*335/720 = 502 and 502*195/335 = 292 after integer division.
        final int feature_width = this.settings.width * 335 / 720;
        final int feature_height = feature_width * 195 / 335;
        // One LayoutParams object is shared by the four side tiles, so any change to it reaches
        // all four; each of them also gets side margins of 8/720 of the width.
        final LinearLayout.LayoutParams params_feature = new LinearLayout.LayoutParams(feature_width, feature_height);
        params_feature.topMargin = this.settings.height * 12 / 1280;
        params_feature.leftMargin = this.settings.width * 8 / 720;
        params_feature.rightMargin = this.settings.width * 8 / 720;
        this.binding.mostLikeLinear.setLayoutParams(params_feature);
        this.binding.mostCommentLinear.setLayoutParams(params_feature);
        this.binding.leastLikeLinear.setLayoutParams(params_feature);
        this.binding.leastCommentLinear.setLayoutParams(params_feature);
        // The remaining two tiles get the same size and top gap but no side margins.
        final LinearLayout.LayoutParams params_feature2 = new LinearLayout.LayoutParams(feature_width, feature_height);
        params_feature2.topMargin = this.settings.height * 12 / 1280;
        this.binding.mostLikeCommentLinear.setLayoutParams(params_feature2);
        this.binding.leastLikeCommentLinear.setLayoutParams(params_feature2);
        // The lock badge is square and sized from the height, not the width: 1920*40/1280 = 60 px.
        final int lock_width = this.settings.height * 40 / 1280;
        final LinearLayout.LayoutParams params_lock = new LinearLayout.LayoutParams(lock_width, lock_width);
        params_lock.leftMargin = this.settings.width * 10 / 720;
        this.binding.lockBest.setLayoutParams(params_lock);
        this.binding.lockGhost.setLayoutParams(params_lock);
        // Horizontal padding inside every tile is 1080*30/720 = 45 px on a 1080-wide screen.
        final int padding = this.settings.width * 30 / 720;
        this.binding.mostLikeLinear.setPadding(padding, 0, padding, 0);
        this.binding.mostCommentLinear.setPadding(padding, 0, padding, 0);
        this.binding.mostLikeCommentLinear.setPadding(padding, 0, padding, 0);
        this.binding.leastLikeLinear.setPadding(padding, 0, padding, 0);
        this.binding.leastCommentLinear.setPadding(padding, 0, padding, 0);
        this.binding.leastLikeCommentLinear.setPadding(padding, 0, padding, 0);
        // Called once the lock views have their params, so the screen opens showing the current
        // unlock state.
        this.refreshBadges();
        // Group headings use 35/720 of the width and tile captions use 33/720, as raw pixels: 52
        // and 49 at 1080 wide after truncation.
        this.binding.bestText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 35 / 720);
        this.binding.mostLikeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 33 / 720);
        this.binding.mostCommentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 33 / 720);
        this.binding.mostLikeCommentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 33 / 720);
        this.binding.ghostText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 35 / 720);
        this.binding.leastLikeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 33 / 720);
        this.binding.leastCommentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 33 / 720);
        this.binding.leastLikeCommentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 33 / 720);
        this.binding.bestText.setTypeface(this.settings.typeface);
        this.binding.mostLikeText.setTypeface(this.settings.typeface);
        this.binding.mostCommentText.setTypeface(this.settings.typeface);
        this.binding.mostLikeCommentText.setTypeface(this.settings.typeface);
        this.binding.ghostText.setTypeface(this.settings.typeface);
        this.binding.leastLikeText.setTypeface(this.settings.typeface);
        this.binding.leastCommentText.setTypeface(this.settings.typeface);
        this.binding.leastLikeCommentText.setTypeface(this.settings.typeface);
        // Tiles map to request codes as follows: mostLike 106, mostComment 107, mostLikeComment
        // 108, leastLike 109, leastComment 110, leastLikeComment 111. The first three check
        // interstitialLoaded and the last three check nativeEnabled.
        this.binding.mostLikeLinear.setOnClickListener(new FollowersClickListener(this));
        this.binding.mostCommentLinear.setOnClickListener(new LikesClickListener(this));
        this.binding.mostLikeCommentLinear.setOnClickListener(new CommentsClickListener(this));
        this.binding.leastLikeLinear.setOnClickListener(new ViewsClickListener(this));
        this.binding.leastCommentLinear.setOnClickListener(new StoriesClickListener(this));
        this.binding.leastLikeCommentLinear.setOnClickListener(new ReelsClickListener(this));
        ((FrameLayout.LayoutParams)this.binding.adBar.getLayoutParams()).bottomMargin = this.settings.height * 100 / 1280;
        // The banner is requested after adBar's bottom margin has been changed in place on its
        // existing params. The cast to FrameLayout.LayoutParams requires adBar's parent to be a
        // FrameLayout.
        AdManager.getInstance().showBannerAd(this.getActivity(), this.binding.adBar, true);
        return this.binding.getRoot();
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        this.getActivity();
        // -1 is Activity.RESULT_OK. For 107, the != 107 test fails, so the nested block is skipped
        // and the interstitialLoaded branch runs. For 110, the first three tests pass and != 110
        // fails, so it falls to the nativeEnabled branch. Any code outside 106-111 returns without
        // a change.
        if(resultCode == -1)
        {
            // 106-108 unlock the "BESTFOLLOWER" section, 109-111 the "GHOST" one; the day of month is stored
            this.settings.getClass();
            if(requestCode != 106)
            {
                this.settings.getClass();
                if(requestCode != 107)
                {
                    this.settings.getClass();
                    if(requestCode != 108)
                    {
                        this.settings.getClass();
                        if(requestCode != 109)
                        {
                            this.settings.getClass();
                            if(requestCode != 110)
                            {
                                this.settings.getClass();
                                if(requestCode != 111)
                                {
                                    return;
                                }
                            }
                        }
                        this.settings.nativeEnabled = true;
                        // Calendar field 5 is DAY_OF_MONTH, so only a number from 1 to 31 is
                        // stored, without month or year.
                        App.editor.putInt("GHOST", Calendar.getInstance().get(5)).commit();
                        this.refreshBadges();
                        // Returning here keeps a 109-111 result from also setting the first
                        // group's flag below.
                        return;
                    }
                }
            }
            this.settings.interstitialLoaded = true;
            App.editor.putInt("BESTFOLLOWER", Calendar.getInstance().get(5)).commit();
            this.refreshBadges();
        }
        else
        {
            this.settings.getClass();
            // A result code of 124 redraws the badges and sends request 123 to the host; any other
            // non-OK result, such as a cancel, changes nothing.
            if(resultCode == 124)
            {
                this.refreshBadges();
                this.listener.onRequest(123);
            }
        }
    }
	/**
	 * The codes this class sends are 121 from canAccess and 123 after a 124 result.
	 */
	public interface EngagementCallback
	{
		void onRequest(final int action);
	}
}
