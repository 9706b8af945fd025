/*
 * Binds the close-image layout. The public constructor walks the root view tree once with
 * mapBindings, and the private one casts the views it finds into the base fields. Construction
 * ends by marking the binding dirty and requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralario.fullanalyzer.R;

public class CloseImageBinding
    extends app.ui.binding.CloseImageBaseBinding {

/**
 * Slot 0 belongs to the root FrameLayout, so ids start at 1. The size 3 passed to mapBindings must
 * stay one above the highest slot.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();

// view ids mapped to their slots in the bound views array
static {
sViewsWithIds.put(R.id.img, 1);
sViewsWithIds.put(R.id.close, 2);
}

/**
 * Starts with every bit set, so hasPendingBindings is true even before rebind sets it to 1.
 */
public long dirtyFlags = -1L;

// views
@NonNull
public final FrameLayout rootLayout;

public CloseImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
}
private CloseImageBinding(DataBindingComponent bindingComponent, View root, Object[] es) {super(bindingComponent, root, 0
, (Button) es[2]
, (ImageView) es[1]
);
this.rootLayout = (FrameLayout) es[0];
this.rootLayout.setTag(null);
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
