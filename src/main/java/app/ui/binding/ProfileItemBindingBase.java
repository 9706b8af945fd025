/*
 * Holds final references to a profile item's views: an ad frame, an image frame with a circular
 * profile image, name and username texts, and a like row with its icon and two value texts. They
 * are set once from views the subclass casts out of its binding array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileItemBindingBase extends ViewDataBinding {
  public final FrameLayout adBar;

  /**
   * Assigned from the commentIcon argument, which the subclass fills from slot 10
   * (R.id.comment_icon).
   */
  public final ImageView profileImageIcon;

  public final TextView nameText;

  public final FrameLayout imageFrame;

  public final ImageView likeIcon;

  public final LinearLayout likeLayout;

  public final TextView likeValue;

  /**
   * Assigned from likeValue1, which is slot 7 (R.id.like_value1), while likeValue holds slot 9.
   */
  public final TextView likeValueAlt;

  public final LinearLayout mainLayout;

  public final CircularImageView profileImage;

  public final TextView usernameText;

  public ProfileItemBindingBase(Object component, View rootView, int localFieldCount,
      FrameLayout adbar, ImageView commentIcon, TextView fullname, FrameLayout imageFrame,
      ImageView likeIcon, LinearLayout likeLinear, TextView likeValue, TextView likeValue1,
      LinearLayout mainLinear, CircularImageView profileImage, TextView username) {
    super(component, rootView, localFieldCount);
    this.adBar = adbar;
    this.profileImageIcon = commentIcon;
    this.nameText = fullname;
    this.imageFrame = imageFrame;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLinear;
    this.likeValue = likeValue;
    this.likeValueAlt = likeValue1;
    this.mainLayout = mainLinear;
    this.profileImage = profileImage;
    this.usernameText = username;
  }
}
