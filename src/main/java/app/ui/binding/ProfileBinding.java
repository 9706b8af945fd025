/*
 * Binds the profile layout. mapBindings walks the root once and returns a 38-slot array, and the
 * private constructor casts those slots into the base class fields. Construction ends by tagging
 * the root with the binding and requesting a rebind. The flag methods follow the same lock-guarded
 * pattern as the other bindings here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralario.fullanalyzer.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ProfileBinding
    extends app.ui.binding.ProfileBaseBinding {

/**
 * Each id's value is its index in the array from mapBindings, 1 through 37, with 0 left for the
 * root FrameLayout. Adding a view needs a new index here, a larger size in the public constructor
 * and a matching argument.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();

// view ids mapped to their slots in the bound views array
static {
sViewsWithIds.put(R.id.content_layout, 1);
sViewsWithIds.put(R.id.linear1, 2);
sViewsWithIds.put(R.id.followers, 3);
sViewsWithIds.put(R.id.following, 4);
sViewsWithIds.put(R.id.linear2, 5);
sViewsWithIds.put(R.id.like, 6);
sViewsWithIds.put(R.id.post, 7);
sViewsWithIds.put(R.id.comment, 8);
sViewsWithIds.put(R.id.linear3, 9);
sViewsWithIds.put(R.id.gained_linear, 10);
sViewsWithIds.put(R.id.gained_value, 11);
sViewsWithIds.put(R.id.gained_text, 12);
sViewsWithIds.put(R.id.lost_linear, 13);
sViewsWithIds.put(R.id.lost_value, 14);
sViewsWithIds.put(R.id.lost_text, 15);
sViewsWithIds.put(R.id.lock_lost, 16);
sViewsWithIds.put(R.id.linear4, 17);
sViewsWithIds.put(R.id.block_linear, 18);
sViewsWithIds.put(R.id.block_value, 19);
sViewsWithIds.put(R.id.block_text, 20);
sViewsWithIds.put(R.id.lock_block, 21);
sViewsWithIds.put(R.id.friends_linear, 22);
sViewsWithIds.put(R.id.friends_value, 23);
sViewsWithIds.put(R.id.friends_text, 24);
sViewsWithIds.put(R.id.friends_slogan, 25);
sViewsWithIds.put(R.id.linear5, 26);
sViewsWithIds.put(R.id.fans_linear, 27);
sViewsWithIds.put(R.id.fans_value, 28);
sViewsWithIds.put(R.id.fans_text, 29);
sViewsWithIds.put(R.id.fans_slogan, 30);
sViewsWithIds.put(R.id.unfollower_linear, 31);
sViewsWithIds.put(R.id.unfollower_value, 32);
sViewsWithIds.put(R.id.unfollower_text, 33);
sViewsWithIds.put(R.id.unfollower_slogan, 34);
sViewsWithIds.put(R.id.lock_unfollower, 35);
sViewsWithIds.put(R.id.image_frame, 36);
sViewsWithIds.put(R.id.profile_image, 37);
}

/**
 * All bits are set at first, so the binding reports pending work before rebind narrows the flags
 * to 1.
 */
public long dirtyFlags = -1L;

// views
@NonNull
public final FrameLayout rootLayout;

/**
 * The size 38 is the highest slot, 37, plus one for the root.
 */
public ProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sViewsWithIds));
}
/**
 * Arguments follow the base constructor's parameter order, not slot order. The first, blockLinear,
 * comes from es[18] because R.id.block_linear maps to 18.
 */
private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] es) {super(bindingComponent, root, 0
, (LinearLayout) es[18]
, (TextView) es[20]
, (TextView) es[19]
, (TextView) es[8]
, (LinearLayout) es[1]
, (LinearLayout) es[27]
, (TextView) es[30]
, (TextView) es[29]
, (TextView) es[28]
, (TextView) es[3]
, (TextView) es[4]
, (LinearLayout) es[22]
, (TextView) es[25]
, (TextView) es[24]
, (TextView) es[23]
, (LinearLayout) es[10]
, (TextView) es[12]
, (TextView) es[11]
, (FrameLayout) es[36]
, (TextView) es[6]
, (LinearLayout) es[2]
, (LinearLayout) es[5]
, (LinearLayout) es[9]
, (LinearLayout) es[17]
, (LinearLayout) es[26]
, (ImageView) es[21]
, (ImageView) es[16]
, (ImageView) es[35]
, (LinearLayout) es[13]
, (TextView) es[15]
, (TextView) es[14]
, (TextView) es[7]
, (CircularImageView) es[37]
, (LinearLayout) es[31]
, (TextView) es[34]
, (TextView) es[33]
, (TextView) es[32]
);
// Slot 0 is the root itself; the cast fails if the layout's root is not a FrameLayout.
this.rootLayout = (FrameLayout) es[0];
this.rootLayout.setTag(null);
// Stores the binding on the root under the library's dataBinding key, so the binding can be found
// again from the root view.
root.setTag(androidx.databinding.library.R.id.dataBinding, this);
rebind();
}

@Override
public void executeBindings() {
long j = 0;
synchronized(this) {
j = dirtyFlags;
dirtyFlags = 0; }
}
@Override
public boolean hasPendingBindings() {
  synchronized(this) {
      return dirtyFlags != 0;
    }
}
public void rebind() {
  synchronized(this) {
      dirtyFlags = 0x1;
    }
  requestRebind();
}
}
