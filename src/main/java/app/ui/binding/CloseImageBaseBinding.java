/*
 * Holds the close button and image view of one layout in final fields that a concrete binding
 * fills once through the constructor, after it has found those views in the inflated tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CloseImageBaseBinding
    extends ViewDataBinding {

@NonNull public final Button closeButton;

@NonNull public final ImageView imageView;



public CloseImageBaseBinding(Object bindingComponent, View root, int count, Button closeButton, ImageView imageView) {super(bindingComponent, root, count);
this.closeButton = closeButton;
this.imageView = imageView;

}



}
