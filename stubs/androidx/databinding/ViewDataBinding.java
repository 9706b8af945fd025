// Stand-in for the data-binding runtime's ViewDataBinding (not served): the base of the app's
// binding classes. It keeps the root view and finds a layout's views by their ids.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    // The root view of the bound layout.
    private final View mRoot;

    /**
     * Drops bindingComponent and localFieldCount; ViewDataBinding keeps the component and sizes
     * its field observers by localFieldCount.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    // Runs the pending bindings.
    protected abstract void executeBindings();

    // Whether bindings are pending.
    public abstract boolean hasPendingBindings();

    // Asks for a rebind; the stand-in runs the bindings at once.
    protected void requestRebind() {
        // ViewDataBinding instead schedules the rebind for the next frame, so here the bindings
        // have run when this returns.
        executeBindings();
    }

    /**
     * Walks the view tree below root and puts each view whose id the map holds into that slot;
     * slot 0 takes the root when its tag names a layout.
     * The runtime's form also takes the included layouts; the app's layouts include none.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        Object tag = root.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            bindings[0] = root;
        }
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                mapViews(group.getChildAt(index), bindings, viewsWithIds);
            }
        }
    }
}
