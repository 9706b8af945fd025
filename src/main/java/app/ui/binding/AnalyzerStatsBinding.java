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

/**
 * Concrete binding for the analyzer stats layout. It collects the layout's views into slots and
 * hands them to the base class.
 */
public class AnalyzerStatsBinding extends AnalyzerStatsBindingBase {
  // Layout view ids mapped to their binding slots
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 17 map view ids to array indexes. Slot 0 is left for the root layout, which the
    // constructor reads separately. Each slot must be unique and below the count passed in the
    // public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_linear, 1);
    sViewsWithIds.put(R.id.post_linear, 2);
    sViewsWithIds.put(R.id.post_text, 3);
    sViewsWithIds.put(R.id.mostpopular_linear, 4);
    sViewsWithIds.put(R.id.mostpopular_text, 5);
    sViewsWithIds.put(R.id.mostlike_linear, 6);
    sViewsWithIds.put(R.id.mostlike_text, 7);
    sViewsWithIds.put(R.id.mostcomment_linear, 8);
    sViewsWithIds.put(R.id.mostcomment_text, 9);
    sViewsWithIds.put(R.id.secret_linear, 10);
    sViewsWithIds.put(R.id.secret_text, 11);
    sViewsWithIds.put(R.id.lock, 12);
    sViewsWithIds.put(R.id.admires_linear, 13);
    sViewsWithIds.put(R.id.admires_text, 14);
    sViewsWithIds.put(R.id.best_linear, 15);
    sViewsWithIds.put(R.id.best_text, 16);
    sViewsWithIds.put(R.id.adbar, 17);
  }

  // Non-zero while a rebind is pending
  public long dirtyFlags = -1L;

  public final FrameLayout rootLayout;

  public AnalyzerStatsBinding(DataBindingComponent bindingComponent, View root) {
    // The count 18 must stay one above the highest slot (17), or adbar's slot would fall outside
    // it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sViewsWithIds));
  }
  private AnalyzerStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index is the slot given to that view id above. For example, adbar is slot 17 and
    // mainLinear is slot 1.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[17]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[14]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[16]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[11]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the dataBinding key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, so every field is assigned before the flags are raised and requestRebind() is
    // called.
    markAllDirty();
  }

  @Override
  public void executeBindings() {
    // Clears all pending flags, so hasPendingBindings() returns false until markAllDirty runs again.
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
   * Any non-zero value counts as pending for hasPendingBindings(). The lock covers only the write,
   * and requestRebind() is called outside it.
   */
  public void markAllDirty() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
  requestRebind();
  }
}
