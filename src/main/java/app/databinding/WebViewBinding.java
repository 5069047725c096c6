/*
 * Abstract data binding that exposes its layout's WebView as content.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final WebView content;

  static {
    DEFAULT_ID = 0;
  }

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // content is the view passed as webView.
    this.content = webView;
  }
}
