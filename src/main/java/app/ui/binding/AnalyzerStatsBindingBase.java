/*
 * Holds final references to one layout's views: an ad frame, a lock image, and a LinearLayout with
 * a TextView for each of seven entries. All of them are assigned once in the constructor, from
 * views the subclass has already cast out of its binding array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AnalyzerStatsBindingBase extends ViewDataBinding {
  public final FrameLayout adBar;

  public final LinearLayout admiresLinear;

  public final TextView admiresText;

  public final LinearLayout bestLinear;

  public final TextView bestText;

  /**
   * Filled from the lock argument, which the subclass reads from slot 12 of its binding array.
   */
  public final ImageView lockIcon;

  public final LinearLayout mostCommentLinear;

  public final TextView mostCommentText;

  public final LinearLayout mostLikeLinear;

  public final TextView mostLikeText;

  public final LinearLayout mostPopularLinear;

  public final TextView mostPopularText;

  public final LinearLayout postLinear;

  public final TextView postText;

  public final LinearLayout secretLinear;

  public final TextView secretText;

  /**
   * Parameters run in alphabetical order of their names, and the subclass must pass its views in
   * that same order. Two views of the same type passed in swapped positions would still compile
   * but would land in the wrong fields.
   */
  public AnalyzerStatsBindingBase(Object component, View rootView, int localFieldCount,
      FrameLayout adbar, LinearLayout admiresLinear, TextView admiresText,
      LinearLayout bestLinear, TextView bestText, ImageView lock, LinearLayout mainLinear,
      LinearLayout mostcommentLinear, TextView mostcommentText, LinearLayout mostlikeLinear,
      TextView mostlikeText, LinearLayout mostpopularLinear, TextView mostpopularText,
      LinearLayout postLinear, TextView postText, LinearLayout secretLinear, TextView secretText) {
    super(component, rootView, localFieldCount);
    this.adBar = adbar;
    this.admiresLinear = admiresLinear;
    this.admiresText = admiresText;
    this.bestLinear = bestLinear;
    this.bestText = bestText;
    this.lockIcon = lock;
    this.mostCommentLinear = mostcommentLinear;
    this.mostCommentText = mostcommentText;
    this.mostLikeLinear = mostlikeLinear;
    this.mostLikeText = mostlikeText;
    this.mostPopularLinear = mostpopularLinear;
    this.mostPopularText = mostpopularText;
    this.postLinear = postLinear;
    this.postText = postText;
    this.secretLinear = secretLinear;
    this.secretText = secretText;
  }
}
