/*
 * Binds the web screen variant that has a progress bar. mapBindings walks the root once into five
 * slots, and the private constructor casts them into the base fields and the root LinearLayout.
 * Construction ends by tagging the root and requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralario.fullanalyzer.R;

public class WebProgressBinding
    extends app.ui.binding.WebProgressBaseBinding {

/**
 * Toolbar and webview sit at slots 1 and 2 as in WebBinding, with progressBar at 3 and adbar at 4.
 * The size 5 passed to mapBindings is one above the highest slot.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();

// view ids mapped to their slots in the bound views array
static {
sViewsWithIds.put(R.id.toolbar, 1);
sViewsWithIds.put(R.id.webview, 2);
sViewsWithIds.put(R.id.progressBar, 3);
sViewsWithIds.put(R.id.adbar, 4);
}

public long dirtyFlags = -1L;

// views
@NonNull
public final LinearLayout rootLayout;

public WebProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
}
private WebProgressBinding(DataBindingComponent bindingComponent, View root, Object[] es) {super(bindingComponent, root, 0
, (FrameLayout) es[4]
, (ProgressBar) es[3]
, (Toolbar) es[1]
, (WebView) es[2]
);
this.rootLayout = (LinearLayout) es[0];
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
/**
 * Sets only bit 0 under the lock, then asks the library to schedule executeBindings outside it.
 */
public void rebind() {
  synchronized(this) {
      dirtyFlags = 0x1;
    }
  requestRebind();
}
}
