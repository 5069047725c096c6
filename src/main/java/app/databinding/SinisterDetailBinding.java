/*
 * Binds the sinister detail layout's views to four variables and to sixteen observable slots,
 * writing text, images, an adapter and visibilities only for the parts whose inputs changed.
 * Setters and observable callbacks OR bits into dirtyFlags and request a rebind; executeBindings
 * then takes and clears those bits and tests masks to decide which getters to call and which views
 * to touch. Bits 0 to 15 match the slot indices passed to updateRegistration, with slot 9 given to
 * the included toolbar binding. Bits 16 to 19 stand for the view model, procedure, document
 * adapter and case, and bit 20 for a full invalidation. The public constructor must map the
 * inflated hierarchy before any field exists, so every field refers to a view found in that
 * hierarchy.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.entities.CheckIn;
import com.seldetra.entities.Plate;
import com.seldetra.entities.Procedure;
import com.seldetra.entities.Workshop;
import com.seldetra.entities.sinister.SinisterBudged;
import com.seldetra.entities.sinister.SinisterCheckIn;
import com.seldetra.entities.sinister.SinisterEvaluate;
import com.seldetra.entities.sinister.SinisterInfo;
import com.seldetra.entities.sinister.SinisterPickUp;
import com.seldetra.entities.sinister.SinisterRepair;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.components.StepperView;
import com.seldetra.seldetra_belrodex.components.TextCenterView;
import com.seldetra.seldetra_belrodex.ui.sinister.main.SinisterViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.sinister.SinisterCase;
import app.sinister.documents.SinisterDocumentAdapter;
import app.assistance.sel.question.ViewExtensionsKt;

/**
 * Binding for the sinister detail screen. It holds 86 view slots, one included toolbar, 16
 * observable visibility slots and four variables: view model, procedure, document adapter and
 * case.
 */
public class SinisterDetailBinding extends ActivitySinisterBinding {

    /**
     * Sized to the 86 view slots passed to mapBindings. Slot 0's layout includes toolbar_detail,
     * which lands in slot 59.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(86);
    /**
     * Views with no binding expression are located by id and placed in slots 60-85. A slot here
     * must not collide with a tagged slot 0-58.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set; the constructor's final invalidateAll replaces it with bit 20
     * alone. Slot bits follow 1 << index, as onFieldChange sets them, so slot 12 is 4096; bit 16
     * is 65536 (view model), bit 17 is 131072 (procedure), bit 18 is 262144 (adapter), bit 19 is
     * 524288 (case) and bit 20 is 1048576. Every read and write after this initializer happens
     * inside synchronized (this).
     */
    public long dirtyFlags = -1L;
    /**
     * Views the base class does not take, read straight from slots 0, 1, 12, 25, 46, 55 and 58. In
     * executeBindings, scrollContainer, contentContainer and loadingShimmer only get visibilities,
     * titleView, subtitleView and detailView only get text, and rootLayout only has its tag
     * cleared.
     */
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollContainer;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView detailView;
    public final ConstraintLayout contentContainer;
    public final ShimmerFrameLayout loadingShimmer;
    // The names this class gives the views its base class holds (slots 2-57, in the order the
    // constructor passes them); some hide a base field of the same name that holds another view.
    private final AppCompatTextView titleText = super.btnTicket;
    /**
     * Like every initializer in this list, this runs right after super() returns and before the
     * constructor body, so the base field it reads already holds its view and the value is final
     * from then on.
     */
    private final AppCompatTextView priceText = super.addressText;
    private final AppCompatTextView stepperLabel = super.badgeTitle;
    private final AppCompatTextView footerText = super.contactText;
    private final CardView firstCard = super.contactCard;
    private final CardView secondCard = super.coverageCard;
    private final AppCompatTextView quantityText = super.contactDetailText;
    private final AppCompatTextView extensionDateText = super.currencyText;
    private final AppCompatTextView taxText = super.dateStatus;
    private final AppCompatTextView netText = super.detailOneText;
    /**
     * Inside this class, this.grossText means super.detailTwoText; the base field grossText is
     * reached only as super.grossText, which dateText below holds.
     */
    private final AppCompatTextView grossText = super.detailTwoText;
    private final AppCompatTextView currencyText = super.detailThreeText;
    private final AppCompatImageView iconOne = super.detailIcon;
    private final AppCompatTextView codeText = super.footerText;
    private final AppCompatImageView badgeIcon = super.footerIcon;
    private final AppCompatTextView dateText = super.grossText;
    private final AppCompatTextView timeText = super.hoursDetailText;
    private final CardView thirdCard = super.hoursCard;
    private final AppCompatTextView noteText = super.hoursText;
    private final AppCompatTextView reasonText = super.mapDetailText;
    private final AppCompatImageView iconTwo = super.clockIcon;
    private final AppCompatImageView iconThree = super.mapIcon;
    private final CardView fourthCard = super.mapCard;
    private final AppCompatTextView detailOneText = super.btnMap;
    private final AppCompatTextView detailTwoText = super.messageLabel;
    private final AppCompatTextView detailThreeText = super.messageText;
    private final CardView fifthCard = super.messageCard;
    private final RecyclerView optionList = super.documentList;
    private final AppCompatImageView optionIcon = super.noteIcon;
    private final AppCompatTextView optionTitleText = super.netText;
    private final AppCompatTextView optionSubtitleText = super.noteText;
    private final AppCompatTextView amountOneText = super.optionSubtitleText;
    private final AppCompatTextView amountTwoText = super.optionTitleText;
    // The evaluation's summary, in a view of its own (slot 85): the Activity writes the pick-up's title into optionsTitle.
    private final AppCompatTextView amountThreeText;
    private final CardView sixthCard = super.optionCard;
    private final AppCompatTextView rateText = super.quantityDetailText;
    private final AppCompatTextView hoursText = super.rateDetailText;
    private final AppCompatTextView hoursDetailText = super.rateText;
    private final AppCompatImageView clockIcon = super.rateIcon;
    private final AppCompatTextView contactText = super.reasonText;
    private final AppCompatTextView contactDetailText = super.resultText;
    private final CardView seventhCard = super.resultCard;
    private final AppCompatTextView addressText = super.statusText;
    private final AppCompatImageView mapIcon = super.statusIcon;
    private final AppCompatTextView mapDetailText = super.taxText;
    private final AppCompatTextView extraOneText = super.timeText;
    /**
     * The super prefix matters here: a plain titleText would name this class's own field, which
     * holds super.btnTicket.
     */
    private final AppCompatTextView extraTwoText = super.titleText;
    private final AppCompatTextView extraThreeText = super.total;
    private final AppCompatTextView extraFourText = super.totalIgv;
    private final AppCompatTextView extraFiveText = super.valuedText;
    private final AppCompatTextView extraSixText = super.warningText;

    static {
        // The three arrays run in parallel, index for index: include tag name, target slot, layout
        // resource. A second include under slot 0 would need one more entry in each array, and its
        // slot must fit inside the 86-slot count.
        includedLayouts.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{59},
                new int[]{R.layout.toolbar_detail});
        // Built in the static block after includedLayouts, whose initializer runs first in textual
        // order; class initialization finishes both before any instance can call mapBindings.
        viewIdMap = new SparseIntArray();
        // The puts assign slots 60 to 85 in order, one per id and with no gaps; mapBindings stores
        // the view carrying each id into the slot given here.
        viewIdMap.put(R.id.sinisterHeader, 60);
        viewIdMap.put(R.id.sinisterDescription, 61);
        viewIdMap.put(R.id.sinisterTextTitleVehicle, 62);
        viewIdMap.put(R.id.sinisterImageCar, 63);
        viewIdMap.put(R.id.sinisterDividerPlate, 64);
        viewIdMap.put(R.id.sinisterDateTitle, 65);
        viewIdMap.put(R.id.sinisterCaseNumberTitle, 66);
        viewIdMap.put(R.id.sinisterStep, 67);
        viewIdMap.put(R.id.sinisterStepCheckInContainer, 68);
        viewIdMap.put(R.id.sinisterStepCheckInDo, 69);
        viewIdMap.put(R.id.sinisterStepCheckInIconArrow, 70);
        viewIdMap.put(R.id.sinisterMarkBudged, 71);
        viewIdMap.put(R.id.sinisterStepBudgedContainer, 72);
        viewIdMap.put(R.id.sinisterMarkRepair, 73);
        viewIdMap.put(R.id.sinisterStepRepairVehicleContainer, 74);
        viewIdMap.put(R.id.sinisterStepRepairAdvanceOpen, 75);
        viewIdMap.put(R.id.sinisterMarkPickUp, 76);
        viewIdMap.put(R.id.sinisterStepCollectVehicleContainer, 77);
        viewIdMap.put(R.id.sinisterMarkEvaluate, 78);
        viewIdMap.put(R.id.sinisterStepEvaluateContainer, 79);
        viewIdMap.put(R.id.sinisterStepEvaluateCardOpen, 80);
        viewIdMap.put(R.id.sinisterStepsDivider, 81);
        viewIdMap.put(R.id.sinisterIconInformation, 82);
        viewIdMap.put(R.id.sinisterObservationsTitle, 83);
        viewIdMap.put(R.id.payment_how_to_pay, 84);
        // Slot 85 is the last index an 86-slot array holds, so a further id would need the count
        // raised both in includedLayouts and in the mapBindings call.
        viewIdMap.put(R.id.sinisterStepEvaluateSummary, 85);
    }

    /**
     * Java allows no statement before this(...), so the slot array is produced inside the argument
     * list and handed to the private constructor, which then reads every view from that one array.
     */
    public SinisterDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 86 must match includedLayouts and the highest slot read in the constructor below. A
        // smaller count would leave slots null or out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 86, includedLayouts, SinisterDetailBinding.viewIdMap));
    }

    /**
     * Slot layout: 0 to 58 are tagged views, 59 is the binding built for the include, and 60 to 85
     * are views found by id. The 16 passed to the base constructor sizes the table of observable
     * slots, so updateRegistration and onFieldChange can only use indices 0 to 15.
     */
    private SinisterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The argument order must match the base constructor's parameter list exactly; a slot cast
        // to the wrong widget type throws ClassCastException during inflation. Slot 59 is cast to
        // CloseHeaderBinding because mapBindings stores the include's binding object there, not a
        // View.
        super(bindingComponent, root, 16, (AppCompatTextView) views[84], (TextCenterView) views[57], (AppCompatTextView) views[5], (AppCompatTextView) views[66], (AppCompatTextView) views[4], (AppCompatTextView) views[65], (AppCompatTextView) views[61], (View) views[64], (ConstraintLayout) views[60], (AppCompatImageView) views[82], (AppCompatImageView) views[63], (StepperView) views[71], (StepperView) views[78], (StepperView) views[76], (StepperView) views[73], (AppCompatTextView) views[56], (AppCompatTextView) views[83], (StepperView) views[67], (AppCompatTextView) views[17], (CardView) views[27], (CardView) views[22], (ConstraintLayout) views[72], (AppCompatTextView) views[19], (AppCompatTextView) views[21], (AppCompatTextView) views[20], (AppCompatTextView) views[18], (AppCompatTextView) views[29], (AppCompatTextView) views[30], (AppCompatImageView) views[28], (AppCompatTextView) views[26], (AppCompatImageView) views[23], (AppCompatTextView) views[24], (AppCompatTextView) views[6], (CardView) views[10], (ConstraintLayout) views[68], (AppCompatTextView) views[14], (AppCompatTextView) views[13], (AppCompatTextView) views[69], (AppCompatImageView) views[70], (AppCompatImageView) views[8], (AppCompatImageView) views[11], (CardView) views[7], (AppCompatTextView) views[9], (AppCompatTextView) views[16], (AppCompatTextView) views[15], (CardView) views[43], (RecyclerView) views[42], (AppCompatImageView) views[44], (AppCompatTextView) views[45], (AppCompatTextView) views[39], (ConstraintLayout) views[77], (AppCompatTextView) views[41], (AppCompatTextView) views[40], (AppCompatTextView) views[47], (CardView) views[52], (AppCompatTextView) views[54], (AppCompatTextView) views[80], (ConstraintLayout) views[79], (AppCompatTextView) views[49], (AppCompatTextView) views[48], (AppCompatImageView) views[53], (AppCompatTextView) views[51], (AppCompatTextView) views[50], (CardView) views[36], (AppCompatTextView) views[38], (AppCompatImageView) views[37], (AppCompatTextView) views[75], (AppCompatTextView) views[31], (ConstraintLayout) views[74], (AppCompatTextView) views[35], (AppCompatTextView) views[34], (AppCompatTextView) views[33], (AppCompatTextView) views[32], (View) views[81], (AppCompatTextView) views[3], (AppCompatTextView) views[62], (AppCompatTextView) views[2], (CloseHeaderBinding) views[59]);
        // Each mapped view has its tag set to null after being read, so the tag values mapBindings
        // used to locate views are not left on them; the same is done for the base-held views
        // below.
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag((Object) null);
        this.scrollContainer = (NestedScrollView) views[1];
        this.scrollContainer.setTag((Object) null);
        this.titleView = (AppCompatTextView) views[12];
        this.titleView.setTag((Object) null);
        this.subtitleView = (AppCompatTextView) views[25];
        this.subtitleView.setTag((Object) null);
        this.detailView = (AppCompatTextView) views[46];
        this.detailView.setTag((Object) null);
        this.contentContainer = (ConstraintLayout) views[55];
        this.contentContainer.setTag((Object) null);
        this.loadingShimmer = (ShimmerFrameLayout) views[58];
        this.loadingShimmer.setTag((Object) null);
        // These base-held fields are already assigned when this runs, because the private
        // initializers ran right after super(); each setTag call therefore reaches the same view
        // the base class stores.
        this.headerView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.stepperLabel.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.firstCard.setTag((Object) null);
        this.secondCard.setTag((Object) null);
        this.quantityText.setTag((Object) null);
        this.extensionDateText.setTag((Object) null);
        this.taxText.setTag((Object) null);
        this.netText.setTag((Object) null);
        this.grossText.setTag((Object) null);
        this.currencyText.setTag((Object) null);
        this.iconOne.setTag((Object) null);
        this.codeText.setTag((Object) null);
        this.badgeIcon.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.thirdCard.setTag((Object) null);
        this.noteText.setTag((Object) null);
        this.reasonText.setTag((Object) null);
        this.iconTwo.setTag((Object) null);
        this.iconThree.setTag((Object) null);
        this.fourthCard.setTag((Object) null);
        this.detailOneText.setTag((Object) null);
        this.detailTwoText.setTag((Object) null);
        this.detailThreeText.setTag((Object) null);
        this.fifthCard.setTag((Object) null);
        this.optionList.setTag((Object) null);
        this.optionIcon.setTag((Object) null);
        this.optionTitleText.setTag((Object) null);
        this.optionSubtitleText.setTag((Object) null);
        this.amountOneText.setTag((Object) null);
        this.amountTwoText.setTag((Object) null);
        // Assigned here rather than in an initializer because slot 85 is not among the views
        // passed to the base constructor.
        this.amountThreeText = (AppCompatTextView) views[85];
        this.amountThreeText.setTag((Object) null);
        this.sixthCard.setTag((Object) null);
        this.rateText.setTag((Object) null);
        this.hoursText.setTag((Object) null);
        this.hoursDetailText.setTag((Object) null);
        this.clockIcon.setTag((Object) null);
        this.contactText.setTag((Object) null);
        this.contactDetailText.setTag((Object) null);
        this.seventhCard.setTag((Object) null);
        this.addressText.setTag((Object) null);
        this.mapIcon.setTag((Object) null);
        this.mapDetailText.setTag((Object) null);
        this.extraOneText.setTag((Object) null);
        this.extraTwoText.setTag((Object) null);
        this.extraThreeText.setTag((Object) null);
        this.extraFourText.setTag((Object) null);
        this.extraFiveText.setTag((Object) null);
        this.extraSixText.setTag((Object) null);
        // The include is registered as contained by this binding only when the base class holds
        // one, after every view of this binding is in place.
        ViewDataBinding binding = this.includedLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Storing this binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return this instance instead of mapping the hierarchy
        // again.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field and tag is set: it puts bit 20 in place, and bit 20 is in
        // every mask of executeBindings, so the first pass writes all text, images, the adapter
        // and every visibility.
        invalidateAll();
    }

    /**
     * True as soon as any bit of this binding is set; only when dirtyFlags is zero is the included
     * toolbar binding asked. The lock is released before that call, so the include is queried
     * without this binding's monitor held.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            if (j != 0) {
                return true;
            }
        }
        return this.includedLayout.hasPendingBindings();
    }

    /**
     * Overwrites the bits with bit 20 rather than OR-ing, since bit 20 alone already forces every
     * branch of the next pass. The include is invalidated as well, so executeBindingsOn at the end
     * of executeBindings rewrites its views too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1048576;
        }
        this.includedLayout.invalidateAll();
        // Only asks for a pass instead of calling executeBindings directly, so several
        // invalidations or setter calls in a row can share a single pass.
        requestRebind();
    }

    /**
     * Called when an observable registered in slot index notifies; slot i sets bit 1 << i. Only
     * BR._all marks anything dirty, and that is the id ObservableInt.set sends; any other field id
     * returns false and requests no rebind. Example: getThirdStepCurrent() is registered in slot
     * 12, so its change sets 4096, and the next pass matches only the 0x111000 test, updating
     * fifthCard alone.
     */
    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            case 0: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                // Slot 9 holds the included toolbar binding rather than an ObservableInt; it sets
                // bit 512, but no mask in executeBindings contains that bit, and the toolbar's
                // views are updated through executeBindingsOn instead.
                CloseHeaderBinding toolbar = (CloseHeaderBinding) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                ObservableInt observable = (ObservableInt) obj;

                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768;
                    }
                    return true;
                }
                return false;
            }
            // Indices above 15 have no registration in this class and report no change.
            default:
                return false;
        }
    }

    /**
     * Routes a variable id to its typed setter and returns true when the id belongs to this
     * layout; the ids are the same ones each setter passes to notifyPropertyChanged. A value of
     * the wrong type for a known id throws ClassCastException, and an unknown id returns false
     * with nothing stored.
     */
    @Override
    public boolean setVariable(int index, Object obj) {
        if (
                251 == index) {
            setSinisterViewModel((SinisterViewModel) obj);
        } else if (196 == index) {
            setProcedure((Procedure) obj);
        } else if (78 == index) {
            setProcedureItem((SinisterDocumentAdapter) obj);
        } else if (250 != index) {
            return false;
        } else {
            setProcedureCategory((SinisterCase) obj);
        }
        return true;
    }

    /**
     * Each of the four setters follows one pattern: store the field, OR its bit under the lock,
     * notify listeners of the variable id, then request a rebind. Bit 18 appears only in
     * adapterDirty, so a new adapter changes nothing but optionList's adapter.
     */
    @Override
    public void setProcedureItem(SinisterDocumentAdapter sinisterDocumentAdapter) {
        this.mProcedureItem = sinisterDocumentAdapter;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    /**
     * Example: when only this setter has run, dirty is 0x20000; the 0x11fdff and 0x180000 tests
     * both fail, so the only writes are the procedure's date to priceText and its affair text to
     * extraSixText.
     */
    @Override
    public void setProcedure(Procedure procedure) {
        this.mProcedure = procedure;
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        notifyPropertyChanged(196);
        requestRebind();
    }

    /**
     * Bit 19 reruns every text and image write taken from the case, 33 in all, even when a single
     * nested object changed, because none of the nested objects is registered as an observable
     * here.
     */
    @Override
    public void setProcedureCategory(SinisterCase sinisterCase) {
        this.mProcedureCategory = sinisterCase;
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        notifyPropertyChanged(250);
        requestRebind();
    }

    /**
     * Bit 16 is in all fifteen observable masks and in the outer 0x11fdff test, so a new view
     * model re-reads every visibility observable and moves each registration to the new model's
     * fields; it is absent from the procedure, adapter and case masks.
     */
    @Override
    public void setSinisterViewModel(SinisterViewModel sinisterViewModel) {
        this.mSinisterViewModel = sinisterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(251);
        requestRebind();
    }

    /**
     * Order: take the bits, compute visibilities from the view model's observables, compute the
     * procedure strings, compute the case strings, write the views, and last run the include's
     * bindings. Each view write is guarded by the same mask that guarded the value it reads.
     */
    @Override
    public void executeBindings() {
        long dirty;
        // Taking and clearing the bits under one lock means a setter or observable firing during
        // this pass sets fresh bits and gets a pass of its own instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are copied to locals once, so every read in this pass works from the same
        // set even if a setter replaces a field meanwhile.
        SinisterViewModel viewModel = this.mSinisterViewModel;
        Procedure procedure = this.mProcedure;
        SinisterDocumentAdapter documentAdapter = this.mProcedureItem;
        SinisterCase sinisterCase = this.mProcedureCategory;
        int summaryVisibility;
        int secondStepCurrentVisibility;
        int thirdStepCurrentVisibility;
        int budgetNonInformativeVisibility;
        int contentVisibility;
        int detailVisibility;
        int unavailableVisibility;
        int budgetInformativeVisibility;
        int budgetFinalizedVisibility;
        int thirdCardVisibility;
        int firstStepFinalizedVisibility;
        int thirdStepFinalizedVisibility;
        int sixthCardVisibility;
        int fourthStepFinalizedVisibility;
        int secondStepFinalizedVisibility;
        // Visibilities come from the view model's observables, each re-read only when it changed
        if ((0x11fdffL & dirty) != 0L) {
            // Slot 0 example: 0x110001 combines bit 0 (this observable), bit 16 (a new view model)
            // and bit 20 (invalidate all). Any of them fetches the observable again, re-registers
            // slot 0 on it and reads its int; a null view model or observable gives 0, which is
            // View.VISIBLE, so seventhCard is shown.
            if ((dirty & 0x110001L) != 0L) {
                ObservableInt observable;
                if (viewModel != null) {
                    observable = viewModel.getSecondStepCurrent();
                } else {
                    observable = null;
                }
                // Moves slot 0's listener from the observable it watched before to this one, or
                // removes it when this one is null; without the call, later set() calls on the
                // observable would not reach onFieldChange.
                updateRegistration(0, observable);
                if (observable != null) {
                    secondStepCurrentVisibility = observable.get();
                } else {
                    secondStepCurrentVisibility = 0;
                }
            } else {
                // Not applied when the mask missed: the seventhCard write further down repeats the
                // same 0x110001 test.
                secondStepCurrentVisibility = 0;
            }
            if ((dirty & 0x110002L) != 0L) {
                ObservableInt observable;
                if (viewModel != null) {
                    observable = viewModel.getFourthStepFinalized();
                } else {
                    observable = null;
                }
                updateRegistration(1, observable);
                if (observable != null) {
                    fourthStepFinalizedVisibility = observable.get();
                } else {
                    fourthStepFinalizedVisibility = 0;
                }
            } else {
                fourthStepFinalizedVisibility = 0;
            }
            if ((dirty & 0x110004L) != 0L) {
                ObservableInt value;
                if (viewModel != null) {
                    // One value feeds two views: headerView and stepperLabel both take slot 2's
                    // visibility.
                    value = viewModel.getUnavailableView();
                } else {
                    value = null;
                }
                updateRegistration(2, value);
                if (value != null) {
                    unavailableVisibility = value.get();
                } else {
                    unavailableVisibility = 0;
                }
            } else {
                unavailableVisibility = 0;
            }
            if ((dirty & 0x110008L) != 0L) {
                ObservableInt observable;
                if (viewModel != null) {
                    observable = viewModel.getThirdStepFinalized();
                } else {
                    observable = null;
                }
                updateRegistration(3, observable);
                if (observable != null) {
                    thirdStepFinalizedVisibility = observable.get();
                } else {
                    thirdStepFinalizedVisibility = 0;
                }
            } else {
                thirdStepFinalizedVisibility = 0;
            }
            if ((dirty & 0x110010L) != 0L) {
                ObservableInt observable;
                if (viewModel != null) {
                    observable = viewModel.getBudgetFinalized();
                } else {
                    observable = null;
                }
                updateRegistration(4, observable);
                if (observable != null) {
                    budgetFinalizedVisibility = observable.get();
                } else {
                    budgetFinalizedVisibility = 0;
                }
            } else {
                budgetFinalizedVisibility = 0;
            }
            if ((dirty & 0x110020L) != 0L) {
                ObservableInt observable;
                if (viewModel != null) {
                    observable = viewModel.getBudgetInformative();
                } else {
                    observable = null;
                }
                updateRegistration(5, observable);
                if (observable != null) {
                    budgetInformativeVisibility = observable.get();
                } else {
                    budgetInformativeVisibility = 0;
                }
            } else {
                budgetInformativeVisibility = 0;
            }
            if ((dirty & 0x110040L) != 0L) {
                ObservableInt value;
                if (viewModel != null) {
                    // Slot 6 controls scrollContainer and nothing else.
                    value = viewModel.getSummaryView();
                } else {
                    value = null;
                }
                updateRegistration(6, value);
                if (value != null) {
                    summaryVisibility = value.get();
                } else {
                    summaryVisibility = 0;
                }
            } else {
                summaryVisibility = 0;
            }
            if ((dirty & 0x110080L) != 0L) {
                ObservableInt observable;
                if (viewModel != null) {
                    observable = viewModel.getFirstStepFinalized();
                } else {
                    observable = null;
                }
                updateRegistration(7, observable);
                if (observable != null) {
                    firstStepFinalizedVisibility = observable.get();
                } else {
                    firstStepFinalizedVisibility = 0;
                }
            } else {
                firstStepFinalizedVisibility = 0;
            }
            if ((dirty & 0x110100L) != 0L) {
                ObservableInt observable;
                if (viewModel != null) {
                    observable = viewModel.getSecondStepFinalized();
                } else {
                    observable = null;
                }
                updateRegistration(8, observable);
                if (observable != null) {
                    secondStepFinalizedVisibility = observable.get();
                } else {
                    secondStepFinalizedVisibility = 0;
                }
            } else {
                secondStepFinalizedVisibility = 0;
            }
            if ((dirty & 0x110400L) != 0L) {
                ObservableInt observable;
                if (viewModel != null) {
                    observable = viewModel.getBudgetNonInformative();
                } else {
                    observable = null;
                }
                // The slot numbering jumps from 8 to 10 because slot 9 belongs to the included
                // toolbar binding, so this observable's bit is 1024, not 512.
                updateRegistration(10, observable);
                if (observable != null) {
                    budgetNonInformativeVisibility = observable.get();
                } else {
                    budgetNonInformativeVisibility = 0;
                }
            } else {
                budgetNonInformativeVisibility = 0;
            }
            if ((dirty & 0x110800L) != 0L) {
                ObservableInt value;
                if (viewModel != null) {
                    value = viewModel.getDetailView();
                } else {
                    value = null;
                }
                updateRegistration(11, value);
                if (value != null) {
                    detailVisibility = value.get();
                } else {
                    detailVisibility = 0;
                }
            } else {
                detailVisibility = 0;
            }
            if ((dirty & 0x111000L) != 0L) {
                ObservableInt observable;
                if (viewModel != null) {
                    observable = viewModel.getThirdStepCurrent();
                } else {
                    observable = null;
                }
                updateRegistration(12, observable);
                if (observable != null) {
                    thirdStepCurrentVisibility = observable.get();
                } else {
                    thirdStepCurrentVisibility = 0;
                }
            } else {
                thirdStepCurrentVisibility = 0;
            }
            // Slot 13 reads getFourthStepCurrent(); its value is stored in sixthCardVisibility and
            // applied to sixthCard, hoursText and hoursDetailText.
            if ((dirty & 0x112000L) != 0L) {
                ObservableInt observable;
                if (viewModel != null) {
                    observable = viewModel.getFourthStepCurrent();
                } else {
                    observable = null;
                }
                updateRegistration(13, observable);
                if (observable != null) {
                    sixthCardVisibility = observable.get();
                } else {
                    sixthCardVisibility = 0;
                }
            } else {
                sixthCardVisibility = 0;
            }
            // Slot 14 reads getFirstStepCurrent(); its value is stored in thirdCardVisibility and
            // drives both thirdCard and fourthCard.
            if ((dirty & 0x114000L) != 0L) {
                ObservableInt observable;
                if (viewModel != null) {
                    observable = viewModel.getFirstStepCurrent();
                } else {
                    observable = null;
                }
                updateRegistration(14, observable);
                if (observable != null) {
                    thirdCardVisibility = observable.get();
                } else {
                    thirdCardVisibility = 0;
                }
            } else {
                thirdCardVisibility = 0;
            }
            // Slot 15 feeds contentContainer, while slot 11 above feeds loadingShimmer; they are
            // separate observables and nothing in this method ties their values together.
            if ((dirty & 0x118000L) != 0L) {
                ObservableInt value;
                if (viewModel != null) {
                    value = viewModel.getAvailableView();
                } else {
                    value = null;
                }
                updateRegistration(15, value);
                if (value != null) {
                    contentVisibility = value.get();
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
        } else {
            // Reached when no observable, view-model or invalidate bit is set, for example on a
            // pass caused only by setProcedure. Java requires these locals to be assigned on every
            // path, and none of these zeros reaches a view.
            contentVisibility = 0;
            thirdCardVisibility = 0;
            budgetNonInformativeVisibility = 0;
            budgetInformativeVisibility = 0;
            thirdStepCurrentVisibility = 0;
            detailVisibility = 0;
            summaryVisibility = 0;
            unavailableVisibility = 0;
            budgetFinalizedVisibility = 0;
            firstStepFinalizedVisibility = 0;
            thirdStepFinalizedVisibility = 0;
            secondStepFinalizedVisibility = 0;
            secondStepCurrentVisibility = 0;
            fourthStepFinalizedVisibility = 0;
            sixthCardVisibility = 0;
        }
        // 0x120000 is bit 17 (procedure) plus bit 20. A null procedure leaves both strings null,
        // and writing null text empties priceText and extraSixText.
        long procedureDirty = dirty & 0x120000L;
        String affair;
        String procedureText;
        // Both getters run only when the procedure bit or bit 20 is set, so formatSinisterDate is
        // not called on passes that do not need it.
        if (procedureDirty != 0L && procedure != null) {
            affair = procedure.getAffrair();
            procedureText = procedure.formatSinisterDate();
        } else {
            procedureText = null;
            affair = null;
        }
        // 0x140000 is bit 18 (adapter) plus bit 20, and 0x180000 just below is bit 19 (case) plus
        // bit 20.
        long adapterDirty = dirty & 0x140000L;
        long caseDirty = dirty & 0x180000L;
        String budgedInfoText;
        String pickUpInfoText;
        String pickUpInfoIcon;
        String evaluateInfoText;
        String workshopName;
        String evaluateInfoIcon;
        String repairInfoIcon;
        String registerInfoText;
        String plateText;
        String budgedInfoDetail;
        String repairDateText;
        String repairDetailText;
        String repairAdvance;
        String evaluateDateText;
        String evaluateDetail;
        String budgedDetail;
        String budgedDateText;
        String pickUpDateText;
        String budgedNote;
        String pickUpDetail;
        String registerInfoIcon;
        String checkInDetail;
        String additionalInfoText;
        String repairInfoText;
        String additionalInfoIcon;
        String pickUpInfoTitle;
        String budgedInfoIcon;
        String caseNumber;
        String checkInDateText;
        String budgedInfoTitle;
        String budgedInfoNote;
        // Walks the case from the top down: each level is read only when its parent is non-null,
        // and otherwise every string beneath it stays null. Example: a case whose getRepair()
        // returns null leaves repairDateText, repairDetailText, repairAdvance, repairInfoText and
        // repairInfoIcon null, so the matching views are emptied.
        if (caseDirty != 0L) {
            Plate plate;
            SinisterPickUp pickUp;
            SinisterEvaluate evaluate;
            SinisterBudged budged;
            SinisterCheckIn checkIn;
            SinisterRepair repair;
            if (sinisterCase != null) {
                checkIn = sinisterCase.getCheckIn();
                repair = sinisterCase.getRepair();
                plate = sinisterCase.getPlate();
                evaluate = sinisterCase.getEvaluate();
                budged = sinisterCase.getBudged();
                caseNumber = sinisterCase.getCaseNumber();
                pickUp = sinisterCase.getPickUp();
            } else {
                evaluate = null;
                pickUp = null;
                checkIn = null;
                budged = null;
                repair = null;
                plate = null;
                caseNumber = null;
            }
            SinisterInfo additionalInfo;
            SinisterInfo registerInfo;
            CheckIn checkInData;
            // The check-in supplies three nested objects (register info, check-in data and search
            // info) plus its own summary; the nested objects are opened further down, each behind
            // its own null test.
            if (checkIn != null) {
                registerInfo = checkIn.getInfoRegister();
                checkInData = checkIn.getCheckIn();
                additionalInfo = checkIn.getInfoSearch();
                checkInDateText = checkIn.getSummary();
            } else {
                additionalInfo = null;
                registerInfo = null;
                checkInData = null;
                checkInDateText = null;
            }
            SinisterInfo repairInfo;
            if (repair != null) {
                repairDateText = repair.getSummary();
                repairDetailText = repair.getStartRepairDate();
                repairAdvance = repair.getEndRepairDate();
                repairInfo = repair.getSinisterInfo();
            } else {
                repairInfo = null;
                repairAdvance = null;
                repairDateText = null;
                repairDetailText = null;
            }
            // The plate number can be null even when the case is set; it is still passed to the
            // format string below.
            String plateNumber = plate != null ? plate.getPlateNumber() : null;
            SinisterInfo evaluateInfo;
            if (evaluate != null) {
                evaluateInfo = evaluate.getInfo();
                evaluateDateText = evaluate.getSummary();
                evaluateDetail = evaluate.getLimitDate();
            } else {
                evaluateDetail = null;
                evaluateInfo = null;
                evaluateDateText = null;
            }
            SinisterInfo budgedInfo;
            if (budged != null) {
                // Approval date, extension date and summary end up in quantityText,
                // extensionDateText and footerText; the first two also take slot 4's visibility.
                budgedDetail = budged.getApprovalDate();
                budgedInfo = budged.getInfo();
                budgedDateText = budged.getSummary();
                budgedNote = budged.getExtensionDate();
            } else {
                budgedInfo = null;
                budgedNote = null;
                budgedDetail = null;
                budgedDateText = null;
            }
            SinisterInfo pickUpInfo;
            if (pickUp != null) {
                pickUpDateText = pickUp.getSummary();
                pickUpDetail = pickUp.getDate();
                pickUpInfo = pickUp.getInfo();
            } else {
                pickUpInfo = null;
                pickUpDetail = null;
                pickUpDateText = null;
            }
            if (registerInfo != null) {
                registerInfoText = registerInfo.getDescription();
                registerInfoIcon = registerInfo.getIcon();
            } else {
                registerInfoIcon = null;
                registerInfoText = null;
            }
            Workshop workshop;
            if (checkInData != null) {
                checkInDetail = checkInData.getCheckInDate();
                workshop = checkInData.getWorkshop();
            } else {
                checkInDetail = null;
                workshop = null;
            }
            if (additionalInfo != null) {
                additionalInfoIcon = additionalInfo.getIcon();
                additionalInfoText = additionalInfo.getDescription();
            } else {
                additionalInfoText = null;
                additionalInfoIcon = null;
            }
            if (repairInfo != null) {
                repairInfoText = repairInfo.getDescription();
                repairInfoIcon = repairInfo.getIcon();
            } else {
                repairInfoIcon = null;
                repairInfoText = null;
            }
            // Runs on every case pass, even when sinisterCase is null, so plateText is not null
            // after it; the resources come from extraFiveText, the same view the result is written
            // to.
            plateText = this.extraFiveText.getResources().getString(R.string.vehicle_plate_dynamic, plateNumber);
            if (evaluateInfo != null) {
                evaluateInfoText = evaluateInfo.getDescription();
                evaluateInfoIcon = evaluateInfo.getIcon();
            } else {
                evaluateInfoText = null;
                evaluateInfoIcon = null;
            }
            // budgedInfo feeds the most views: its description goes to both subtitleView and
            // grossText, and its icon is passed to loadImage for both iconOne and badgeIcon.
            if (budgedInfo != null) {
                budgedInfoDetail = budgedInfo.getLinkText();
                budgedInfoIcon = budgedInfo.getIcon();
                budgedInfoTitle = budgedInfo.getTitle();
                budgedInfoText = budgedInfo.getDescription();
                budgedInfoNote = budgedInfo.getAdditionalInfo();
            } else {
                budgedInfoNote = null;
                budgedInfoIcon = null;
                budgedInfoText = null;
                budgedInfoDetail = null;
                budgedInfoTitle = null;
            }
            if (pickUpInfo != null) {
                pickUpInfoIcon = pickUpInfo.getIcon();
                pickUpInfoText = pickUpInfo.getDescription();
                pickUpInfoTitle = pickUpInfo.getTitle();
            } else {
                pickUpInfoIcon = null;
                pickUpInfoText = null;
                pickUpInfoTitle = null;
            }
            // The workshop's description ends up in detailTwoText, whose visibility follows slot
            // 7.
            if (workshop != null) {
                workshopName = workshop.getDescription();
            } else {
                workshopName = null;
            }
        } else {
            // With no case bit set every case string stays null, but none is written, since the
            // writes below test caseDirty again.
            checkInDateText = null;
            additionalInfoText = null;
            caseNumber = null;
            budgedDateText = null;
            pickUpInfoText = null;
            budgedDetail = null;
            budgedInfoTitle = null;
            budgedInfoNote = null;
            budgedNote = null;
            budgedInfoDetail = null;
            budgedInfoText = null;
            checkInDetail = null;
            registerInfoIcon = null;
            additionalInfoIcon = null;
            registerInfoText = null;
            workshopName = null;
            pickUpInfoIcon = null;
            pickUpInfoTitle = null;
            pickUpDateText = null;
            pickUpDetail = null;
            evaluateDateText = null;
            evaluateInfoText = null;
            evaluateDetail = null;
            evaluateInfoIcon = null;
            repairInfoText = null;
            repairInfoIcon = null;
            repairDateText = null;
            repairAdvance = null;
            repairDetailText = null;
            plateText = null;
            budgedInfoIcon = null;
        }
        // Writes run in view order, not in the order the values were computed; each re-tests the
        // mask that guarded its value, so a view is touched only when its input was re-read in
        // this pass.
        if ((dirty & 0x110040L) != 0L) {
            this.scrollContainer.setVisibility(summaryVisibility);
        }
        // Text goes through TextViewBindingAdapter.setText, which leaves a view alone when the new
        // text has the same contents as the current text, so rewriting unchanged values costs no
        // layout change.
        if (caseDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, additionalInfoText);
            TextViewBindingAdapter.setText(this.subtitleView, budgedInfoText);
            TextViewBindingAdapter.setText(this.detailView, pickUpInfoText);
            TextViewBindingAdapter.setText(this.titleText, caseNumber);
            TextViewBindingAdapter.setText(this.footerText, budgedDateText);
            TextViewBindingAdapter.setText(this.quantityText, budgedDetail);
            TextViewBindingAdapter.setText(this.extensionDateText, budgedNote);
            TextViewBindingAdapter.setText(this.grossText, budgedInfoText);
            TextViewBindingAdapter.setText(this.currencyText, budgedInfoDetail);
            ViewExtensionsKt.loadImage(this.iconOne, budgedInfoIcon);
            TextViewBindingAdapter.setText(this.codeText, budgedInfoNote);
            ViewExtensionsKt.loadImage(this.badgeIcon, budgedInfoIcon);
            TextViewBindingAdapter.setText(this.dateText, budgedInfoTitle);
            TextViewBindingAdapter.setText(this.timeText, checkInDateText);
            TextViewBindingAdapter.setText(this.noteText, checkInDetail);
            ViewExtensionsKt.loadImage(this.iconTwo, registerInfoIcon);
            ViewExtensionsKt.loadImage(this.iconThree, additionalInfoIcon);
            TextViewBindingAdapter.setText(this.detailOneText, registerInfoText);
            TextViewBindingAdapter.setText(this.detailTwoText, workshopName);
            ViewExtensionsKt.loadImage(this.optionIcon, pickUpInfoIcon);
            TextViewBindingAdapter.setText(this.optionTitleText, pickUpInfoTitle);
            TextViewBindingAdapter.setText(this.optionSubtitleText, pickUpDateText);
            TextViewBindingAdapter.setText(this.amountOneText, pickUpDetail);
            // amountThreeText, held in slot 85, receives the evaluation summary; amountTwoText
            // gets no text in this method, only slot 3's visibility.
            TextViewBindingAdapter.setText(this.amountThreeText, evaluateDateText);
            TextViewBindingAdapter.setText(this.rateText, evaluateInfoText);
            TextViewBindingAdapter.setText(this.hoursText, evaluateDetail);
            ViewExtensionsKt.loadImage(this.clockIcon, evaluateInfoIcon);
            TextViewBindingAdapter.setText(this.addressText, repairInfoText);
            ViewExtensionsKt.loadImage(this.mapIcon, repairInfoIcon);
            TextViewBindingAdapter.setText(this.mapDetailText, repairDateText);
            TextViewBindingAdapter.setText(this.extraOneText, repairAdvance);
            TextViewBindingAdapter.setText(this.extraThreeText, repairDetailText);
            TextViewBindingAdapter.setText(this.extraFiveText, plateText);
        }
        // contentContainer changes only when slot 15, the view model or bit 20 is dirty, and
        // loadingShimmer just below only when slot 11, the view model or bit 20 is dirty.
        if ((dirty & 0x118000L) != 0L) {
            this.contentContainer.setVisibility(contentVisibility);
        }
        if ((dirty & 0x110800L) != 0L) {
            this.loadingShimmer.setVisibility(detailVisibility);
        }
        // headerView is a base field reached through this, while stepperLabel holds
        // super.badgeTitle; both follow slot 2.
        if ((dirty & 0x110004L) != 0L) {
            this.headerView.setVisibility(unavailableVisibility);
            this.stepperLabel.setVisibility(unavailableVisibility);
        }
        // procedureDirty is non-zero whenever bit 20 is set, so an invalidateAll before any
        // procedure is set empties these two views.
        if (procedureDirty != 0L) {
            TextViewBindingAdapter.setText(this.priceText, procedureText);
            TextViewBindingAdapter.setText(this.extraSixText, affair);
        }
        // firstCard follows slot 10, the budget non-informative observable, while secondCard just
        // below follows slot 5.
        if ((dirty & 0x110400L) != 0L) {
            this.firstCard.setVisibility(budgetNonInformativeVisibility);
        }
        // codeText gets budgedInfoNote as text under caseDirty and slot 5's visibility here; the
        // two updates are independent, so either can change without the other.
        if ((dirty & 0x110020L) != 0L) {
            this.secondCard.setVisibility(budgetInformativeVisibility);
            this.codeText.setVisibility(budgetInformativeVisibility);
        }
        // taxText and netText receive only a visibility in this method, alongside the two budget
        // date views.
        if ((dirty & 0x110010L) != 0L) {
            this.quantityText.setVisibility(budgetFinalizedVisibility);
            this.extensionDateText.setVisibility(budgetFinalizedVisibility);
            this.taxText.setVisibility(budgetFinalizedVisibility);
            this.netText.setVisibility(budgetFinalizedVisibility);
        }
        // Slot 14's value drives thirdCard, which holds super.hoursCard, and fourthCard, which
        // holds super.mapCard, together.
        if ((dirty & 0x114000L) != 0L) {
            this.thirdCard.setVisibility(thirdCardVisibility);
            this.fourthCard.setVisibility(thirdCardVisibility);
        }
        // Slot 7 shows or hides noteText (check-in date), reasonText, detailTwoText (workshop
        // name) and detailThreeText together.
        if ((dirty & 0x110080L) != 0L) {
            this.noteText.setVisibility(firstStepFinalizedVisibility);
            this.reasonText.setVisibility(firstStepFinalizedVisibility);
            this.detailTwoText.setVisibility(firstStepFinalizedVisibility);
            this.detailThreeText.setVisibility(firstStepFinalizedVisibility);
        }
        // fifthCard follows slot 12 and nothing else does.
        if ((dirty & 0x111000L) != 0L) {
            this.fifthCard.setVisibility(thirdStepCurrentVisibility);
        }
        // Slot 3 covers the document list and two amount texts; the adapter is set separately
        // under adapterDirty, so hiding the list does not remove its adapter.
        if ((dirty & 0x110008L) != 0L) {
            this.optionList.setVisibility(thirdStepFinalizedVisibility);
            this.amountOneText.setVisibility(thirdStepFinalizedVisibility);
            this.amountTwoText.setVisibility(thirdStepFinalizedVisibility);
        }
        if (adapterDirty != 0L) {
            // A null adapter goes straight to RecyclerView.setAdapter, which removes the previous
            // one; because bit 20 is in adapterDirty, the first pass sets the adapter even when
            // none was set yet.
            this.optionList.setAdapter(documentAdapter);
        }
        // Slot 13's value also governs hoursText, which carries the evaluation's limit date from
        // the case block.
        if ((dirty & 0x112000L) != 0L) {
            this.sixthCard.setVisibility(sixthCardVisibility);
            this.hoursText.setVisibility(sixthCardVisibility);
            this.hoursDetailText.setVisibility(sixthCardVisibility);
        }
        // Slot 1 (getFourthStepFinalized) shows or hides contactText and contactDetailText, which
        // hold super.reasonText and super.resultText.
        if ((dirty & 0x110002L) != 0L) {
            this.contactText.setVisibility(fourthStepFinalizedVisibility);
            this.contactDetailText.setVisibility(fourthStepFinalizedVisibility);
        }
        // seventhCard alone follows slot 0 (getSecondStepCurrent).
        if ((dirty & 0x110001L) != 0L) {
            this.seventhCard.setVisibility(secondStepCurrentVisibility);
        }
        // Slot 8 controls all four extra texts; extraOneText and extraThreeText also carry the
        // repair's end and start dates from the case block.
        if ((dirty & 0x110100L) != 0L) {
            this.extraOneText.setVisibility(secondStepFinalizedVisibility);
            this.extraTwoText.setVisibility(secondStepFinalizedVisibility);
            this.extraThreeText.setVisibility(secondStepFinalizedVisibility);
            this.extraFourText.setVisibility(secondStepFinalizedVisibility);
        }
        // Runs last, after every view of this binding is written; the include applies its own
        // pending changes, including those forced by invalidateAll, from its own dirty state
        // rather than from these bits.
        executeBindingsOn(this.includedLayout);
    }

}
