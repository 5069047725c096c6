/*
 * Abstract data binding for a list screen that keeps its action button, item RecyclerView and
 * empty-state message.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final Button ButtonFinish;

  public final RecyclerView recyclerView2;

  public final TextView tvMessage;

  static {
    DEFAULT_ID = 0;
  }

  public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView customImage, RecyclerView itemList, View toolbar, TextView toolbarSubtitle,
      TextView toolbarTitle, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    // ButtonFinish is the view passed as actionButton, recyclerView2 the one passed as itemList,
    // and tvMessage the one passed as emptyText.
    this.ButtonFinish = actionButton;
    this.recyclerView2 = itemList;
    this.tvMessage = emptyText;
  }
}
