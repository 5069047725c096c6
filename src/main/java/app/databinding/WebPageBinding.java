package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
  public static final int defaultState = 0;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike toolbar, this may be null, so check web before loading content or attaching a client.
   */
  @Nullable
  public final WebView web;

  public WebPageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Toolbar toolbar, @Nullable WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.web = web;
  }
}
