/*
 * Base binding for a result detail screen, with a public resultModel of type
 * ReplaceDriverViewModel and an abstract setResultModel left to a subclass. It keeps the header,
 * subtitle, detail, amount, date and footer texts, a submit ProgressButton and a scroll container
 * with a bottom fade edge.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.assistance.replacedriver.ReplaceDriverViewModel;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.util.BottomFadeEdgeScrollView;

public abstract class ResultDetailBinding extends ViewDataBinding {
    /**
     * Public and mutable; nothing in this class assigns it, so it is null until it is written.
     */
    public ReplaceDriverViewModel resultModel;
    public final AppCompatTextView amountText;
    public final BottomFadeEdgeScrollView scrollContainer;
    public final AppCompatTextView dateText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView headerText;
    public final AppCompatTextView subtitleText;
    public final ProgressButton submitButton;

    /**
     * Of the sixteen views given, eight are kept in fields. iconView, cardView, contentLayout,
     * linearLayout, amountLabel, dateLabel, divider and noteText are dropped.
     */
    public ResultDetailBinding(Object component, View view, int index, AppCompatImageView iconView, AppCompatTextView headerText, MaterialCardView cardView, AppCompatTextView subtitleText, AppCompatTextView detailText, ConstraintLayout contentLayout, LinearLayout linearLayout, AppCompatTextView amountLabel, AppCompatTextView amountText, AppCompatTextView dateLabel, AppCompatTextView dateText, AppCompatTextView footerText, View divider, AppCompatTextView noteText, ProgressButton submitButton, BottomFadeEdgeScrollView scrollContainer) {
        super(component, view, index);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.footerText = footerText;
        this.submitButton = submitButton;
        this.scrollContainer = scrollContainer;
    }

    public abstract void setResultModel(ReplaceDriverViewModel replaceDriverViewModel);
}
