/*
 * Binds an inflated feed item view. The static table maps ten layout ids to slots 1 to 10, and the
 * public constructor has ViewDataBinding.mapBindings fill an 11-slot array from the root. The
 * private constructor then casts each slot to its view type and hands the views to the base in its
 * parameter order, keeping slot 0 as the root. Pending state lives only in dirtyFlags: it starts
 * at -1, markAllDirty sets it to 1 at the end of construction, and executeBindings clears it
 * without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralario.fullanalyzer.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FeedItemBinding extends FeedItemBindingBase {
  // Layout view ids mapped to their binding slots
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_linear, 1);
    sViewsWithIds.put(R.id.index, 2);
    sViewsWithIds.put(R.id.image_frame, 3);
    sViewsWithIds.put(R.id.profile_image, 4);
    sViewsWithIds.put(R.id.date, 5);
    sViewsWithIds.put(R.id.like_icon, 6);
    sViewsWithIds.put(R.id.like_value, 7);
    sViewsWithIds.put(R.id.comment_icon, 8);
    sViewsWithIds.put(R.id.comment_value, 9);
    sViewsWithIds.put(R.id.adbar, 10);
  }

  // Non-zero while a rebind is pending
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public FeedItemBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots cover slot 0 for the root plus the ten ids in sViewsWithIds, so this count has
    // to grow whenever an id is added to the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
  }
  private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real type in the layout, or a ClassCastException is thrown
    // here; for example, slot 4 (R.id.profile_image) must be a CircularImageView.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[10]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[1]
        , (CircularImageView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after all fields are assigned, then calls requestRebind().
    markAllDirty();
  }

  @Override
  public void executeBindings() {
    // Resets the flags to zero so hasPendingBindings() returns false.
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
   * Sets a non-zero flag so hasPendingBindings() reports a pending rebind, then calls
   * requestRebind() outside the lock.
   */
  public void markAllDirty() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
  requestRebind();
  }
}
