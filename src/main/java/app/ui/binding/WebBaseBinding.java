/*
 * Holds the web screen's ad bar, toolbar and WebView in final fields that WebBinding sets once
 * through the constructor, which takes them positionally in this parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding
    extends ViewDataBinding {

@NonNull public final FrameLayout adBar;

@NonNull public final Toolbar toolbar;

@NonNull public final WebView webView;



public WebBaseBinding(Object bindingComponent, View root, int count, FrameLayout adBar, Toolbar toolbar, WebView webView) {super(bindingComponent, root, count);
this.adBar = adBar;
this.toolbar = toolbar;
this.webView = webView;

}



}
