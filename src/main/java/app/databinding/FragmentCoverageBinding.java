/*
 * Declares the coverage screen's binding. It groups a header, body and footer container, a search
 * input, a coverage RecyclerView, a chat icon, a scroll container and a set of title, amount,
 * note, label, status and footer text views. The constructor receives twenty-five views in a fixed
 * order and keeps eighteen as public final fields. Two bound objects, a CoverageListAdapter and a
 * CoverageViewModel, live in protected fields with public getters, while their setters are
 * abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.components.imageview.ImageViewIconChat;
import com.seldetra.seldetra_belrodex.ui.insurance.coverage.CoverageViewModel;

import app.ui.coverage.CoverageListAdapter;

public abstract class FragmentCoverageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final AppCompatTextView titleText;

    public final MaterialButton actionButton;

    public final ProgressButton submitButton;

    public final ConstraintLayout headerContainer;

    public final ConstraintLayout bodyContainer;

    public final ConstraintLayout footerContainer;

    public final AppCompatImageView iconImage;

    public final UIEditCustomLayout searchInput;

    public final RecyclerView coverageList;

    public final AppCompatTextView coverageTitle;

    public final AppCompatTextView coverageSubtitle;

    public final AppCompatTextView coverageAmount;

    public final AppCompatTextView coverageNote;

    public final AppCompatTextView coverageLabel;

    public final AppCompatTextView coverageStatus;

    public final AppCompatTextView coverageFooter;

    public final ImageViewIconChat chatImage;

    public final NestedScrollView scrollContainer;

    /**
     * This field is typed as CoverageListAdapter; getCoverageItem returns it as stored, or null
     * until a subclass assigns it.
     */
    protected CoverageListAdapter mCoverageItem;
    public CoverageListAdapter getCoverageItem() { return mCoverageItem; }

    /**
     * This is null until assigned, and because setViewModel is abstract, storing the value is up
     * to the subclass.
     */
    protected CoverageViewModel mViewModel;

    public CoverageViewModel getViewModel() { return mViewModel; }

    /**
     * barrier, contentContainer, subtitleText, headerIcon, searchIcon, coverageHint and
     * coverageHelp are received but not stored, so they have no field here. Each stored field
     * shares its argument's name, which keeps the mapping one to one. Inserting or reordering
     * parameters shifts every later view for callers that pass views by position.
     */
    public FragmentCoverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, AppCompatTextView titleText, MaterialButton actionButton,
            ProgressButton submitButton, ConstraintLayout headerContainer,
            ConstraintLayout contentContainer, ConstraintLayout bodyContainer,
            AppCompatTextView subtitleText, ConstraintLayout footerContainer,
            AppCompatImageView headerIcon, AppCompatImageView iconImage, AppCompatImageView searchIcon,
            UIEditCustomLayout searchInput, RecyclerView coverageList, AppCompatTextView coverageTitle,
            AppCompatTextView coverageSubtitle, AppCompatTextView coverageAmount,
            AppCompatTextView coverageNote, AppCompatTextView coverageLabel,
            AppCompatTextView coverageStatus, AppCompatTextView coverageHint,
            AppCompatTextView coverageHelp, AppCompatTextView coverageFooter,
            ImageViewIconChat chatImage, NestedScrollView scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.submitButton = submitButton;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.footerContainer = footerContainer;
        this.iconImage = iconImage;
        this.searchInput = searchInput;
        this.coverageList = coverageList;
        this.coverageTitle = coverageTitle;
        this.coverageSubtitle = coverageSubtitle;
        this.coverageAmount = coverageAmount;
        this.coverageNote = coverageNote;
        this.coverageLabel = coverageLabel;
        this.coverageStatus = coverageStatus;
        this.coverageFooter = coverageFooter;
        this.chatImage = chatImage;
        this.scrollContainer = scrollContainer;
    }

    /**
     * Implementations receive the adapter that getCoverageItem later returns.
     */
    public abstract void setCoverageItem(CoverageListAdapter coverageItem);

    public abstract void setViewModel(CoverageViewModel viewModel);
}
