/*
 * Keeps a card-entry form and a drawn card preview in step with a ValidationCardViewModel in both
 * directions. setViewModel and the observables' change callbacks only set bits in dirtyFlags and
 * ask for a rebind. executeBindings later takes those bits, re-reads just the matching
 * observables, re-registers them and writes their values into the views. Five
 * InverseBindingListener watchers, attached on the first pass, copy text typed into the inputs
 * back into the model's fields, whose change notices then arrive in onFieldChange and start the
 * next pass. The constructor must build the watchers and the focus listener before it calls
 * invalidateAll(). The focus listener set on the cvv input is built around this binding, whose
 * onFocusChanged hands the focus state to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.method.PasswordTransformationMethod;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.payment.utils.CardType;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.listeners.FocusListenerWrapper;

/**
 * Implements FocusAction so that the FocusListenerWrapper built in the constructor can be given
 * this binding, and the focus state can reach onFocusChanged() below.
 */
public class CardCreateBinding extends PaymentCreateCardBinding implements FocusListenerWrapper.FocusAction {

    // Binding indexes of the views that are not bound to any expression.
    public static final SparseIntArray idToIndex;
    /**
     * Fields are listed here by name only; which input each one serves is set where it is built
     * and where executeBindings() attaches it.
     */
    public InverseBindingListener cardNumberWatcher;
    public InverseBindingListener firstNameWatcher;
    public InverseBindingListener lastNameWatcher;
    public InverseBindingListener dateWatcher;
    public InverseBindingListener cvvWatcher;
    /**
     * Set only on cvvInput in the first-bind pass, so focus changes of the other inputs do not
     * reach onFocusChanged() through this binding.
     */
    public final View.OnFocusChangeListener focusListener;
    // One bit per observed field (bits 0-20), 0x200000 for the view model, 0x400000 for the first bind.
    public long dirtyFlags;
    /**
     * Slot 0 of the bindings array; the casts below it keep it as a ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    static {
        // Each value is a slot in the bindings array that the constructor casts for that view. For
        // example, cardCreateCardFront maps to 20, and slot 20 is the MaterialCardView passed
        // first to the superclass constructor. Slots 0 to 18 are not listed here.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.cardCreateConstraintContainer, 19);
        idToIndex.put(R.id.cardCreateCardFront, 20);
        idToIndex.put(R.id.cardCreateImageChip, 21);
        idToIndex.put(R.id.cardCreateTextCardNumberContainer, 22);
        idToIndex.put(R.id.cardCreateViewLineBlack, 23);
        idToIndex.put(R.id.cardCreateImageLines, 24);
        idToIndex.put(R.id.cardCreateInputLayoutCardFirstName, 25);
        idToIndex.put(R.id.cardCreateInputLayoutCardLastName, 26);
        idToIndex.put(R.id.cardCreateInputLayoutCardDate, 27);
        idToIndex.put(R.id.cardCreateInputLayoutCardCvv, 28);
        idToIndex.put(R.id.cardCreateImageHelperCvv, 29);
    }

    /**
     * Maps the view tree once into the 30-slot array and then hands that array to the private
     * constructor.
     */
    public CardCreateBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    /**
     * The casts into the superclass constructor must follow its parameter order, and each slot
     * number must match the one mapBindings() filled for that view, or a cast fails or a field
     * points at the wrong view.
     */
    private CardCreateBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 21 passed here must equal the number of observed fields, local ids 0 to 20, used by
        // executeBindings() and onFieldChange().
        super(bindingComponent, root, 21,
            (MaterialCardView) bindings[20],
            (ConstraintLayout) bindings[11],
            (ConstraintLayout) bindings[2],
            (ConstraintLayout) bindings[19],
            (ConstraintLayout) bindings[1],
            (AppCompatImageView) bindings[3],
            (AppCompatImageView) bindings[21],
            (AppCompatImageView) bindings[29],
            (AppCompatImageView) bindings[24],
            (TextInputEditText) bindings[18],
            (TextInputEditText) bindings[17],
            (TextInputEditText) bindings[15],
            (TextInputEditText) bindings[16],
            (TextInputEditText) bindings[14],
            (TextInputLayout) bindings[28],
            (TextInputLayout) bindings[27],
            (TextInputLayout) bindings[25],
            (TextInputLayout) bindings[26],
            (TextInputLayout) bindings[13],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[9],
            (ConstraintLayout) bindings[22],
            (AppCompatTextView) bindings[12],
            (AppCompatTextView) bindings[4],
            (View) bindings[23],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[6]
        );
        // Attached to cvvInput in executeBindings(). It copies that input's text into viewModel.cvv and does
        // nothing while there is no view model or cvv field.
        this.cardNumberWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(CardCreateBinding.this.cvvInput);
                final ValidationCardViewModel viewModel = CardCreateBinding.this.mViewModel;
                if (viewModel != null) {
                    ObservableField<String> cvv = viewModel.getCvv();
                    if (cvv != null) {
                        cvv.set(text);
                    }
                }
            }
        };
        // Attached to cardCreateInputEditCardDate and copies its text into viewModel.getExpiry().
        // Setting that field reaches onFieldChange() as case 17, which marks 0x20000. The next
        // pass then writes the same value back into the date input and into expirationDateText.
        this.firstNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(CardCreateBinding.this.cardCreateInputEditCardDate);
                final ValidationCardViewModel viewModel = CardCreateBinding.this.mViewModel;
                if (viewModel != null) {
                    ObservableField<String> expirationDate = viewModel.getExpiry();
                    if (expirationDate != null) {
                        expirationDate.set(text);
                    }
                }
            }
        };
        // Attached to firstNameInput and copies its text into viewModel.getFirstName(); the change
        // comes back through case 13 (0x2000). Nothing happens while there is no model or the
        // field is null.
        this.lastNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(CardCreateBinding.this.firstNameInput);
                final ValidationCardViewModel viewModel = CardCreateBinding.this.mViewModel;
                if (viewModel != null) {
                    ObservableField<String> firstName = viewModel.getFirstName();
                    if (firstName != null) {
                        firstName.set(text);
                    }
                }
            }
        };
        // Attached to lastNameInput and copies its text into viewModel.getLastName(); the change
        // comes back through case 5 (0x20).
        this.dateWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(CardCreateBinding.this.lastNameInput);
                final ValidationCardViewModel viewModel = CardCreateBinding.this.mViewModel;
                if (viewModel != null) {
                    ObservableField<String> lastName = viewModel.getLastName();
                    if (lastName != null) {
                        lastName.set(text);
                    }
                }
            }
        };
        // Attached to cardNumberInput and copies its text into viewModel.getCardNumber(); the
        // change comes back through case 18 (0x40000), which rewrites cardNumberInput only.
        this.cvvWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(CardCreateBinding.this.cardNumberInput);
                final ValidationCardViewModel viewModel = CardCreateBinding.this.mViewModel;
                if (viewModel != null) {
                    ObservableField<String> cardNumber = viewModel.getCardNumber();
                    if (cardNumber != null) {
                        cardNumber.set(text);
                    }
                }
            }
        };
        // invalidateAll() below overwrites this with the first-bind bit alone.
        this.dirtyFlags = -1L;
        // These views were found through their binding tags, and the tags are cleared once each
        // view sits in its field.
        this.cardBackLayout.setTag(null);
        this.cardFrontLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.cardBrandImage.setTag(null);
        this.cvvInput.setTag(null);
        this.cardCreateInputEditCardDate.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.cardNumberInput.setTag(null);
        this.cardNumberInputLayout.setTag(null);
        this.expirationDateText.setTag(null);
        this.holderNameText.setTag(null);
        this.cvvText.setTag(null);
        this.cvvBackText.setTag(null);
        // The root view also comes from the array, at slot 0, so it needs the same cast and tag
        // clearing as the other views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberPartText1.setTag(null);
        this.numberPartText2.setTag(null);
        this.numberPartText3.setTag(null);
        this.numberPartText4.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the library can find the
        // binding again from that view.
        root.setTag(R.id.dataBinding, this);
        // The watchers and this listener must be assigned before invalidateAll(), because the first-bind pass
        // in executeBindings() attaches them.
        this.focusListener = new FocusListenerWrapper(this, 1);
        this.invalidateAll();
    }

    /**
     * Accepts only variable id 281, which is routed to setViewModel(). Any other id returns false
     * and changes nothing, so the caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        final boolean b;
        if (281 == variableId) {
            this.setViewModel((ValidationCardViewModel) variable);
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(final ValidationCardViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so a pass triggered by that bit reads
        // the new model. Setting bit 21 makes every field block in executeBindings() rerun against the new
        // model's observables; a null model yields null, 0 and false for every view.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
        }
        // This uses the same id 281 that setVariable() accepts.
        this.notifyPropertyChanged(281);
        // This only schedules a pass; the views keep showing the old model's values until
        // executeBindings() runs.
        this.requestRebind();
    }

    /**
     * Passes only hasFocus on. The source id and the view are dropped, and with no model the event
     * is lost rather than queued.
     */
    @Override
    public final void onFocusChanged(final int sourceId, final View view, final boolean hasFocus) {
        final ValidationCardViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onFocusChanged(hasFocus);
        }
    }

    /**
     * Runs the update pass in two phases. The first reads the dirty observables into locals and
     * re-registers them, and the second writes the locals into the views. Both phases test each
     * value with the same mask, so a view is written only when its value was just read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and clearing them in one locked step means a change notice that comes
        // in during the pass sets a fresh bit and causes another pass, instead of being wiped out
        // by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, so every block in this pass works against the same model even if
        // setViewModel runs meanwhile; that call sets its own bit, so another pass follows.
        final ValidationCardViewModel viewModel = this.mViewModel;
        // These defaults are what the views get when there is no model or the observable is null.
        // For example, with no model every text is null, every max length is 0 and both card faces
        // get false.
        String numberPart3 = null;
        int cardNumberMaxLength = 0;
        int brandLogo = 0;
        String holderName = null;
        String numberPart2 = null;
        String lastName = null;
        int cardBackground = 0;
        boolean cvvMasked = false;
        String cvv = null;
        int cvvMaxLength = 0;
        int numberPart3Visibility = 0;
        boolean showCardBack = false;
        boolean showCardFront = false;
        String numberPart1 = null;
        String firstName = null;
        String cardNumberError = null;
        boolean cardNumberErrorEnabled = false;
        String numberPart4Hint = null;
        int textColor = 0;
        String expirationDate = null;
        String cardNumber = null;
        String numberPart1Hint = null;
        String numberPart4 = null;
        // 0x7FFFFF covers bits 0 to 22, which are the 21 field bits plus the model bit and the
        // first-bind bit. A pass with none of them set skips every read.
        if ((dirtyFlags & 0x7FFFFFL) != 0x0L) {
            // Each mask combines one field bit with 0x600000, the model bit and the first-bind
            // bit. For example, a pass started by setViewModel has 0x200000 set, and 0x200000 &
            // 0x600001 is not 0, so every block reruns; a change to field 0 alone runs only this
            // block and its matching write.
            if ((dirtyFlags & 0x600001L) != 0x0L) {
                final ObservableField<String> numberPart3Field = (viewModel != null) ? viewModel.getPart3() : null;
                // The index given to updateRegistration must equal the case in onFieldChange() that sets this field's bit, here
                // 0 with 0x1. A mismatch would mark the wrong bit and leave the view stale.
                this.updateRegistration(0, numberPart3Field);
                if (numberPart3Field != null) {
                    numberPart3 = numberPart3Field.get();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0x0L) {
                final ObservableInt cardNumberMaxLengthField = (viewModel != null) ? viewModel.getCardNumberLength() : null;
                this.updateRegistration(1, cardNumberMaxLengthField);
                if (cardNumberMaxLengthField != null) {
                    cardNumberMaxLength = cardNumberMaxLengthField.get();
                }
            }
            if ((dirtyFlags & 0x600004L) != 0x0L) {
                final ObservableInt brandLogoField = (viewModel != null) ? viewModel.getCardIconRes() : null;
                this.updateRegistration(2, brandLogoField);
                if (brandLogoField != null) {
                    brandLogo = brandLogoField.get();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0x0L) {
                final ObservableField<String> holderNameField = (viewModel != null) ? viewModel.getFullName() : null;
                this.updateRegistration(3, holderNameField);
                if (holderNameField != null) {
                    holderName = holderNameField.get();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0x0L) {
                final ObservableField<String> numberPart2Field = (viewModel != null) ? viewModel.getPart2() : null;
                this.updateRegistration(4, numberPart2Field);
                if (numberPart2Field != null) {
                    numberPart2 = numberPart2Field.get();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0x0L) {
                final ObservableField<String> lastNameField = (viewModel != null) ? viewModel.getLastName() : null;
                this.updateRegistration(5, lastNameField);
                if (lastNameField != null) {
                    lastName = lastNameField.get();
                }
            }
            if ((dirtyFlags & 0x600040L) != 0x0L) {
                final ObservableInt cardBackgroundField = (viewModel != null) ? viewModel.getCardBackgroundRes() : null;
                this.updateRegistration(6, cardBackgroundField);
                if (cardBackgroundField != null) {
                    cardBackground = cardBackgroundField.get();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0x0L) {
                // The value comes from isLuhnDisabled() and is used below only to choose how
                // cvvBackText draws its text.
                final ObservableBoolean cvvMaskedField = (viewModel != null) ? viewModel.isLuhnDisabled() : null;
                this.updateRegistration(7, cvvMaskedField);
                if (cvvMaskedField != null) {
                    cvvMasked = cvvMaskedField.get();
                }
            }
            if ((dirtyFlags & 0x600100L) != 0x0L) {
                final ObservableField<String> cvvField = (viewModel != null) ? viewModel.getCvv() : null;
                this.updateRegistration(8, cvvField);
                if (cvvField != null) {
                    cvv = cvvField.get();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0x0L) {
                final ObservableInt cvvMaxLengthField = (viewModel != null) ? viewModel.getCvvLength() : null;
                this.updateRegistration(9, cvvMaxLengthField);
                if (cvvMaxLengthField != null) {
                    cvvMaxLength = cvvMaxLengthField.get();
                }
            }
            if ((dirtyFlags & 0x600400L) != 0x0L) {
                final ObservableField<Integer> visibilityField = (viewModel != null) ? viewModel.getMaskExtra() : null;
                this.updateRegistration(10, visibilityField);
                // safeUnbox turns a null Integer, from a missing model or field, into 0, which is
                // View.VISIBLE, so numberPart3Text stays shown in that case.
                numberPart3Visibility = ViewDataBinding.safeUnbox(visibilityField != null ? visibilityField.get() : null);
            }
            if ((dirtyFlags & 0x600800L) != 0x0L) {
                final ObservableBoolean showCardBackField = (viewModel != null) ? viewModel.isAffiliateDebitVisible() : null;
                this.updateRegistration(11, showCardBackField);
                if (showCardBackField != null) {
                    showCardBack = showCardBackField.get();
                }
                // Worked out in the same block, so the two faces always get opposite flags. For
                // example, true shows cardBackLayout and hides cardFrontLayout. With no model,
                // showCardBack is false, so the front is shown.
                showCardFront = !showCardBack;
            }
            if ((dirtyFlags & 0x601000L) != 0x0L) {
                final ObservableField<String> numberPart1Field = (viewModel != null) ? viewModel.getPart1() : null;
                this.updateRegistration(12, numberPart1Field);
                if (numberPart1Field != null) {
                    numberPart1 = numberPart1Field.get();
                }
            }
            if ((dirtyFlags & 0x602000L) != 0x0L) {
                final ObservableField<String> firstNameField = (viewModel != null) ? viewModel.getFirstName() : null;
                this.updateRegistration(13, firstNameField);
                if (firstNameField != null) {
                    firstName = firstNameField.get();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0x0L) {
                final ObservableField<String> cardNumberErrorField = (viewModel != null) ? viewModel.getCardNumberError() : null;
                this.updateRegistration(14, cardNumberErrorField);
                if (cardNumberErrorField != null) {
                    cardNumberError = cardNumberErrorField.get();
                }
                // An empty error string gives false and turns the error off; a non-empty string
                // gives true.
                cardNumberErrorEnabled = !(cardNumberError != null ? cardNumberError.isEmpty() : false);
            }
            if ((dirtyFlags & 0x608000L) != 0x0L) {
                final ObservableField<String> numberPart4HintField = (viewModel != null) ? viewModel.getPlaceholder2() : null;
                this.updateRegistration(15, numberPart4HintField);
                if (numberPart4HintField != null) {
                    numberPart4Hint = numberPart4HintField.get();
                }
            }
            if ((dirtyFlags & 0x610000L) != 0x0L) {
                final LiveData<CardType> liveData = (viewModel != null) ? viewModel.getCardType() : null;
                // The card type is a LiveData, so updateLiveDataRegistration is used here instead of updateRegistration, with the same index
                // 16 that onFieldChange() maps to 0x10000.
                this.updateLiveDataRegistration(16, liveData);
                // When the LiveData is missing or holds no value, textColor stays 0 and that 0 is
                // still passed to all six text views below.
                CardType cardType = null;
                if (liveData != null) {
                    cardType = liveData.getValue();
                }
                if (cardType != null) {
                    textColor = cardType.getLabelColorRes();
                }
            }
            if ((dirtyFlags & 0x620000L) != 0x0L) {
                final ObservableField<String> expirationDateField = (viewModel != null) ? viewModel.getExpiry() : null;
                this.updateRegistration(17, expirationDateField);
                if (expirationDateField != null) {
                    expirationDate = expirationDateField.get();
                }
            }
            if ((dirtyFlags & 0x640000L) != 0x0L) {
                final ObservableField<String> cardNumberField = (viewModel != null) ? viewModel.getCardNumber() : null;
                this.updateRegistration(18, cardNumberField);
                if (cardNumberField != null) {
                    cardNumber = cardNumberField.get();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0x0L) {
                final ObservableField<String> numberPart1HintField = (viewModel != null) ? viewModel.getPlaceholder1() : null;
                this.updateRegistration(19, numberPart1HintField);
                if (numberPart1HintField != null) {
                    numberPart1Hint = numberPart1HintField.get();
                }
            }
            // 0x700000 is field bit 20 (0x100000) together with the model and first-bind bits.
            if ((dirtyFlags & 0x700000L) != 0x0L) {
                final ObservableField<String> numberPart4Field = (viewModel != null) ? viewModel.getPart4() : null;
                this.updateRegistration(20, numberPart4Field);
                if (numberPart4Field != null) {
                    numberPart4 = numberPart4Field.get();
                }
            }
        }
        // Both layouts are written in the same step, so the card never keeps two faces from
        // different passes.
        if ((dirtyFlags & 0x600800L) != 0x0L) {
            ViewExtensionsKt.setVisible(this.cardBackLayout, showCardBack);
            ViewExtensionsKt.setVisible(this.cardFrontLayout, showCardFront);
        }
        if ((dirtyFlags & 0x600040L) != 0x0L) {
            ViewExtensionsKt.setCardBackground(this.cardLayout, cardBackground);
        }
        if ((dirtyFlags & 0x600004L) != 0x0L) {
            ViewExtensionsKt.setImage(this.cardBrandImage, brandLogo);
        }
        // The cvv max length is written before the cvv text in each pass.
        if ((dirtyFlags & 0x600200L) != 0x0L) {
            TextViewBindingAdapter.setMaxLength(this.cvvInput, cvvMaxLength);
        }
        // One cvv value feeds three views: the input and both printed cvv labels on the card.
        if ((dirtyFlags & 0x600100L) != 0x0L) {
            TextViewBindingAdapter.setText(this.cvvInput, cvv);
            TextViewBindingAdapter.setText(this.cvvText, cvv);
            TextViewBindingAdapter.setText(this.cvvBackText, cvv);
        }
        // Only invalidateAll() and the constructor set 0x400000; setViewModel and onFieldChange() never do. The focus
        // listener and the five watchers are therefore attached once per invalidateAll() call, not on every
        // model change.
        if ((dirtyFlags & 0x400000L) != 0x0L) {
            // Only cvvInput gets the focus listener.
            this.cvvInput.setOnFocusChangeListener(this.focusListener);
            // Each input gets the watcher built for it in the constructor; the before, on and
            // after callbacks are null because only the inverse-binding change is used.
            TextViewBindingAdapter.setTextWatcher(this.cvvInput, null, null, null, this.cardNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cardCreateInputEditCardDate, null, null, null, this.firstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.lastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.dateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, null, null, null, this.cvvWatcher);
        }
        // The expiry value goes both to the date input and to the date printed on the card.
        if ((dirtyFlags & 0x620000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.cardCreateInputEditCardDate, expirationDate);
            TextViewBindingAdapter.setText(this.expirationDateText, expirationDate);
        }
        if ((dirtyFlags & 0x602000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, firstName);
        }
        if ((dirtyFlags & 0x600020L) != 0x0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, lastName);
        }
        // The card number max length is written before the card number text, in the same order as
        // for the cvv.
        if ((dirtyFlags & 0x600002L) != 0x0L) {
            TextViewBindingAdapter.setMaxLength(this.cardNumberInput, cardNumberMaxLength);
        }
        if ((dirtyFlags & 0x640000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.cardNumberInput, cardNumber);
        }
        // The flag is set before the text, both from the same cardNumberError value read in this
        // pass.
        if ((dirtyFlags & 0x604000L) != 0x0L) {
            this.cardNumberInputLayout.setErrorEnabled(cardNumberErrorEnabled);
            ViewExtensionsKt.setErrorText(this.cardNumberInputLayout, cardNumberError);
        }
        // One colour resource from the card type goes to all six printed texts on the card, so
        // they change together when the type changes.
        if ((dirtyFlags & 0x610000L) != 0x0L) {
            ViewExtensionsKt.setTextColorRes(this.expirationDateText, textColor);
            ViewExtensionsKt.setTextColorRes(this.holderNameText, textColor);
            ViewExtensionsKt.setTextColorRes(this.numberPartText1, textColor);
            ViewExtensionsKt.setTextColorRes(this.numberPartText2, textColor);
            ViewExtensionsKt.setTextColorRes(this.numberPartText3, textColor);
            ViewExtensionsKt.setTextColorRes(this.numberPartText4, textColor);
        }
        if ((dirtyFlags & 0x600008L) != 0x0L) {
            TextViewBindingAdapter.setText(this.holderNameText, holderName);
        }
        // Only cvvBackText is masked. PasswordTransformationMethod draws dots when the value is
        // true, and null draws the plain text, while cvvInput and cvvText are left as they are.
        if ((dirtyFlags & 0x600080L) != 0x0L) {
            this.cvvBackText.setTransformationMethod(cvvMasked ? PasswordTransformationMethod.getInstance() : null);
        }
        // The hints for parts 1 and 4 come from the two placeholder fields and are written
        // separately from the part texts, under bits 19 and 15.
        if ((dirtyFlags & 0x680000L) != 0x0L) {
            this.numberPartText1.setHint(numberPart1Hint);
        }
        if ((dirtyFlags & 0x601000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.numberPartText1, numberPart1);
        }
        if ((dirtyFlags & 0x600010L) != 0x0L) {
            TextViewBindingAdapter.setText(this.numberPartText2, numberPart2);
        }
        if ((dirtyFlags & 0x600001L) != 0x0L) {
            TextViewBindingAdapter.setText(this.numberPartText3, numberPart3);
        }
        // Only part 3 has its own visibility, taken from getMaskExtra() through safeUnbox.
        if ((dirtyFlags & 0x600400L) != 0x0L) {
            this.numberPartText3.setVisibility(numberPart3Visibility);
        }
        if ((dirtyFlags & 0x608000L) != 0x0L) {
            this.numberPartText4.setHint(numberPart4Hint);
        }
        if ((dirtyFlags & 0x700000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.numberPartText4, numberPart4);
        }
    }

    /**
     * Stays true from construction until the first pass and after every change notice, because any
     * bit, including the first-bind bit, counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is 0x400000, the first-bind bit. It replaces the flags instead of adding to
            // them, but every block mask contains that bit, so all views are still rewritten and
            // the listeners attached again.
            this.dirtyFlags = 4194304L;
        }
        // Only schedules the pass, like setViewModel() does.
        this.requestRebind();
    }

    // Marks the observed field as dirty when it reports a change.
    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Case n sets bit 1 << n, and n is the index executeBindings() gives updateRegistration or updateLiveDataRegistration for that field. For example,
        // 14 is cardNumberError, which sets 0x4000.
        switch (localFieldId) {
            case 0: {
                ObservableField field = (ObservableField) o;
                // Only a notice with BR._all marks the field dirty; any other fieldId returns
                // false and leaves the flags unchanged. The true result tells the library that
                // this binding needs a rebind.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableInt observableInt = (ObservableInt) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableInt observableInt = (ObservableInt) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableInt observableInt = (ObservableInt) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ObservableBoolean observableBoolean = (ObservableBoolean) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                ObservableInt observableInt = (ObservableInt) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                ObservableBoolean observableBoolean = (ObservableBoolean) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                // This is the cardType LiveData that executeBindings registers at index 16.
                LiveData liveData = (LiveData) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
            case 17: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            }
            case 18: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            }
            case 19: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            }
            case 20: {
                ObservableField field = (ObservableField) o;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            }
            // Ids outside 0 to 20 are not registered by executeBindings(), so they are reported as
            // not handled.
            default: {
                return false;
            }
        }
    }

    /**
     * Fills an array of 30 slots, 0 to 29, with no included layouts. Views listed only by id are
     * placed through idToIndex, and the rest through their binding tags.
     */
    private static Object[] mapBindings(final DataBindingComponent dataBindingComponent, final View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 30, null, CardCreateBinding.idToIndex);
    }
}
