// Stand-in for the data-binding runtime's DataBinderMapper (not served): maps a layout id and its
// inflated views to a binding.
package b.j;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class c_2 {
    // The mappers of the libraries this one depends on.
    public abstract List<c_2> a();

    public abstract ViewDataBinding a(e_2 bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding a(e_2 bindingComponent, View[] views, int layoutId);
}
