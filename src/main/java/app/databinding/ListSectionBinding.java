/*
 * Holds the views of a list section: a header text, a RecyclerView and a footer text under a
 * ConstraintLayout root. It also has public fields for a SyteTroSubAdapter and a SyteTroSection.
 * The constructor stores the headerText argument as header; listItem and sectionItem are not set
 * here and stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sytetro.clinic.SyteTroSection;
import ui.sytetro.adapter.SyteTroSubAdapter;

public abstract class ListSectionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout root;

  public final AppCompatTextView header;

  public final RecyclerView list;

  public final TextView footer;

  public SyteTroSubAdapter listItem;

  public SyteTroSection sectionItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView icon, AppCompatTextView headerText,
      RecyclerView list, TextView footer, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.header = headerText;
    this.list = list;
    this.footer = footer;
  }
}
