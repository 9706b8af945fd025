/*
 * Binds the results layout. It maps the root view tree into a 21-slot array once, casts the slots
 * into the base class fields, registers the binding on the root and requests a first rebind. The
 * flag methods share one lock, so reads and resets never interleave.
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

public class ResultsBinding
    extends app.ui.binding.ResultsBaseBinding {

/**
 * Indices 1 to 20 are the slots mapBindings fills; 0 is the root FrameLayout. The size 21 in the
 * public constructor must stay one above the highest index.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();

// view ids mapped to their slots in the bound views array
static {
sViewsWithIds.put(R.id.main_linear, 1);
sViewsWithIds.put(R.id.best_linear, 2);
sViewsWithIds.put(R.id.best_text, 3);
sViewsWithIds.put(R.id.lock_best, 4);
sViewsWithIds.put(R.id.mostlike_linear, 5);
sViewsWithIds.put(R.id.mostlike_text, 6);
sViewsWithIds.put(R.id.mostcomment_linear, 7);
sViewsWithIds.put(R.id.mostcomment_text, 8);
sViewsWithIds.put(R.id.mostlikecomment_linear, 9);
sViewsWithIds.put(R.id.mostlikecomment_text, 10);
sViewsWithIds.put(R.id.ghost_linear, 11);
sViewsWithIds.put(R.id.ghost_text, 12);
sViewsWithIds.put(R.id.lock_ghost, 13);
sViewsWithIds.put(R.id.leastlike_linear, 14);
sViewsWithIds.put(R.id.leastlike_text, 15);
sViewsWithIds.put(R.id.leastcomment_linear, 16);
sViewsWithIds.put(R.id.leastcomment_text, 17);
sViewsWithIds.put(R.id.leastlikecomment_linear, 18);
sViewsWithIds.put(R.id.leastlikecomment_text, 19);
sViewsWithIds.put(R.id.adbar, 20);
}

/**
 * Every bit is set at first, so hasPendingBindings is true before rebind replaces it with 1.
 */
public long dirtyFlags = -1L;

// views
@NonNull
public final FrameLayout rootLayout;

public ResultsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sViewsWithIds));
}
/**
 * R.id.adbar maps to 20, so es[20] becomes the first argument, adBar. es[1], from main_linear,
 * fills the mainLinear parameter.
 */
private ResultsBinding(DataBindingComponent bindingComponent, View root, Object[] es) {super(bindingComponent, root, 0
, (FrameLayout) es[20]
, (LinearLayout) es[2]
, (TextView) es[3]
, (LinearLayout) es[11]
, (TextView) es[12]
, (LinearLayout) es[16]
, (TextView) es[17]
, (LinearLayout) es[14]
, (TextView) es[15]
, (LinearLayout) es[18]
, (TextView) es[19]
, (ImageView) es[4]
, (ImageView) es[13]
, (LinearLayout) es[1]
, (LinearLayout) es[7]
, (TextView) es[8]
, (LinearLayout) es[5]
, (TextView) es[6]
, (LinearLayout) es[9]
, (TextView) es[10]
);
this.rootLayout = (FrameLayout) es[0];
this.rootLayout.setTag(null);
root.setTag(androidx.databinding.library.R.id.dataBinding, this);
rebind();
}

/**
 * Reads and resets the flags under the lock, so once it returns hasPendingBindings is false until
 * rebind runs again.
 */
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
