/*
 * Abstract data binding that exposes the bound Contact through the public contact field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Contact;

public abstract class ContactBinding extends ViewDataBinding {
  public Contact contact;

  public ContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
