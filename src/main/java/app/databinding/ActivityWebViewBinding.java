/*
 * Holds the views of a web page screen, a back button, a title text and a web view, which a
 * subclass passes in once through the constructor and which stay fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView webViewTitle;

  @NonNull
  public final WebView webViewContent;

  /**
   * Callers pass backButton, webViewContent and webViewTitle in this order, which differs from the field
   * order.
   */
  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, WebView webViewContent, TextView webViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is set from its own parameter by name, so the constructor's differing parameter
    // order still puts the right view in each field.
    this.backButton = backButton;
    this.webViewContent = webViewContent;
    this.webViewTitle = webViewTitle;
  }
}
