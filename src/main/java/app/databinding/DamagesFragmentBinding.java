/*
 * Binds the damages screen's layout to a DamageViewModel, a ZoneAdapter and a QuestionAdapter
 * using androidx data binding. Setters and observable callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and updates only the
 * views whose inputs changed. Two visibility ints and a loading flag are read from the view model
 * and observed. The adapters go to the included zones binding and to the damage list, and the
 * included binding is invalidated and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.inspection.create.damages.DamageViewModel;
import app.inspection.damage.ZoneAdapter;
import app.inspection.damages.QuestionAdapter;

public class DamagesFragmentBinding extends DamageBinding {
    public static final ViewDataBinding.IncludedLayouts DAMAGE_INCLUDES;
    public static final SparseIntArray DAMAGE_VIEW_IDS;
    public final ConstraintLayout contentLayout;
    // Bits of the bindings that still have to be re-evaluated; 0x80 requests a full rebind.
    public long dirtyFlags;
    public final ConstraintLayout footerLayout;

    static {
        // Nine view slots are mapped, and slot 4 receives the binding of the fragment_zones layout
        // included inside the root view in slot 0.
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(9);
        DAMAGE_INCLUDES = fVar;
        fVar.setIncludes(0, new String[]{"fragment_zones"}, new int[]{4}, new int[]{R.layout.fragment_zones});
        SparseIntArray sparseIntArray = new SparseIntArray();
        DAMAGE_VIEW_IDS = sparseIntArray;
        // Views that have no binding expressions are found by id and placed in slots 5 to 8.
        sparseIntArray.put(R.id.damageQuestionTitle, 5);
        sparseIntArray.put(R.id.appCompatImageView, 6);
        sparseIntArray.put(R.id.textView7, 7);
        sparseIntArray.put(R.id.textView8, 8);
    }

    public DamagesFragmentBinding(DataBindingComponent eVar, View view) {
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 9, DAMAGE_INCLUDES, DAMAGE_VIEW_IDS));
    }

    private DamagesFragmentBinding(DataBindingComponent eVar, View view, Object[] objArr) {
        // Slot 1 becomes the base class contentLayout, slot 2 the footer, slot 3 the damage list
        // and slot 4 the included binding. The literal 4 is the count of observed field ids, 0 to
        // 3, which onFieldChange handles.
        super(eVar, view, 4, (AppCompatImageView) objArr[6], (ConstraintLayout) objArr[1], (TextView) objArr[5], (FragmentZonesBinding) objArr[4], (RecyclerView) objArr[3], (TextView) objArr[7], (TextView) objArr[8]);
        // Every bit starts dirty, and invalidateAll at the end narrows this to the full-rebind bit
        // 128.
        this.dirtyFlags = -1L;
        super.contentLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.listBinding;
        if (viewDataBinding != null) {
            // Makes the included binding part of this one, so its pending work is tied to this
            // binding.
            setContainedBinding(viewDataBinding);
        }
        this.damageList.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[2];
        this.footerLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        // Stores this binding on its root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock that the setters also use, and the included binding is
        // checked afterwards because it has its own flags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        // The included binding is reset too, since executeBindings finishes by running it.
        this.listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i12) {
        boolean z = false;
        // Field ids 0 to 3 map to dirty bits 1, 2, 4 and 8, and any other id returns false. A
        // callback counts only when the changed property id is 0, meaning the whole observable
        // changed. For example, a change to detailsVisibility arrives as id 2 and sets bit 4.
        if (i != 0) {
            if (i == 1) {
                ListBinding listBinding = (ListBinding) obj;
                if (i12 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            } else if (i == 2) {
                ObservableInt observableInt = (ObservableInt) obj;
                if (i12 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (i != 3) {
                return false;
            } else {
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i12 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
            }
        } else {
            ObservableInt observableInt2 = (ObservableInt) obj;
            if (i12 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Each id accepted here is the same id its setter passes to notifyPropertyChanged, and
        // unknown ids return false so other variables can be tried.
        if (71 == i) {
            setViewModel((DamageViewModel) obj);
        } else if (297 == i) {
            setSection((ZoneAdapter) obj);
        } else if (12 != i) {
            return false;
        } else {
            setCategory((QuestionAdapter) obj);
        }
        return true;
    }

    @Override // app.databinding.DamageBinding
    public void setCategory(QuestionAdapter questionAdapter) {
        this.category = questionAdapter;
        synchronized (this) {
            // Bit 64 is the category bit, which only the 192 mask in executeBindings tests.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override // app.databinding.DamageBinding
    public void setViewModel(DamageViewModel damageViewModel) {
        this.viewModel = damageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override // app.databinding.DamageBinding
    public void setSection(ZoneAdapter zoneAdapter) {
        this.section = zoneAdapter;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(297);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        ObservableBoolean observableBoolean;
        int i;
        int i2;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change made while binding
            // sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DamageViewModel damageViewModel = this.viewModel;
        ZoneAdapter zoneAdapter = this.section;
        QuestionAdapter questionAdapter = this.category;
        // 157 is the full-rebind bit 128 plus the view model bit 16 plus the observable bits 1, 4
        // and 8. Each sub-mask adds just one of those observable bits: 145 for question
        // visibility, 148 for details visibility and 152 for the loading flag.
        long j2 = j & 157;
        int i3 = 0;
        if (j2 != 0) {
            if ((j & 145) != 0) {
                ObservableInt questionVisibility = damageViewModel != null ? damageViewModel.getQuestionVisibility() : null;
                // Moves the field-0 listener onto the current ObservableInt, so its later changes
                // come back through onFieldChange as id 0.
                updateRegistration(0, questionVisibility);
                if (questionVisibility != null) {
                    i2 = questionVisibility.get();
                } else {
                    // With no view model the visibility stays 0, which is View.VISIBLE.
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
            if ((j & 148) != 0) {
                ObservableInt detailsVisibility = damageViewModel != null ? damageViewModel.getDetailsVisibility() : null;
                updateRegistration(2, detailsVisibility);
                if (detailsVisibility != null) {
                    i3 = detailsVisibility.get();
                }
            }
            if ((j & 152) != 0) {
                if (damageViewModel != null) {
                    observableBoolean = damageViewModel.getDamageButtonObserver();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(3, observableBoolean);
            } else {
                observableBoolean = null;
            }
            // The two ints swap roles here: i ends up holding the details visibility and i3 the
            // question visibility used for the content and footer.
            i = i3;
            i3 = i2;
        } else {
            observableBoolean = null;
            i = 0;
        }
        long j3 = 160 & j;
        long j4 = j & 192;
        // If only bit 4 is dirty, j is 4, so this block is skipped and only the included root's
        // visibility below is updated.
        if ((j & 145) != 0) {
            super.contentLayout.setVisibility(i3);
            this.footerLayout.setVisibility(i3);
        }
        if ((j & 148) != 0) {
            this.listBinding.getRoot().setVisibility(i);
        }
        if ((j & 152) != 0) {
            this.listBinding.setLoading(observableBoolean);
        }
        // Bit 32 (section) or a full rebind pushes the zone adapter into the included binding.
        if (j3 != 0) {
            this.listBinding.setListItem(zoneAdapter);
        }
        if (j4 != 0) {
            this.damageList.setAdapter(questionAdapter);
        }
        // Runs the included binding's own pending bindings after the setters above have been
        // applied to it.
        executeBindingsOn(this.listBinding);
    }
}
