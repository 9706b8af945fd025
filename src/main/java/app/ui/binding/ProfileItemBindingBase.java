package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the views of the profile item layout as public final fields, each set once in the
 * constructor.
 */
public abstract class ProfileItemBindingBase extends ViewDataBinding {
  public final FrameLayout adbar;

  public final ImageView commentIcon;

  public final TextView fullname;

  public final FrameLayout imageFrame;

  public final ImageView likeIcon;

  public final LinearLayout likeLinear;

  public final TextView likeValue;

  public final TextView likeValue1;

  public final LinearLayout mainLinear;

  public final CircularImageView profileImage;

  public final TextView username;

  /**
   * Order is positional. likeValue and likeValue1 are both TextViews, so swapping them compiles
   * but binds each field to the other view.
   */
  public ProfileItemBindingBase(Object component, View rootView, int localFieldCount,
      FrameLayout adbar, ImageView commentIcon, TextView fullname, FrameLayout imageFrame,
      ImageView likeIcon, LinearLayout likeLinear, TextView likeValue, TextView likeValue1,
      LinearLayout mainLinear, CircularImageView profileImage, TextView username) {
    super(component, rootView, localFieldCount);
    this.adbar = adbar;
    this.commentIcon = commentIcon;
    this.fullname = fullname;
    this.imageFrame = imageFrame;
    this.likeIcon = likeIcon;
    this.likeLinear = likeLinear;
    this.likeValue = likeValue;
    this.likeValue1 = likeValue1;
    this.mainLinear = mainLinear;
    this.profileImage = profileImage;
    this.username = username;
  }
}
