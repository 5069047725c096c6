/*
 * Holds the seven views of an insurance row as public final fields, set once by the constructor
 * from its arguments in order. It declares no binding logic of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.views.badges.BadgesView;

public abstract class InsuranceRowBaseBinding extends ViewDataBinding {

    public final MaterialCardView cardMain;

    public final AppCompatTextView dateText;

    public final AppCompatTextView descriptionText;

    public final AppCompatImageView iconImage;

    public final BadgesView badgesView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView validityText;

    /**
     * Arguments map to fields strictly by position. The four text view parameters (dateText,
     * descriptionText, titleText and validityText, in that order) are told apart only by place,
     * not by type.
     */
    public InsuranceRowBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView materialCardView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, BadgesView badgesView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(bindingComponent, root, localFieldCount);
        this.cardMain = materialCardView;
        this.dateText = appCompatTextView;
        this.descriptionText = appCompatTextView2;
        this.iconImage = appCompatImageView;
        this.badgesView = badgesView;
        this.titleText = appCompatTextView3;
        this.validityText = appCompatTextView4;
    }
}
