/*
 * Binds the splash layout by mapping its root into two slots, the root LinearLayout at 0 and the
 * icon at 1. It then registers itself on the root and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralario.fullanalyzer.R;

public class SplashBinding
    extends app.ui.binding.SplashBaseBinding {

public static final SparseIntArray sViewsWithIds = new SparseIntArray();

// view ids mapped to their slots in the bound views array
static {
sViewsWithIds.put(R.id.splash_icon, 1);
}

/**
 * Starts with all bits set, so hasPendingBindings is true until executeBindings clears it.
 */
public long dirtyFlags = -1L;

// views
@NonNull
public final LinearLayout rootLayout;

public SplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
}
private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] es) {super(bindingComponent, root, 0
, (ImageView) es[1]
);
this.rootLayout = (LinearLayout) es[0];
this.rootLayout.setTag(null);
// Stores the binding on the root under the library's dataBinding key, so it can be looked up from
// that view later.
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
/**
 * Only the flag write is locked; requestRebind() runs outside the lock.
 */
public void rebind() {
  synchronized(this) {
      dirtyFlags = 0x1;
    }
  requestRebind();
}
}
