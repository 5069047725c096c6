/*
 * Binding base for a list layout with an add button, a progress indicator, a recycler view and a
 * link text; the constructor keeps four of its ten view arguments under new names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class LoadingListBinding extends ViewDataBinding {
    /**
     * Assigned in a static block rather than at the declaration, so it is not a compile-time
     * constant and callers read it only after class initialization.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @NonNull
    public final MaterialButton btnQuote;
    @NonNull
    public final ProgressBar pbQuote;
    @NonNull
    public final RecyclerView recyclerViewFamily;
    @NonNull
    public final TextView textViewAddFamilyMember;

    public LoadingListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ConstraintLayout container, ProgressBar saveProgressBar, MaterialButton btnAddVehicle, LinearLayout llSaveButton, TextView warningText, LinearLayout llAddVehicleButton, ProgressBar circularProgress, RecyclerView rvSelectedVehicles, TextView linkText, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuote = btnAddVehicle;
        // pbQuote gets circularProgress, not saveProgressBar; both are ProgressBar, so only their
        // position tells them apart.
        this.pbQuote = circularProgress;
        this.recyclerViewFamily = rvSelectedVehicles;
        this.textViewAddFamilyMember = linkText;
    }
}
