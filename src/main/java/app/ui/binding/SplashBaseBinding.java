/*
 * Holds the splash layout's icon ImageView in a final field that SplashBinding sets once through
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding
    extends ViewDataBinding {

@NonNull public final ImageView splashIcon;



public SplashBaseBinding(Object bindingComponent, View root, int count, ImageView splashIcon) {super(bindingComponent, root, count);
this.splashIcon = splashIcon;

}



}
