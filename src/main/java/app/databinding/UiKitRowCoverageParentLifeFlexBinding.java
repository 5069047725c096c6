/*
 * Declares the typed fields for a coverage row layout: an image, a nested RecyclerView and a text
 * view, passed in by a concrete binding's constructor. coverageLifeFlex is a plain public field.
 * The adapter is read through getCoverageAdapter and set through the abstract setter, which leaves
 * storing it and rebinding to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance.lifeflex.coverage.CoverageItemAdapter;
import com.seldetra.entities.bravotia.CoverageLifeFlex;

public abstract class UiKitRowCoverageParentLifeFlexBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    public final ImageView imageView;

    public final RecyclerView rvCoverage;

    public final AppCompatTextView tvMedicalAssistance;

    public CoverageLifeFlex coverageLifeFlex;

    protected CoverageItemAdapter coverageAdapter;

    public CoverageItemAdapter getCoverageAdapter() { return coverageAdapter; }

    public UiKitRowCoverageParentLifeFlexBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView rvCoverage, AppCompatTextView tvMedicalAssistance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rvCoverage = rvCoverage;
        this.tvMedicalAssistance = tvMedicalAssistance;
    }

    public abstract void setCoverageAdapter(CoverageItemAdapter coverageAdapter);

}
