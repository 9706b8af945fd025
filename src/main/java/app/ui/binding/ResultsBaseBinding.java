/*
 * Holds the views of the results layout in final fields set once by a concrete binding. Most are
 * pairs of a LinearLayout and its TextView for the best, ghost, and most and least liked,
 * commented, and liked-and-commented entries. There are also two lock ImageViews and the adBar
 * FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultsBaseBinding
    extends ViewDataBinding {

@NonNull public final FrameLayout adBar;

@NonNull public final LinearLayout bestLinear;

@NonNull public final TextView bestText;

@NonNull public final LinearLayout ghostLinear;

@NonNull public final TextView ghostText;

@NonNull public final LinearLayout leastCommentLinear;

@NonNull public final TextView leastCommentText;

@NonNull public final LinearLayout leastLikeLinear;

@NonNull public final TextView leastLikeText;

@NonNull public final LinearLayout leastLikeCommentLinear;

@NonNull public final TextView leastLikeCommentText;

/**
 * Paired with lockGhost; ResultsBinding fills this from slot 4, next to the best entry's views.
 */
@NonNull public final ImageView lockBest;

@NonNull public final ImageView lockGhost;

@NonNull public final LinearLayout mostCommentLinear;

@NonNull public final TextView mostCommentText;

@NonNull public final LinearLayout mostLikeLinear;

@NonNull public final TextView mostLikeText;

@NonNull public final LinearLayout mostLikeCommentLinear;

@NonNull public final TextView mostLikeCommentText;



/**
 * Arguments are positional and follow alphabetical name order rather than slot order, so
 * ResultsBinding passes adBar from slot 20 first. Several neighbours share a type, such as
 * leastCommentLinear and leastLikeLinear, so a swap still compiles but binds the wrong view. The
 * count argument goes to ViewDataBinding unchanged.
 */
public ResultsBaseBinding(Object bindingComponent, View root, int count, FrameLayout adBar, LinearLayout bestLinear, TextView bestText, LinearLayout ghostLinear, TextView ghostText, LinearLayout leastCommentLinear, TextView leastCommentText, LinearLayout leastLikeLinear, TextView leastLikeText, LinearLayout leastLikeCommentLinear, TextView leastLikeCommentText, ImageView lockBest, ImageView lockGhost, LinearLayout mainLinear, LinearLayout mostCommentLinear, TextView mostCommentText, LinearLayout mostLikeLinear, TextView mostLikeText, LinearLayout mostLikeCommentLinear, TextView mostLikeCommentText) {super(bindingComponent, root, count);
this.adBar = adBar;
this.bestLinear = bestLinear;
this.bestText = bestText;
this.ghostLinear = ghostLinear;
this.ghostText = ghostText;
this.leastCommentLinear = leastCommentLinear;
this.leastCommentText = leastCommentText;
this.leastLikeLinear = leastLikeLinear;
this.leastLikeText = leastLikeText;
this.leastLikeCommentLinear = leastLikeCommentLinear;
this.leastLikeCommentText = leastLikeCommentText;
this.lockBest = lockBest;
this.lockGhost = lockGhost;
this.mostCommentLinear = mostCommentLinear;
this.mostCommentText = mostCommentText;
this.mostLikeLinear = mostLikeLinear;
this.mostLikeText = mostLikeText;
this.mostLikeCommentLinear = mostLikeCommentLinear;
this.mostLikeCommentText = mostLikeCommentText;

}



}
