/*
 * Binds a page that shows a document in a WebView under a toolbar. Besides the constructor, it
 * offers a static inflate that creates the binding from the activity_view_document layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldetra.seldetra_belrodex.R;

public abstract class WebPageBinding extends ViewDataBinding {
  /**
   * A compile-time constant of 0, inlined into any code that reads it.
   */
  public static final int defaultState = 0;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webViewDocument;

  public WebPageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Toolbar toolbar, @NonNull WebView webViewDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webViewDocument = webViewDocument;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns an unattached binding. The root's layout
    // params are not resolved against any parent, so the caller must place getRoot() itself. The
    // result is cast to WebPageBinding and fails at runtime if the layout binds to another class.
    return DataBindingUtil.inflate(inflater, R.layout.activity_view_document, null, false);
  }
}
