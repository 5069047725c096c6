/*
 * Binds one answer view object to a card row. The superclass receives most child views from the
 * mapped bindings array, and this class adds the root layout and a title view. Setting the card
 * option registers it as observed slot 0, sets dirty bit 0x1 and requests a rebind; later property
 * changes on that object set the narrower bits 0x2, 0x4 or 0x8. executeBindings takes and clears
 * the bits under the object lock, reads only the values a set bit needs, then writes texts,
 * checked state, enabled styling and background to the views.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.cards.selector.UICardCustomImageRadioButton;
import com.seldetra.entities.AssistanceAnswer;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.ui.viewobject.AssistanceAnswerViewObject;

public class AssistanceRowBinding extends ImageRadioCardBinding {

    /**
     * Slots 9 to 12 are the views looked up by id. The constructor casts every slot from 0 to 12
     * to the type it expects, so moving a view means updating both this table and those casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rowAssistanceLayout, 9);
        sViewsWithIds.put(R.id.rowAssistanceIcon, 10);
        sViewsWithIds.put(R.id.shockContainer, 11);
        sViewsWithIds.put(R.id.defaultContainer, 12);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Slot 8; it receives the answer description and an enabled-dependent text colour.
     */
    public final AppCompatTextView titleView;

    public AssistanceRowBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 13 covers slots 0 to 12, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AssistanceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed-object slots; only slot 0, the card option, is
        // registered, in setCardOption.
        super(bindingComponent, root, 1
            , (UICardCustomImageRadioButton) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatCheckBox) bindings[3]
            , (AppCompatCheckBox) bindings[4]
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[11]
            );
        // The tags on the bound views are cleared, then the root is tagged with this binding so
        // the view leads back to it.
        this.radioCard.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[8];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.rightLayout.setTag(null);
        this.priceText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                this.dirtyFlags = 0x10L;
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
        if (23 == variableId) {
            setCardOption((AssistanceAnswerViewObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardOption(AssistanceAnswerViewObject CardOption) {
        updateRegistration(0, CardOption);
        this.cardOption = CardOption;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCardOption((AssistanceAnswerViewObject) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the observed option into a dirty bit: BR._all sets 0x1, 83 sets
     * 0x2, 29 sets 0x4 and 28 sets 0x8. Returning true makes the base class schedule a rebind. An
     * unknown id returns false and changes nothing.
     */
    private boolean onChangeCardOption(AssistanceAnswerViewObject CardOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand for an absent option: null texts, false for enabled and selected,
        // background id 0 and no drawable.
        String cardOptionAnswerDescription = null;
        boolean cardOptionEnabled = false;
        String cardOptionAnswerDetail = null;
        int cardOptionBackground = 0;
        String cardOptionAnswerName = null;
        Drawable backgroundDrawable = null;
        AssistanceAnswerViewObject cardOption = this.cardOption;
        boolean cardOptionSelected = false;

        // 0x1f is the union of all five bits; each inner check reads only what its own mask needs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is option 0x1, background 0x8 and full refresh 0x10. For example, a change
            // that sets only 0x4 skips the drawable lookup entirely.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With no cardOption, the background id stays 0, and no lookup is made for
                    // it.
                    if (cardOption != null) {
                        // read cardOption.background
                        cardOptionBackground = cardOption.getAssistanceAnswerBackground();
                    }

                    if (cardOptionBackground != 0) {
                        // The drawable is resolved with the context of rightLayout, the view that
                        // receives it.
                        Context context = this.rightLayout.getContext();
                        backgroundDrawable = ContextCompat.getDrawable(context, cardOptionBackground);
                    }
            }
            // Mask 0x11: the three answer texts refresh only on a new option or a full refresh,
            // because no per-property bit covers the answer.
            if ((dirtyFlags & 0x11L) != 0) {
                    AssistanceAnswer cardOptionAnswer = null;

                    if (cardOption != null) {
                        // read cardOption.answer
                        cardOptionAnswer = cardOption.getAnswer();
                    }


                    // A null answer leaves all three texts null. That clears the text views and
                    // passes null to the card's logo path.
                    if (cardOptionAnswer != null) {
                        // read cardOption.answer.description
                        cardOptionAnswerDescription = cardOptionAnswer.getDescription();
                        // read cardOption.answer.name
                        cardOptionAnswerName = cardOptionAnswer.getName();
                        // read cardOption.answer.detail
                        cardOptionAnswerDetail = cardOptionAnswer.getDetail();
                    }
            }
            // Mask 0x13 adds the enabled bit 0x2, so a change to enabled alone re-reads just this
            // value.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (cardOption != null) {
                        // read cardOption.enabled
                        cardOptionEnabled = cardOption.getEnabled();
                    }
            }
            // Mask 0x15 adds the selected bit 0x4.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (cardOption != null) {
                        // read cardOption.selected
                        cardOptionSelected = cardOption.getAssistanceAnswerSelected();
                    }
            }
        }
        // The name goes to both titleText and priceText, the description to both titleView and
        // detailText, and the detail to the radio card as its logo path.
        if ((dirtyFlags & 0x11L) != 0) {
            this.radioCard.setUiImageLogoPathCustomCard(cardOptionAnswerDetail);
            TextViewBindingAdapter.setText(this.titleView, cardOptionAnswerDescription);
            TextViewBindingAdapter.setText(this.titleText, cardOptionAnswerName);
            TextViewBindingAdapter.setText(this.priceText, cardOptionAnswerName);
            TextViewBindingAdapter.setText(this.detailText, cardOptionAnswerDescription);
        }
        // The radio card and both checkboxes are written together from one value, so one change
        // can't leave them disagreeing.
        if ((dirtyFlags & 0x15L) != 0) {
            this.radioCard.setUiSelectedCustomCard(cardOptionSelected);
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, cardOptionSelected);
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, cardOptionSelected);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // enable/disable: clickability, text colours and checkbox style follow cardOption.enabled
            this.rootLayout.setClickable(cardOptionEnabled);
            // Example: enabled false makes the row unclickable, colours both titles with
            // color_gray_location and gives the second checkbox the outline drawable. Enabled true
            // uses color_gray_accept, color_gray_focus and selector_checkbox.
            if (cardOptionEnabled) {
                this.titleView.setTextColor(this.titleView.getContext().getColor(R.color.color_gray_accept));
            } else {
                this.titleView.setTextColor(this.titleView.getContext().getColor(R.color.color_gray_location));
            }
            if (!cardOptionEnabled) {
                this.titleText.setTextColor(this.titleText.getContext().getColor(R.color.color_gray_location));
            } else {
                this.titleText.setTextColor(this.titleText.getContext().getColor(R.color.color_gray_focus));
            }
            if (cardOptionEnabled) {
                this.secondCheckBox.setButtonDrawable(R.drawable.selector_checkbox);
            } else {
                this.secondCheckBox.setButtonDrawable(R.drawable.checkbox_outline);
            }
        }
        // The drawable is computed under the same 0x19 mask; it stays null when the background
        // id is 0 or the lookup gave null.
        if ((dirtyFlags & 0x19L) != 0) {
            this.rightLayout.setBackground(backgroundDrawable);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardOption
        flag 1 (0x2L): cardOption.enabled
        flag 2 (0x4L): cardOption.selected
        flag 3 (0x8L): cardOption.background
        flag 4 (0x10L): null
    flag mapping end*/
}
