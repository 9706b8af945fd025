package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the toolbar and upgrade-option views as public final fields, each set once in the
 * constructor.
 */
public abstract class ProToolbarBindingBase extends ViewDataBinding {
  public final FrameLayout adbar;

  public final TextView or;

  public final TextView pro1;

  public final TextView pro2;

  public final LinearLayout proLinear;

  public final Toolbar toolbar;

  public final TextView video1;

  public final TextView video2;

  public final LinearLayout videoLinear;

  /**
   * Order is positional. or, pro1, pro2, video1 and video2 are all TextViews, so a swap still
   * compiles.
   */
  public ProToolbarBindingBase(Object component, View rootView, int localFieldCount,
      FrameLayout adbar, TextView or, TextView pro1, TextView pro2, LinearLayout proLinear,
      Toolbar toolbar, TextView video1, TextView video2, LinearLayout videoLinear) {
    super(component, rootView, localFieldCount);
    this.adbar = adbar;
    this.or = or;
    this.pro1 = pro1;
    this.pro2 = pro2;
    this.proLinear = proLinear;
    this.toolbar = toolbar;
    this.video1 = video1;
    this.video2 = video2;
    this.videoLinear = videoLinear;
  }
}
