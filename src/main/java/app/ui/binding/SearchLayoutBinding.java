/*
 * Holds the search screen's ad bar, text field, progress bar, list, search row and toolbar in
 * final fields, which SearchFragmentBinding sets once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchLayoutBinding
    extends ViewDataBinding {

@NonNull public final FrameLayout adBar;

@NonNull public final EditText searchEdit;

@NonNull public final ProgressBar progressBar;

@NonNull public final RecyclerView recyclerView;

@NonNull public final LinearLayout searchLinear;

@NonNull public final Toolbar toolbar;



/**
 * Parameters are positional; SearchFragmentBinding passes them in this order from its mapped
 * slots. The count argument goes to ViewDataBinding unchanged.
 */
public SearchLayoutBinding(Object bindingComponent, View root, int count, FrameLayout adBar, EditText searchEdit, ProgressBar progressBar, RecyclerView recyclerView, ImageView searchIcon, LinearLayout searchLinear, Toolbar toolbar) {super(bindingComponent, root, count);
this.adBar = adBar;
this.searchEdit = searchEdit;
this.progressBar = progressBar;
this.recyclerView = recyclerView;
this.searchLinear = searchLinear;
this.toolbar = toolbar;

}



}
