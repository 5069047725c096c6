/*
 * Shows a contact's title as fully underlined text in a single text view. Setting the contact
 * through setVariable sets bit 0x1 and requests a rebind, while invalidateAll uses bit 0x2;
 * executeBindings treats either bit, through mask 0x3, as a reason to rebuild the text. The
 * contact is not registered for change observation, so later edits to its title appear only after
 * the variable is set again or the binding is invalidated.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Contact;
import com.seldetra.seldetra_belrodex.R;

public class ContactLinkBinding extends ContactBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView linkView;

    public ContactLinkBinding(DataBindingComponent bindingComponent, View root) {
        // The id table is null, so both slots are filled without any id lookup.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ContactLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: the contact is stored as a plain field, and onFieldChange always
        // answers false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkView = (AppCompatTextView) bindings[1];
        this.linkView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 58 is accepted; any other id returns false and leaves the stored contact
        // unchanged.
        if (58 == variableId) {
            this.contact = (Contact) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(58);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Contact contact = this.contact;
        String contactTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (contact != null) {
                    // read contact.title
                    contactTitle = contact.getTitle();
                }
        }
        // A null contact or null title becomes an empty string, so the view is cleared instead of
        // keeping the previous title.
        if ((dirtyFlags & 0x3L) != 0) {
            // show the title underlined over its whole length
            SpannableString underlinedTitle = new SpannableString(contactTitle != null ? contactTitle : "");
            underlinedTitle.setSpan(new UnderlineSpan(), 0, underlinedTitle.length(), 0);
            this.linkView.setText(underlinedTitle);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
