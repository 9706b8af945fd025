// Stand-in for the data-binding runtime's DataBinderMapper (not served): maps a layout id and its
// inflated views to a binding.
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Unlike the library's mapper, declares no getLayoutId or convertBrIdToString.
 */
public abstract class DataBinderMapper {
    // The mappers of the libraries this one depends on.
    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);
}
