/*
 * Binding base for a three-option selection step with a shimmer loading placeholder, a next
 * button, a progress bar and title texts, plus two integer variables. The constructor keeps twelve
 * of its nineteen view arguments. setMaxCount and setCheckedCount are abstract, so the subclass
 * decides how the counts reach the views; the two public int fields stay 0 until something writes
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ShimmerCheckBinding extends ViewDataBinding {

    /**
     * Assigned in a static block, not at the declaration, so it is not a compile-time constant and
     * is not inlined into callers.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Holds the root ConstraintLayout argument, not containerThree, which is a LinearLayout and is
     * dropped.
     */
    @NonNull
    public final ConstraintLayout thirdSection;

    @NonNull
    public final ConstraintLayout firstSection;

    @NonNull
    public final ConstraintLayout secondSection;

    @NonNull
    public final MaterialButton materialButtonNext;

    @NonNull
    public final ProgressBar pbQuote;

    /**
     * itemOne, itemTwo and itemThree land in radioCheckMeAndMyFamily, radioCheckOnlyDependent and
     * radioCheckOnlyMe in that order; all three are CheckBox, so reordering the arguments compiles
     * and mislabels the choices.
     */
    @NonNull
    public final CheckBox radioCheckMeAndMyFamily;

    @NonNull
    public final CheckBox radioCheckOnlyDependent;

    @NonNull
    public final CheckBox radioCheckOnlyMe;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewParagraph;

    /**
     * Neither count is written or range-checked in this class; the abstract setters receive new
     * values, and the fields read 0 unless subclass code stores them.
     */
    public int maxCount;

    public int checkedCount;

    /**
     * plateTitle becomes titleText, textView21 becomes textViewSubtitle and textView22 becomes
     * textViewParagraph. plateSubtitle, plateWarning, plateNumber, containerThree and the three icons are
     * not stored. containerOne and containerTwo become firstSection and secondSection, and itemOne
     * to itemThree become checkOne to checkThree.
     */
    public ShimmerCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root,
            ConstraintLayout containerOne,
            ConstraintLayout containerTwo,
            LinearLayout containerThree,
            ImageView leftIconOne,
            ImageView leftIconTwo,
            ImageView leftIconThree,
            MaterialButton actionButton,
            ProgressBar progressBar,
            CheckBox itemOne,
            CheckBox itemTwo,
            CheckBox itemThree,
            ShimmerFrameLayout plateShimmer,
            TextView plateWarning,
            TextView plateSubtitle,
            TextView plateTitle,
            TextView textView21,
            TextView textView22,
            TextView plateNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdSection = root;
        this.firstSection = containerOne;
        this.secondSection = containerTwo;
        this.materialButtonNext = actionButton;
        this.pbQuote = progressBar;
        this.radioCheckMeAndMyFamily = itemOne;
        this.radioCheckOnlyDependent = itemTwo;
        this.radioCheckOnlyMe = itemThree;
        this.shimmer = plateShimmer;
        this.titleText = plateTitle;
        this.textViewSubtitle = textView21;
        this.textViewParagraph = textView22;
    }

    public abstract void setMaxCount(int maxCount);

    public abstract void setCheckedCount(int checkedCount);
}
