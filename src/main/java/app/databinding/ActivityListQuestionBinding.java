/*
 * Declares the binding for a question list screen with a header binding, a recycler list, a
 * shimmer placeholder and four text views. It holds a DomiQuestionAdapter as its UI state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.policy.domi.adapter.DomiQuestionAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityListQuestionBinding extends ViewDataBinding {

    public final CloseHeaderBinding header;
    public final RecyclerView recyclerList;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;
    public final ConstraintLayout container;
    /**
     * uiState is protected, so outside code reads it through getUiState and sets it through
     * setUiState.
     */
    protected DomiQuestionAdapter uiState;
    public DomiQuestionAdapter getUiState() { return uiState; }

    /**
     * The four TextView arguments are stored in order as textOne to textFour, so callers must pass
     * them in that order.
     */
    public ActivityListQuestionBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, CloseHeaderBinding closeHeaderBinding, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.header = closeHeaderBinding;
        this.recyclerList = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
    }

    public abstract void setUiState(DomiQuestionAdapter domiQuestionAdapter);
}
