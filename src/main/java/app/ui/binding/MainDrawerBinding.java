/*
 * Binds the main drawer layout. It maps the view tree into a six-slot array, casts each slot into
 * a base class field, then registers itself on the root and requests a first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.bralario.fullanalyzer.R;
import com.google.android.material.tabs.TabLayout;

public class MainDrawerBinding
    extends app.ui.binding.MainDrawerBaseBinding {

/**
 * Ids map to slots 1 to 5; slot 0 is the root DrawerLayout, which has no entry here.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();

// view ids mapped to their slots in the bound views array
static {
sViewsWithIds.put(R.id.viewpager, 1);
sViewsWithIds.put(R.id.toolbar, 2);
sViewsWithIds.put(R.id.tablayout, 3);
sViewsWithIds.put(R.id.adbar, 4);
sViewsWithIds.put(R.id.navigation, 5);
}

/**
 * Starts with all bits set, so hasPendingBindings is true right after construction.
 */
public long dirtyFlags = -1L;

public MainDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
}
private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] es) {super(bindingComponent, root, 0
, (FrameLayout) es[4]
, (DrawerLayout) es[0]
, (FrameLayout) es[5]
, (TabLayout) es[3]
, (Toolbar) es[2]
, (ViewPager) es[1]
);
// Unlike the other bindings there is no separate root field: the root is the DrawerLayout taken
// from slot 0.
this.drawerLayout.setTag(null);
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
