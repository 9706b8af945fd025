/*
 * Holds final references to a feed item's views: an ad frame, an image frame with a circular
 * profile image, index and date text, and like and comment icons with their value texts. They are
 * set once by the constructor, from views the subclass casts out of its binding array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FeedItemBindingBase extends ViewDataBinding {
  public final FrameLayout adBar;

  public final ImageView commentIcon;

  public final TextView commentValue;

  public final TextView dateText;

  public final FrameLayout imageFrame;

  public final TextView indexText;

  public final ImageView likeIcon;

  public final TextView likeValue;

  public final LinearLayout mainLayout;

  public final CircularImageView profileImage;

  /**
   * Arguments are taken in alphabetical order of their names; the subclass passes slot 10 first as
   * adbar and slot 4 last as profileImage.
   */
  public FeedItemBindingBase(Object component, View rootView, int localFieldCount,
      FrameLayout adbar, ImageView commentIcon, TextView commentValue, TextView date,
      FrameLayout imageFrame, TextView index, ImageView likeIcon, TextView likeValue,
      LinearLayout mainLinear, CircularImageView profileImage) {
    super(component, rootView, localFieldCount);
    this.adBar = adbar;
    this.commentIcon = commentIcon;
    this.commentValue = commentValue;
    this.dateText = date;
    this.imageFrame = imageFrame;
    this.indexText = index;
    this.likeIcon = likeIcon;
    this.likeValue = likeValue;
    this.mainLayout = mainLinear;
    this.profileImage = profileImage;
  }
}
