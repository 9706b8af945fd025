package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bralario.fullanalyzer.R;

public class SplashBinding
    extends app.ui.binding.SplashBaseBinding {

/**
 * Only one id is mapped; slot 0 holds the root LinearLayout.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();

// view ids mapped to their slots in the bound views array
static {
sViewsWithIds.put(R.id.splash_icon, 1);
}

/**
 * All bits are set until rebind() stores 0x1. Touch it only under synchronized(this).
 */
public long dirtyFlags = -1L;

// views
@NonNull
public final LinearLayout rootLayout;

/**
 * 2 covers the root at slot 0 and splash_icon at slot 1.
 */
public SplashBinding(@NonNull b.j.e_2 config, @NonNull View root) {this(config, root, ViewDataBinding.a(config, root, 2, sViewsWithIds));
}
private SplashBinding(b.j.e_2 config, View root, Object[] es) {super(config, root, 0
, (ImageView) es[1]
);
this.rootLayout = (LinearLayout) es[0];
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
/**
 * Only the flag write is locked; d() runs outside the lock.
 */
public void rebind() {
  synchronized(this) {
      dirtyFlags = 0x1;
    }
  d();
}
}
