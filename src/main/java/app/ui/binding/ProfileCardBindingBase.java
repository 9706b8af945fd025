/*
 * Abstract data-binding base for the profile card layout. Its constructor passes the component,
 * root view and local field count up to ViewDataBinding and stores each view it is handed in a
 * public final field. Code then reaches the views as fields and not through findViewById. The
 * parameter order alone ties each view to its field, so the subclass must pass them in exactly
 * this sequence.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the drawer's profile card as public final fields, each set once in the
 * constructor. The five rows are rate, share, feedback, privacy and login.
 */
public abstract class ProfileCardBindingBase extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor and cannot be changed afterwards.
   */
  public final FrameLayout adContainer;

  public final TextView titleText;

  public final ImageView placeholderImage;

  public final ImageView shareIcon;

  public final ImageView refreshIcon;

  public final ImageView reloadIcon;

  public final ImageView exportIcon;

  public final ImageView dismissIcon;

  public final CircleImageView profileImage;

  /**
   * profileFrame and profileImage are kept, while the profile section's own LinearLayout is passed
   * in but not stored.
   */
  public final FrameLayout profileFrame;

  public final LinearLayout shareRow;

  public final LinearLayout refreshRow;

  public final LinearLayout reloadRow;

  public final LinearLayout exportRow;

  /**
   * Five row layouts are kept, but only four row texts are: there is no dismissText field.
   */
  public final LinearLayout dismissRow;

  public final LinearLayout mainLinear;

  public final TextView shareText;

  public final TextView refreshText;

  public final TextView reloadText;

  public final TextView exportText;

  /**
   * loginText and captionText come after the four row texts at the end of the parameter list.
   */
  public final TextView loginText;

  public final TextView captionText;

  /**
   * Order is positional, as ProfileCardBinding passes the views. The profile section's own
   * LinearLayout is taken but not kept.
   */
  public ProfileCardBindingBase(Object component, View rootView, int localFieldCount,
      FrameLayout adContainer, TextView titleText, ImageView placeholderImage, ImageView shareIcon,
      ImageView refreshIcon, ImageView reloadIcon, ImageView exportIcon, ImageView dismissIcon,
      CircleImageView profileImage, FrameLayout profileFrame, LinearLayout shareRow,
      LinearLayout refreshRow, LinearLayout reloadRow, LinearLayout exportRow,
      LinearLayout dismissRow, LinearLayout mainLinear, LinearLayout profileLinear,
      TextView shareText, TextView refreshText, TextView reloadText, TextView exportText,
      TextView loginText, TextView captionText) {
    // Must come first; ViewDataBinding records the component and root and sizes its local field
    // observers by localFieldCount.
    super(component, rootView, localFieldCount);
    this.adContainer = adContainer;
    this.titleText = titleText;
    this.placeholderImage = placeholderImage;
    this.shareIcon = shareIcon;
    this.refreshIcon = refreshIcon;
    this.reloadIcon = reloadIcon;
    this.exportIcon = exportIcon;
    this.dismissIcon = dismissIcon;
    this.profileImage = profileImage;
    this.profileFrame = profileFrame;
    this.shareRow = shareRow;
    this.refreshRow = refreshRow;
    this.reloadRow = reloadRow;
    this.exportRow = exportRow;
    this.dismissRow = dismissRow;
    // profileLinear sits between mainLinear and shareText in the parameters, so a caller that
    // leaves it out shifts every later view by one.
    this.mainLinear = mainLinear;
    this.shareText = shareText;
    this.refreshText = refreshText;
    this.reloadText = reloadText;
    this.exportText = exportText;
    this.loginText = loginText;
    this.captionText = captionText;
  }
}
