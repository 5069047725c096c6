/*
 * Keeps the RecyclerView and LinearLayout handed to the constructor and exposes a
 * ProcessCardAdapter variable. setListDetail is left abstract for subclasses, while getListDetail
 * returns whatever the protected field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.process.adapter.ProcessCardAdapter;

public abstract class FragmentProcessTracingBinding extends ViewDataBinding {
  /**
   * Compile-time constant, inlined into readers.
   */
  public static final int defaultIndex = 0;

  public final RecyclerView itemsRecyclerView;

  public final LinearLayout epsMessage;

  /**
   * The constructor does not assign listDetail, so it stays null until setListDetail is called.
   */
  protected ProcessCardAdapter listDetail;
  public ProcessCardAdapter getListDetail() { return listDetail; }

  public FragmentProcessTracingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsRecyclerView, LinearLayout epsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecyclerView = itemsRecyclerView;
    this.epsMessage = epsMessage;
  }

  /**
   * Subclasses decide how the adapter is stored and applied. getListDetail only sees it if the
   * subclass writes the protected listDetail field.
   */
  public abstract void setListDetail(ProcessCardAdapter listDetail);
}
