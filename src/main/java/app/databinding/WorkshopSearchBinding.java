/*
 * Base binding for the workshop search screen. It keeps the shimmer placeholder, the detail view,
 * the search field, the buttons and the texts, plus three public variables: presenterModel, plate
 * and viewModel. Each variable has an abstract setter left to a subclass; setDetailState is the
 * setter that takes a WorkshopListAdapter, the type of presenterModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.seldetra.components.edittext.UIEditSearchLayout;
import com.seldetra.entities.Plate;
import com.seldetra.seldetra_belrodex.ui.workshop.detail.WorkshopDetailView;
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopSearchViewModel;

import app.workshop.list.WorkshopListAdapter;

public abstract class WorkshopSearchBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatTextView captionText;
    public final MaterialButton secondaryButton;
    public final WorkshopDetailView detailView;
    public final AppCompatTextView footerText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * These three fields are public and not final. Nothing in this class writes them, so they are
     * null until they are assigned.
     */
    public WorkshopListAdapter presenterModel;
    public Plate plate;
    public WorkshopSearchViewModel viewModel;
    public final UIEditSearchLayout searchLayout;
    public final AppCompatTextView titleText;

    /**
     * cardView is accepted but not stored; the other eleven views are kept under matching names.
     */
    public WorkshopSearchBinding(Object component, View view, int index, CardView cardView, ConstraintLayout rootLayout, ShimmerFrameLayout shimmerLayout, WorkshopDetailView detailView, UIEditSearchLayout searchLayout, AppCompatTextView titleText, MaterialButton actionButton, AppCompatTextView subtitleText, AppCompatTextView statusText, MaterialButton secondaryButton, AppCompatTextView captionText, AppCompatTextView footerText) {
        super(component, view, index);
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.detailView = detailView;
        this.searchLayout = searchLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.secondaryButton = secondaryButton;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    /**
     * Being abstract, this method leaves to a subclass how the value is stored and whether a
     * rebind is requested.
     */
    public abstract void setDetailState(WorkshopListAdapter presenterModel);

    public abstract void setPlate(Plate plate);

    public abstract void setViewModel(WorkshopSearchViewModel viewModel);
}
