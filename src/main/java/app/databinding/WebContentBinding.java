/*
 * Binds a layout with a background container, an image and a WebView, storing those three views as
 * final fields after ViewDataBinding takes the root view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
  public final ConstraintLayout background;

  public final ImageView image;

  /**
   * Exposed so the host can load content into it and set up its settings directly.
   */
  public final WebView webView;

  public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, ConstraintLayout barcodeContainer, ImageView image,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.image = image;
    this.webView = webView;
  }
}
