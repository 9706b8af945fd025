// Stand-in for the data-binding library's own mapper (not served): the library has no layouts,
// so it maps none.
package b.j.a.a;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public class a_2 extends b.j.c_2 {
    @Override
    public List<b.j.c_2> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding a(b.j.e_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(b.j.e_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
