/*
 * Binds the search screen layout, whose root is a LinearLayout. It maps the view tree into eight
 * slots once and casts them into the fields of SearchLayoutBinding. It then registers itself on
 * the root and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralario.fullanalyzer.R;

public class SearchFragmentBinding
    extends app.ui.binding.SearchLayoutBinding {

/**
 * Slots 1 to 7, with 0 for the root; the size 8 in the public constructor depends on this.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();

// view ids mapped to their slots in the bound views array
static {
sViewsWithIds.put(R.id.toolbar, 1);
sViewsWithIds.put(R.id.progressBar, 2);
sViewsWithIds.put(R.id.search_linear, 3);
sViewsWithIds.put(R.id.edittext, 4);
sViewsWithIds.put(R.id.search_icon, 5);
sViewsWithIds.put(R.id.recyclerView, 6);
sViewsWithIds.put(R.id.adbar, 7);
}

/**
 * All bits are set, so work is pending from the start.
 */
public long dirtyFlags = -1L;

// views
@NonNull
public final LinearLayout rootLayout;

public SearchFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
}
/**
 * R.id.edittext maps to 4, so es[4] is cast to EditText and becomes the searchEdit field.
 */
private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] es) {super(bindingComponent, root, 0
, (FrameLayout) es[7]
, (EditText) es[4]
, (ProgressBar) es[2]
, (RecyclerView) es[6]
, (ImageView) es[5]
, (LinearLayout) es[3]
, (Toolbar) es[1]
);
this.rootLayout = (LinearLayout) es[0];
this.rootLayout.setTag(null);
root.setTag(androidx.databinding.library.R.id.dataBinding, this);
rebind();
}

/**
 * Reads and resets the flags under the same lock as rebind, so hasPendingBindings is false
 * afterwards until rebind runs again.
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
