/*
 * Binds a changes screen made of an included header binding, a question area and an item list to
 * three variables: a QuestionAdapter, a ModificationAdapter and a ChangeViewModel. The setters and
 * onFieldChange only OR a bit into dirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags, reads the view model's two ObservableInts, and re-registers them so later
 * changes come back through onFieldChange. It applies their values as visibilities, passes the
 * view model and detail down to the header, sets the list adapter, and finally runs the header's
 * own pending bindings. invalidateAll and hasPendingBindings both cover the header as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.inspection.damages.QuestionAdapter;
import app.inspection.changes.ModificationAdapter;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.inspection.create.changes.ChangeViewModel;

public class ChangesBindingImpl extends ChangesBinding {
    /**
     * The include sits inside view 0 (the root), and its binding is stored in slot 4 of the mapped
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Bit mask of the bindings that still have to be re-evaluated.
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView2;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"fragment_modifications"}, new int[]{4}, new int[]{R.layout.fragment_modifications});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 5 to 9 hold id'd views with no bound expressions; slots 1 to 3 are tagged views
        // that are bound here.
        sparseIntArray.put(R.id.changesQuestionTitle, 5);
        sViewsWithIds.put(R.id.changesQuestionExample, 6);
        sViewsWithIds.put(R.id.appCompatImageView, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.textView8, 9);
    }

    public ChangesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ChangesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration and onFieldChange:
        // 0 for the header, 1 for changeVisibility and 2 for questionVisibility.
        super(bindingComponent, view, 3, (AppCompatImageView) bindings[7], (InspectionChangeBinding) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (ConstraintLayout) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[8], (TextView) bindings[9]);
        this.dirtyFlags = -1;
        InspectionChangeBinding binding = this.headerBinding;
        // setContainedBinding makes the header a child of this binding, so its rebinds run through
        // this one.
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.rootLayout.setTag((Object) null);
        this.itemsList.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        this.mboundView2 = constraintLayout2;
        constraintLayout2.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work counts as pending here too, because executeBindings runs the
        // header's bindings at its end.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 appears in every mask in executeBindings, so after this call every view and
            // every header variable is written again.
            this.dirtyFlags = 64;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks anything dirty; other property ids
        // return false.
        if (localFieldId == 0) {
            InspectionChangeBinding includedBinding = (InspectionChangeBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                // Bit 1 is not part of any mask checked in executeBindings.
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            ObservableInt typeInspection = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            ObservableInt hasChanges = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each of these ids matches the id that the corresponding setter passes to
        // notifyPropertyChanged; any other id is reported as not set.
        if (8 == variableId) {
            setChangeItem((QuestionAdapter) variable);
        } else if (112 == variableId) {
            setDetail((ModificationAdapter) variable);
        } else if (43 != variableId) {
            return false;
        } else {
            setViewModel((ChangeViewModel) variable);
        }
        return true;
    }

    @Override
    public void setChangeItem(QuestionAdapter adapter) {
        this.changeItem = adapter;
        synchronized (this) {
            // Bit 8 falls only under mask 72, so a new change item just replaces the itemsList
            // adapter.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ChangeViewModel changeViewModel) {
        this.viewModel = changeViewModel;
        synchronized (this) {
            // Bit 32 is in masks 98, 100 and 96, so a new view model re-reads both observables and
            // is also handed to the header.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setDetail(ModificationAdapter adapter) {
        this.detail = adapter;
        synchronized (this) {
            // Bit 16 falls only under mask 80, which passes the adapter to the header as its
            // summary.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        int typeInspectionVisibility;
        int hasChangesVisibility;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuestionAdapter adapter = this.changeItem;
        ModificationAdapter detailAdapter = this.detail;
        ChangeViewModel changeViewModel = this.viewModel;
        // 72 is 64|8 and 80 is 64|16: the adapter is rebound on a full invalidate or when its own
        // setter ran.
        long adapterDirty = dirty & 72;
        long detailDirty = dirty & 80;
        // 102 is 64|32|4|2, meaning a full invalidate, a new view model, or either observable
        // having fired.
        if ((dirty & 102) != 0) {
            // 98 is 64|32|2. For example, if only changeVisibility fired, dirty is 2: 98 matches
            // but 100 does not, so only the header root's visibility is rewritten.
            if ((dirty & 98) != 0) {
                ObservableInt typeInspection;
                if (changeViewModel != null) {
                    typeInspection = changeViewModel.getChangeVisibility();
                } else {
                    typeInspection = null;
                }
                // This moves listener slot 1 onto the current observable, or drops it when the
                // observable is null, so the observable's later changes arrive as localFieldId 1.
                updateRegistration(1, typeInspection);
                if (typeInspection != null) {
                    typeInspectionVisibility = typeInspection.get();
                } else {
                    // With no view model or no observable the value is 0, which is View.VISIBLE,
                    // so the header shows.
                    typeInspectionVisibility = 0;
                }
            } else {
                typeInspectionVisibility = 0;
            }
            // 100 is 64|32|4, covering the questionVisibility observable.
            if ((dirty & 100) != 0) {
                ObservableInt hasChanges;
                if (changeViewModel != null) {
                    hasChanges = changeViewModel.getQuestionVisibility();
                } else {
                    hasChanges = null;
                }
                updateRegistration(2, hasChanges);
                if (hasChanges != null) {
                    hasChangesVisibility = hasChanges.get();
                } else {
                    hasChangesVisibility = 0;
                }
            } else {
                hasChangesVisibility = 0;
            }
        } else {
            hasChangesVisibility = 0;
            typeInspectionVisibility = 0;
        }
        if ((dirty & 98) != 0) {
            this.headerBinding.getRoot().setVisibility(typeInspectionVisibility);
        }
        // 96 is 64|32, so the header gets the view model only on a full invalidate or when
        // setViewModel ran, and not when an observable merely fired.
        if ((dirty & 96) != 0) {
            this.headerBinding.setViewModel(changeViewModel);
        }
        if (detailDirty != 0) {
            this.headerBinding.setSummary(detailAdapter);
        }
        if ((dirty & 100) != 0) {
            // One questionVisibility value drives both the rootLayout view and the container
            // mboundView2.
            this.rootLayout.setVisibility(hasChangesVisibility);
            this.mboundView2.setVisibility(hasChangesVisibility);
        }
        if (adapterDirty != 0) {
            this.itemsList.setAdapter(adapter);
        }
        // This runs after the header's variables are set, so the header binds the values just
        // passed down.
        executeBindingsOn(this.headerBinding);
    }
}
