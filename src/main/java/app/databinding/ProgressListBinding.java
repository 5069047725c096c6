/*
 * Binding base for a dialog with a close button, a save button, a progress bar and a list; it has
 * no variables and keeps four of its eight view arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton buttonDialogClose;

    @NonNull
    public final AppCompatButton buttonSave;

    @NonNull
    public final ProgressBar progressBarVehicleUse;

    @NonNull
    public final RecyclerView rvVehicleUses;

    public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton backBtn,
            AppCompatButton btnBack,
            TextView title,
            ProgressBar progressBar,
            ProgressBar progressBar2,
            RecyclerView rvInfo,
            View viewLine, CardView progressCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // backBtn becomes the close button and btnBack the save button; their types differ, so
        // swapping those two arguments fails to compile.
        this.buttonDialogClose = backBtn;
        this.buttonSave = btnBack;
        // Of the two ProgressBar arguments only the first is kept, so passing them in the other
        // order compiles but drives the wrong bar.
        this.progressBarVehicleUse = progressBar;
        this.rvVehicleUses = rvInfo;
    }
}
