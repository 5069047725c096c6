/*
 * Binds a program screen: a TakeCareProgram's title and detail title go to two text views, and two
 * adapters go to two RecyclerViews. It also owns an included shimmer layout, bound as a child
 * binding, which it invalidates, checks for pending work and executes together with itself. Each
 * setter sets one dirty bit, notifies its id and requests a rebind. executeBindings snapshots and
 * clears the bits, updates the views whose bits are set, then runs the child. The bits are 0x1
 * content adapter, 0x2 program, 0x4 bullet adapter and 0x8 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.take_care_program.TakeCareProgram;
import com.seldetra.entities.take_care_program.TakeCareProgramDetail;
import com.seldetra.seldetra_belrodex.R;
import app.takecare.adapter.BulletUnitAdapter;
import app.takecare.adapter.ContentAdapter;

public class TakeCareProgramFragmentBindingImpl extends TakeCareProgramFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The included shimmer_take_care_program sits inside slot 1, the shimmer frame. Its
        // binding is stored in slot 6 of the 16 slots.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(1,
            new String[] {"shimmer_take_care_program"},
            new int[] {6},
            new int[] {R.layout.shimmer_take_care_program});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 15 are views found by id. Slots 2 to 5 are bound by expression, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.nestedScroll, 7);
        sViewsWithIds.put(R.id.containerMainTakeCareProgram, 8);
        sViewsWithIds.put(R.id.constraintLayoutTop, 9);
        sViewsWithIds.put(R.id.imageInformativeIcon, 10);
        sViewsWithIds.put(R.id.TakeCareProgramHeader, 11);
        sViewsWithIds.put(R.id.recyclerTakeCareProgram, 12);
        sViewsWithIds.put(R.id.termsTakeCareProgram, 13);
        sViewsWithIds.put(R.id.degrade, 14);
        sViewsWithIds.put(R.id.btnInitiateRegistration, 15);
    }
    
    public final TakeCareProgramBinding mboundView6;
    public final ConstraintLayout rootLayout;
    // bit flags of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public TakeCareProgramFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds));
    }

    private TakeCareProgramFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[11],
            (ProgressButton) bindings[15],
            (ConstraintLayout) bindings[9],
            (ConstraintLayout) bindings[8],
            (View) bindings[14],
            (RecyclerView) bindings[5],
            (AppCompatImageView) bindings[10],
            (NestedScrollView) bindings[7],
            (ConstraintLayout) bindings[12],
            (RecyclerView) bindings[3],
            (ShimmerFrameLayout) bindings[1],
            (TextView) bindings[13],
            (TextView) bindings[4],
            (TextView) bindings[2]
        );
        this.recycler.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 6 holds the child binding that mapBindings created for the include, not a plain
        // View.
        this.mboundView6 = (TakeCareProgramBinding) bindings[6];
        // the included shimmer layout belongs to this binding
        setContainedBinding(this.mboundView6);
        this.listView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too. This returns true while the shimmer binding still
        // has bindings to run, even if this one has none.
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 259, 256 and 263 route to the content adapter, the program and the bullet adapter.
        // Any other id returns false.
        if (259 == variableId) {
            setContentAdapter((ContentAdapter) variable);
        }
        else if (256 == variableId) {
            setProgram((TakeCareProgram) variable);
        }
        else if (263 == variableId) {
            setBulletUnitAdapter((BulletUnitAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgram(TakeCareProgram Program) {
        this.mProgram = Program;
        synchronized(this) {
            // Bit 0x2 feeds only the two texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    @Override
    public void setContentAdapter(ContentAdapter ContentItems) {
        this.mContentAdapter = ContentItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setBulletUnitAdapter(BulletUnitAdapter BulletItems) {
        this.mBulletUnitAdapter = BulletItems;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child here means one invalidateAll refreshes both layouts. The child's
        // work then runs inside this binding's executeBindings.
        this.mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentAdapter ContentItems = mContentAdapter;
        TakeCareProgram Program = mProgram;
        BulletUnitAdapter BulletItems = mBulletUnitAdapter;
        String ProgramTitle = null;
        TakeCareProgramDetail ProgramDetail = null;
        String ProgramDetailTitle = null;

        // 0xa is 0x8|0x2, so the program is read only on a full rebind or after setProgram.
        if ((dirtyFlags & 0xaL) != 0) {

                if (Program != null) {
                    // read Program.title
                    ProgramTitle = Program.getTitle();
                    // read Program.detail
                    ProgramDetail = Program.getDetail();
                }

                // Example: a program with a null detail leaves ProgramDetailTitle null, so
                // subtitleText is cleared while priceText still gets the title.
                if (ProgramDetail != null) {
                    // read Program.detail.title
                    ProgramDetailTitle = ProgramDetail.getTitle();
                }
        }
        // 0x9 is 0x8|0x1 and the 0xc below is 0x8|0x4. Each list gets its adapter only after its
        // own setter or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.recycler.setAdapter(ContentItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.listView.setAdapter(BulletItems);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ProgramDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ProgramTitle);
        }
        // Running the child last keeps its bindings in the same pass as this binding's.
        executeBindingsOn(this.mboundView6);
    }
}
