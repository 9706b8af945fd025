/*
 * Holds final references to a toolbar layout's views: a Toolbar, an ad frame, and two LinearLayout
 * groups with their TextViews, plus a separate or text. They are set once from the views the
 * subclass casts out of its binding array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ProToolbarBindingBase extends ViewDataBinding {
  public final FrameLayout adBar;

  public final TextView orText;

  public final TextView pro1Text;

  public final TextView pro2Text;

  public final LinearLayout proLayout;

  public final Toolbar toolbar;

  public final TextView video1Text;

  public final TextView video2Text;

  public final LinearLayout videoLayout;

  /**
   * The subclass passes slot 9 as adbar and slot 1 as toolbar, so the argument order must match
   * its casts.
   */
  public ProToolbarBindingBase(Object component, View rootView, int localFieldCount,
      FrameLayout adbar, TextView or, TextView pro1, TextView pro2, LinearLayout proLinear,
      Toolbar toolbar, TextView video1, TextView video2, LinearLayout videoLinear) {
    super(component, rootView, localFieldCount);
    this.adBar = adbar;
    this.orText = or;
    this.pro1Text = pro1;
    this.pro2Text = pro2;
    this.proLayout = proLinear;
    this.toolbar = toolbar;
    this.video1Text = video1;
    this.video2Text = video2;
    this.videoLayout = videoLinear;
  }
}
