/*
 * Holds the views of an assistance report card together with two binding variables, the summary
 * and a showDetails flag, which a concrete subclass pushes into the views. The constructor takes
 * twelve views by position, keeps seven of them under new field names and drops the other five.
 * The two abstract setters are where a subclass reacts to a changed summary or expand state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.AssistanceReportSummary;

public abstract class AssistanceReportBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * A boxed Boolean, so null is a third state besides true and false, and code reading it must
     * check for null before unboxing.
     */
    public Boolean showDetails;

    public AssistanceReportSummary summary;

    /**
     * Arguments are positional, and most share the type AppCompatTextView, so swapping two of them
     * compiles but binds the wrong view. For example, the tenth view argument, detailsPrice, ends
     * up in detailText, while the ninth, detailsAmount, goes to amountText.
     */
    public AssistanceReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivCategory,
            AppCompatTextView title,
            AppCompatTextView subtitle,
            AppCompatTextView statusLabel,
            AppCompatTextView statusValue,
            AppCompatButton toggleButton,
            ConstraintLayout container,
            AppCompatTextView detailsTitle,
            AppCompatTextView detailsAmount,
            AppCompatTextView detailsPrice,
            AppCompatTextView lastUpdateLabel,
            AppCompatTextView dueDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.dateText = subtitle;
        this.statusText = statusLabel;
        this.actionButton = toggleButton;
        this.amountText = detailsAmount;
        this.detailText = detailsPrice;
        this.footerText = dueDate;
    }

    public abstract void setSummary(@Nullable AssistanceReportSummary summary);

    public abstract void setShowDetails(@Nullable Boolean showDetails);
}
