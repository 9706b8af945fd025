/*
 * Binds an inflated profile list item. The static table maps eleven layout ids to slots 1 to 11,
 * mapBindings fills a 12-slot array from the root, and the private constructor casts those slots
 * into the base's fields and keeps slot 0 as rootLayout. As with the other bindings, construction
 * ends with markAllDirty(), and executeBindings() only clears dirtyFlags.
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

public class ProfileItemBinding extends ProfileItemBindingBase {
  // Layout view ids mapped to their binding slots
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_linear, 1);
    sViewsWithIds.put(R.id.image_frame, 2);
    sViewsWithIds.put(R.id.profile_image, 3);
    sViewsWithIds.put(R.id.fullname, 4);
    sViewsWithIds.put(R.id.username, 5);
    sViewsWithIds.put(R.id.like_linear, 6);
    sViewsWithIds.put(R.id.like_value1, 7);
    sViewsWithIds.put(R.id.like_icon, 8);
    sViewsWithIds.put(R.id.like_value, 9);
    sViewsWithIds.put(R.id.comment_icon, 10);
    sViewsWithIds.put(R.id.adbar, 11);
  }

  // Non-zero while a rebind is pending
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: slot 0 becomes rootLayout, and slots 1 to 11 hold the table's ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
  }
  private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base's alphabetical parameter order, so slot 10 (R.id.comment_icon) comes
    // right after adbar and slot 5 (R.id.username) comes last.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[11]
        , (ImageView) bindings[10]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[1]
        , (CircularImageView) bindings[3]
        , (TextView) bindings[5]
        );
    // Slot 0 is not in sViewsWithIds; it is the root cast to LinearLayout, so the layout's root
    // view must be a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after every field is set, then calls requestRebind().
    markAllDirty();
  }

  @Override
  public void executeBindings() {
    // Clears all flags; hasPendingBindings() then reports nothing pending.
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
   * Any non-zero value marks a pending rebind. requestRebind() is called after the lock is released.
   */
  public void markAllDirty() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
  requestRebind();
  }
}
