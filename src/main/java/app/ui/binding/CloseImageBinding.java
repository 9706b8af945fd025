package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bralario.fullanalyzer.R;

public class CloseImageBinding
    extends app.ui.binding.CloseImageBaseBinding {

/**
 * Slot 0 holds the root FrameLayout; img and close take slots 1 and 2.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();

// view ids mapped to their slots in the bound views array
static {
sViewsWithIds.put(R.id.img, 1);
sViewsWithIds.put(R.id.close, 2);
}

/**
 * All bits are set until rebind() stores 0x1. Touch it only under synchronized(this).
 */
public long dirtyFlags = -1L;

// views
@NonNull
public final FrameLayout rootLayout;

/**
 * 3 is one past the highest slot, 2.
 */
public CloseImageBinding(@NonNull b.j.e_2 config, @NonNull View root) {this(config, root, ViewDataBinding.a(config, root, 3, sViewsWithIds));
}
/**
 * es[2] comes before es[1] because the base constructor takes the button first, the reverse of
 * slot order.
 */
private CloseImageBinding(b.j.e_2 config, View root, Object[] es) {super(config, root, 0
, (Button) es[2]
, (ImageView) es[1]
);
this.rootLayout = (FrameLayout) es[0];
this.rootLayout.setTag(null);
root.setTag(b.j.a.a_2.dataBinding, this);
rebind();
}

@Override
public void a() {
long j = 0;
synchronized(this) {
j = dirtyFlags;
dirtyFlags = 0; }
}
@Override
public boolean c() {
  synchronized(this) {
      return dirtyFlags != 0;
    }
}
public void rebind() {
  synchronized(this) {
      dirtyFlags = 0x1;
    }
  d();
}
}
