/*
 * Holds every view of the profile layout that code needs to reach, as final fields set once from a
 * concrete binding's constructor. Most views come in groups: a container LinearLayout with value
 * and text TextViews, and sometimes a slogan TextView. The rest are lock ImageViews, the circular
 * profile image and its frame. Nothing here changes after construction, so the fields can be read
 * at any point once the binding is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileBaseBinding
    extends ViewDataBinding {

@NonNull public final LinearLayout blockLinear;

@NonNull public final TextView blockText;

@NonNull public final TextView blockValue;

@NonNull public final TextView commentText;

@NonNull public final LinearLayout contentLayout;

@NonNull public final LinearLayout fansLinear;

@NonNull public final TextView fansSlogan;

@NonNull public final TextView fansText;

@NonNull public final TextView fansValue;

@NonNull public final TextView followersText;

@NonNull public final TextView followingText;

@NonNull public final LinearLayout friendsLinear;

@NonNull public final TextView friendsSlogan;

@NonNull public final TextView friendsText;

@NonNull public final TextView friendsValue;

@NonNull public final LinearLayout gainedLinear;

@NonNull public final TextView gainedText;

@NonNull public final TextView gainedValue;

@NonNull public final FrameLayout imageFrame;

@NonNull public final TextView likeText;

/**
 * Stored from the constructor's linear1 argument, which ProfileBinding takes from slot 2.
 */
@NonNull public final LinearLayout statsLinear;

/**
 * Stored from linear2, which ProfileBinding takes from slot 5.
 */
@NonNull public final LinearLayout actionLinear;

/**
 * Stored from linear3, which ProfileBinding takes from slot 9.
 */
@NonNull public final LinearLayout gainLossLinear;

/**
 * Stored from linear4, which ProfileBinding takes from slot 17.
 */
@NonNull public final LinearLayout blockSectionLinear;

/**
 * Stored from linear5, which ProfileBinding takes from slot 26.
 */
@NonNull public final LinearLayout fansSectionLinear;

@NonNull public final ImageView lockBlock;

@NonNull public final ImageView lockLost;

@NonNull public final ImageView lockUnfollower;

@NonNull public final LinearLayout lostLinear;

@NonNull public final TextView lostText;

@NonNull public final TextView lostValue;

@NonNull public final TextView postText;

/**
 * A circular image view from an external library; ProfileBinding fills it from slot 37, the
 * highest one.
 */
@NonNull public final CircularImageView profileImage;

@NonNull public final LinearLayout unfollowerLinear;

@NonNull public final TextView unfollowerSlogan;

@NonNull public final TextView unfollowerText;

@NonNull public final TextView unfollowerValue;



/**
 * Parameters are positional, and many neighbours share a type, for example the TextView run
 * blockText, blockValue, commentText. A caller that swaps two of them still compiles but wires the
 * wrong view. The count argument goes to ViewDataBinding unchanged; ProfileBinding passes 0.
 */
public ProfileBaseBinding(Object bindingComponent, View root, int count, LinearLayout blockLinear, TextView blockText, TextView blockValue, TextView commentText, LinearLayout contentLayout, LinearLayout fansLinear, TextView fansSlogan, TextView fansText, TextView fansValue, TextView followersText, TextView followingText, LinearLayout friendsLinear, TextView friendsSlogan, TextView friendsText, TextView friendsValue, LinearLayout gainedLinear, TextView gainedText, TextView gainedValue, FrameLayout imageFrame, TextView likeText, LinearLayout linear1, LinearLayout linear2, LinearLayout linear3, LinearLayout linear4, LinearLayout linear5, ImageView lockBlock, ImageView lockLost, ImageView lockUnfollower, LinearLayout lostLinear, TextView lostText, TextView lostValue, TextView postText, CircularImageView profileImage, LinearLayout unfollowerLinear, TextView unfollowerSlogan, TextView unfollowerText, TextView unfollowerValue) {super(bindingComponent, root, count);
this.blockLinear = blockLinear;
this.blockText = blockText;
this.blockValue = blockValue;
this.commentText = commentText;
this.contentLayout = contentLayout;
this.fansLinear = fansLinear;
this.fansSlogan = fansSlogan;
this.fansText = fansText;
this.fansValue = fansValue;
this.followersText = followersText;
this.followingText = followingText;
this.friendsLinear = friendsLinear;
this.friendsSlogan = friendsSlogan;
this.friendsText = friendsText;
this.friendsValue = friendsValue;
this.gainedLinear = gainedLinear;
this.gainedText = gainedText;
this.gainedValue = gainedValue;
this.imageFrame = imageFrame;
this.likeText = likeText;
this.statsLinear = linear1;
this.actionLinear = linear2;
this.gainLossLinear = linear3;
this.blockSectionLinear = linear4;
this.fansSectionLinear = linear5;
this.lockBlock = lockBlock;
this.lockLost = lockLost;
this.lockUnfollower = lockUnfollower;
this.lostLinear = lostLinear;
this.lostText = lostText;
this.lostValue = lostValue;
this.postText = postText;
this.profileImage = profileImage;
this.unfollowerLinear = unfollowerLinear;
this.unfollowerSlogan = unfollowerSlogan;
this.unfollowerText = unfollowerText;
this.unfollowerValue = unfollowerValue;

}



}
