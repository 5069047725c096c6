/*
 * Binds the profile screen: a top container with the person's name and an about-me text, rows for
 * about me, payment method, config, registered data, terms, policy and contact, a close button and
 * an app version text, all handed to ConfigBinding as typed views. No view is driven by a
 * variable. setVariable accepts the config id only to check the value's type, setConfig ignores
 * its argument, and executeBindings just clears the dirty flag. After construction the binding
 * therefore only holds view references.
 */
package app.databinding;

import android.view.View;

import com.seldetra.seldetra_belrodex.R;

public class ProfileBinding extends ConfigBinding  {

    /**
     * Each of the 32 ids gets a slot from 1 to 32, all found by id. Slot 0 is the root
     * NestedScrollView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_constraint_container_top, 1);
        sViewsWithIds.put(R.id.profile_tex_person_name, 2);
        sViewsWithIds.put(R.id.profile_text_about_me, 3);
        sViewsWithIds.put(R.id.profile_constraint_container_about_me, 4);
        sViewsWithIds.put(R.id.profile_about_me_image_icon, 5);
        sViewsWithIds.put(R.id.profile_about_me_text_title, 6);
        sViewsWithIds.put(R.id.myInformationSubtitle, 7);
        sViewsWithIds.put(R.id.profile_about_me_image_arrow, 8);
        sViewsWithIds.put(R.id.view6, 9);
        sViewsWithIds.put(R.id.profileConstraintContainerPaymentMethod, 10);
        sViewsWithIds.put(R.id.profileImagePaymentMethod, 11);
        sViewsWithIds.put(R.id.profileTextPaymentMethod, 12);
        sViewsWithIds.put(R.id.configCard, 13);
        sViewsWithIds.put(R.id.profileImageArrowPaymentMethod, 14);
        sViewsWithIds.put(R.id.profileConstraintContainerConfig, 15);
        sViewsWithIds.put(R.id.profileTextTitleConfig, 16);
        sViewsWithIds.put(R.id.profileTextTouchConfig, 17);
        sViewsWithIds.put(R.id.profileImagePaymentMethod2, 18);
        sViewsWithIds.put(R.id.profileTextPaymentMethod3, 19);
        sViewsWithIds.put(R.id.registerData, 20);
        sViewsWithIds.put(R.id.profileImageArrowPaymentMethod2, 21);
        sViewsWithIds.put(R.id.profile_constraint_about_terms_container, 22);
        sViewsWithIds.put(R.id.profile_text_about_terms_title, 23);
        sViewsWithIds.put(R.id.profile_image_about_terms_arrow, 24);
        sViewsWithIds.put(R.id.profile_constraint_about_policy_container, 25);
        sViewsWithIds.put(R.id.profile_text_about_policy_title, 26);
        sViewsWithIds.put(R.id.profile_image_about_policy_arrow, 27);
        sViewsWithIds.put(R.id.profileContact, 28);
        sViewsWithIds.put(R.id.profileContactTitle, 29);
        sViewsWithIds.put(R.id.profileContactArrow, 30);
        sViewsWithIds.put(R.id.buttonClose, 31);
        sViewsWithIds.put(R.id.profile_text_app_Version, 32);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public ProfileBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // The length 33 is the 32 mapped slots plus the root. A slot whose id is absent from the
        // inflated layout stays null, and the matching superclass field is then null too.
        this(bindings, root, mapBindings(bindings, root, 33, null, sViewsWithIds));
    }
    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ConfigBinding's constructor order, not slot order: slot 31
        // (buttonClose, a ProgressButton) comes first and slot 9 (view6) comes last. Adding a view
        // therefore means adding its id to the table and placing its cast at the matching position
        // here.
        super(bindingComponent, root, 0
            , (com.seldetra.components.button.ProgressButton) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[9]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Tagging the root with this instance lets DataBindingUtil.getBinding return it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used. invalidateAll sets it and queues a pass, and
                // hasPendingBindings reports true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // For id 52 the cast throws ClassCastException if the value is not a ConfigViewModel. A
        // null value passes the cast, and the method still returns true.
        if (52 == variableId) {
            // the layout does not bind this variable; only its type is checked
            com.seldetra.seldetra_belrodex.ui.config.ConfigViewModel config = (com.seldetra.seldetra_belrodex.ui.config.ConfigViewModel) variable;
        }
        else {
            // Any other id returns false, so the caller knows this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does nothing, so a view model passed here is neither stored nor applied. setVariable with id
     * 52 does not call this method either.
     */
    @Override
    public void setConfig(@androidx.annotation.Nullable com.seldetra.seldetra_belrodex.ui.config.ConfigViewModel Config) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all this pass does, since no view in the layout depends on a
        // variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
