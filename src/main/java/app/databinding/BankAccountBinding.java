/*
 * Declares the binding base for a layout bound to one ReferenceEntity. Callers set it through
 * setEntry, and it is held in the entry field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.sinister.ReferenceEntity;

public abstract class BankAccountBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public ReferenceEntity entry;

  public BankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntry(@Nullable ReferenceEntity entry);
}
