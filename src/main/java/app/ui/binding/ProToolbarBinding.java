/*
 * Binds an inflated toolbar layout. mapBindings fills a 10-slot array from the root using the nine
 * ids in the static table, and the private constructor casts slots 1 to 9 into the base's fields
 * and keeps slot 0 as rootLayout. Construction ends with markAllDirty(), and executeBindings()
 * only resets the pending flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralario.fullanalyzer.R;

public class ProToolbarBinding extends ProToolbarBindingBase {
  // Layout view ids mapped to their binding slots
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.pro_linear, 2);
    sViewsWithIds.put(R.id.pro2, 3);
    sViewsWithIds.put(R.id.pro1, 4);
    sViewsWithIds.put(R.id.or, 5);
    sViewsWithIds.put(R.id.video_linear, 6);
    sViewsWithIds.put(R.id.video2, 7);
    sViewsWithIds.put(R.id.video1, 8);
    sViewsWithIds.put(R.id.adbar, 9);
  }

  // Non-zero while a rebind is pending
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public ProToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: slot 0 becomes rootLayout, and slots 1 to 9 hold the ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
  }
  private ProToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (Toolbar) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared once mapBindings has used it; the binding itself is then stored on
    // root under the dataBinding key.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after all fields are set, then calls requestRebind().
    markAllDirty();
  }

  @Override
  public void executeBindings() {
    // Under the lock, dirtyFlags is reset to 0, so hasPendingBindings() returns false until
    // markAllDirty() sets it again; no view is changed here.
    synchronized(this) {
        long flags = dirtyFlags;
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Any non-zero value counts as pending for hasPendingBindings(). requestRebind() is called after
   * the lock is released.
   */
  public void markAllDirty() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
  requestRebind();
  }
}
