/*
 * Binds an inflated profile card. The static table maps 22 layout ids to slots 1 to 22,
 * mapBindings fills a 23-slot array from the root, and the private constructor casts every slot,
 * slot 0 included, and passes all 23 to the base. The card holds five rows, each a LinearLayout
 * with an icon and a text, plus a circle image in a frame, name texts and an ad frame. Unlike the
 * other bindings here, it keeps no rootLayout field and clears the tag through the inherited
 * mainLinear.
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

import de.hdodenhof.circleimageview.CircleImageView;
import com.bralario.fullanalyzer.R;

public class ProfileCardBinding extends ProfileCardBindingBase {
  // Layout view ids mapped to their binding slots
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile, 1);
    sViewsWithIds.put(R.id.image_frame, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.fullname, 5);
    sViewsWithIds.put(R.id.username, 6);
    sViewsWithIds.put(R.id.linear1, 7);
    sViewsWithIds.put(R.id.icon1, 8);
    sViewsWithIds.put(R.id.text1, 9);
    sViewsWithIds.put(R.id.linear2, 10);
    sViewsWithIds.put(R.id.icon2, 11);
    sViewsWithIds.put(R.id.text2, 12);
    sViewsWithIds.put(R.id.linear3, 13);
    sViewsWithIds.put(R.id.icon3, 14);
    sViewsWithIds.put(R.id.text3, 15);
    sViewsWithIds.put(R.id.linear4, 16);
    sViewsWithIds.put(R.id.icon4, 17);
    sViewsWithIds.put(R.id.text4, 18);
    sViewsWithIds.put(R.id.linear5, 19);
    sViewsWithIds.put(R.id.icon5, 20);
    sViewsWithIds.put(R.id.text5, 21);
    sViewsWithIds.put(R.id.adbar, 22);
  }

  // Non-zero while a rebind is pending
  public long dirtyFlags = -1L;

  public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
    // 23 is slot 0 plus the 22 table entries, so it must equal the highest slot in sViewsWithIds
    // plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sViewsWithIds));
  }
  private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed as one of the LinearLayout arguments instead of being kept in a field here.
    // The order of casts must follow the base constructor's parameters; for example, slot 3 goes
    // in as the CircleImageView.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[22]
        , (TextView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[11]
        , (ImageView) bindings[14]
        , (ImageView) bindings[17]
        , (ImageView) bindings[20]
        , (CircleImageView) bindings[3]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[18]
        , (TextView) bindings[21]
        , (TextView) bindings[6]
        );
    // mainLinear is inherited from the base class, so it can only be used once the super call has
    // returned.
    mainLinear.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after the base constructor has assigned every view, then calls requestRebind().
    markAllDirty();
  }

  @Override
  public void executeBindings() {
    // Clears all flags, so hasPendingBindings() returns false until markAllDirty runs.
    synchronized(this) {
        long flags = dirtyFlags;
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock as the writes, so both -1 from the field initializer and 1 from
      // markAllDirty() count as pending.
      return dirtyFlags != 0;
    }
  }

  /**
   * Sets a non-zero flag, which hasPendingBindings() reads as pending, then calls requestRebind()
   * outside the lock.
   */
  public void markAllDirty() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
  requestRebind();
  }
}
