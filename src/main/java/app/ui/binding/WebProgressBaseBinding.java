/*
 * Holds the web screen's ad bar, progress bar, toolbar and WebView in final fields set once by
 * WebProgressBinding through the constructor. It differs from WebBaseBinding only by the progress
 * bar.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebProgressBaseBinding
    extends ViewDataBinding {

@NonNull public final FrameLayout adBar;

@NonNull public final ProgressBar progressBar;

@NonNull public final Toolbar toolbar;

@NonNull public final WebView webView;



public WebProgressBaseBinding(Object bindingComponent, View root, int count, FrameLayout adBar, ProgressBar progressBar, Toolbar toolbar, WebView webView) {super(bindingComponent, root, count);
this.adBar = adBar;
this.progressBar = progressBar;
this.toolbar = toolbar;
this.webView = webView;

}



}
