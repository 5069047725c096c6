/*
 * Binds a ZoneViewObject and a DamageTypeAdapter to a zone comment sheet. The zone's comment fills
 * the input in both directions, one value from the view object sets the container's visibility,
 * another sets the title, and the adapter feeds the list. setState and setViewModel store their
 * argument and set bits in mDirtyFlags, and onFieldChange sets narrower bits when the observed
 * state reports a change. executeBindings copies and clears those bits and recomputes only the
 * values whose masks match. Typing in the input runs commentTextWatcher, which writes the text
 * straight into the zone without setting any dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.entities.Zone;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.inspection.damage.DamageTypeAdapter;
import app.ui.viewobject.ZoneViewObject;

public class ZoneCommentBinding extends SearchBinding {

    public static final SparseIntArray sViewsWithIds;

    // Writes the edited comment back into the bound zone.
    public androidx.databinding.InverseBindingListener commentTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current input text; if the state or its zone is null, the edit is dropped
            // and nothing is written.
            String string = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            ZoneViewObject viewObject = state;
            boolean stateBool = false;
            if (viewObject != null) {
                stateBool = true;
            }
            if (stateBool) {
                Zone zone = viewObject.getZone();
                boolean zoneBool = false;
                if (zone != null) {
                    zoneBool = true;
                }
                if (zoneBool) {
                    zone.setComment(string);
                }
            }
        }
    };

    /**
     * Bit 1 marks a new state or whole-object change, bit 2 a new adapter, bit 4 field 294, bit 8
     * field 293 and bit 16 a full rebind from invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        // Views with ids but no expressions get slots 6 to 11, after the six bound views in slots
        // 0 to 5.
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.constraintLayout2, 6);
        sparseintarray.put(R.id.closeImageButtton, 7);
        sparseintarray.put(R.id.titleText, 8);
        sparseintarray.put(R.id.separatorView, 9);
        sparseintarray.put(R.id.titleMainText, 10);
        sparseintarray.put(R.id.commentInput, 11);
    }

    public ZoneCommentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Twelve slots in all: 0 scroll, 1 list, 2 container, 3 searchInput, 4 title, 5
        // submitButton, then the id-only views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in the layout.
    private ZoneCommentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observable slot, which setState fills with the ZoneViewObject at
        // index 0. The TextInputLayout for commentInput is at 11, while the edit text inside it is
        // at 3.
        super(
                dataBindingComponent,
                view,
                1,
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[2],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[11],
                (ConstraintLayout) bindings[6],
                (NestedScrollView) bindings[0],
                (TextView) bindings[4],
                (AppCompatButton) bindings[5],
                (View) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (RecyclerView) bindings[1]
        );
        // Only the six bound views have their mapping tags cleared; the root tag then lets this
        // binding be found from the view.
        container.setTag(null);
        searchInput.setTag(null);
        scroll.setTag(null);
        title.setTag(null);
        submitButton.setTag(null);
        list.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced. Bit 16 alone matches every
            // mask in executeBindings, including the one-time setup of the text watcher and the
            // content description.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int containerColor;
        String textSearchInput;
        String titleText;
        Zone zone;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZoneViewObject viewObject = state;
        DamageTypeAdapter adapter = viewModel;

        // Mask 29 is bits 1, 4, 8 and 16, the ones that touch state values. Each value has its own
        // mask: the comment 17 (1, 16), visibility 21 (1, 4, 16) and the title 25 (1, 8, 16). For
        // example, field 293 alone gives flags 8: 8 & 17 and 8 & 21 are 0, so the comment and
        // visibility stay as they are and only the title is reread.
        if ((dirtyFlags & 29) != 0) {
            if ((dirtyFlags & 17) != 0) {
                if (viewObject != null) {
                    zone = viewObject.getZone();
                } else {
                    zone = null;
                }
                if (zone != null) {
                    textSearchInput = zone.getComment();
                } else {
                    textSearchInput = null;
                }
            } else {
                textSearchInput = null;
            }
            if ((dirtyFlags & 21) != 0) {
                // The int from getPaddingVertical() is passed unchanged to setVisibility below; it
                // is 0 when there is no state.
                containerColor = (viewObject != null) ? viewObject.getPaddingVertical() : 0;
            } else {
                containerColor = 0;

            }
            if ((dirtyFlags & 25) != 0) {
                if (viewObject != null) {
                    titleText = viewObject.getZoneCommentCount();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        } else {
            textSearchInput = null;
            containerColor = 0;
            titleText = null;
        }

        // Mask 18 is bits 2 and 16, so the adapter is set again on a new adapter or a full rebind,
        // but not on state changes.
        long search = dirtyFlags & 18;
        if ((dirtyFlags & 21) != 0) {
            container.setVisibility(containerColor);
        }
        if ((dirtyFlags & 17) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(searchInput, textSearchInput);
        }
        // Bit 16 is set only by invalidateAll(), so the watcher is attached on the first pass and
        // on full rebinds, not on every comment change; without it, edits would not reach the
        // zone.
        if ((dirtyFlags & 16) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(
                    searchInput,
                    null,
                    null,
                    null,
                    commentTextWatcher
            );


            // The content description is built by passing the save-button and header strings into
            // the composed format string.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT) {
                submitButton.setContentDescription(
                        submitButton.getResources().getString(
                                R.string.composed,
                                submitButton.getResources().getString(
                                        R.string.save_button
                                ),
                                submitButton.getResources().getString(
                                        R.string.zonebottom_title_header
                                )
                        )
                );
            }
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(title, titleText);
        }
        if (search != 0) {
            list.setAdapter(adapter);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean singleField = false;
        ZoneViewObject viewObject;
        // Only slot 0, the state, is registered, so changes from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }

        viewObject = (ZoneViewObject) object;
        // Field 0 means the whole object changed. Ids 294 and 293 map to bits 4 and 8, so executeBindings()
        // refreshes only their views.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            singleField = true;
        } else if (fieldId == 294) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            singleField = true;
        } else if (fieldId == 293) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            singleField = true;
        }
        return singleField;
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable 299 goes to setState and 292 to setViewModel, and each returns true; any other
        // id returns false.
        if (299 == variableId) {
            setState((ZoneViewObject) value);
        } else if (292 == variableId) {
            setViewModel((DamageTypeAdapter) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(DamageTypeAdapter viewModel) {
        // The adapter is not registered for observation, so only a new setViewModel call refreshes
        // the list, and bit 2 leaves every state value untouched.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(292);
        requestRebind();
    }

    @Override
    public void setState(ZoneViewObject viewObject) {
        // Sets bit 1 after replacing state, so the next executeBindings() rereads the comment, visibility and
        // title.
        updateRegistration(0, viewObject);
        // Stored after updateRegistration has moved the observer from the previous state to this
        // one, so field changes of the new object reach onFieldChange.
        state = viewObject;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(299);
        requestRebind();
    }
}
