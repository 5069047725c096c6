/*
 * Fills a document row from a FileViewObject. setToolbarItem registers the item as an observable
 * in slot 0 and marks it dirty, and each property change the item reports arrives in
 * onFieldChange, which sets one bit per property. executeBindings then snapshots the bits and
 * recomputes only the affected values: it formats the file's series, size, origin, amount and
 * document name as text and copies four visibility values onto groups of views. Bits: 0x1 new item
 * or all properties, 0x4 icon, 0x8 error, 0x10 progress, 0x20 serie, 0x40 full rebind from
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.FileViewObject;

import com.seldetra.entities.Currency;
import com.seldetra.entities.DocumentInformation;
import com.seldetra.entities.SeldetraFile;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.DocumentViewModel;

public class DocumentItemBinding extends ToolbarBinding {
  /**
   * Views with an id but no binding expression: rowProcessIcon goes to slot 14 and
   * rowProcessDocumentName to slot 15 of the mapped array.
   */
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  static {
    sViewsWithIds = new SparseIntArray();
    //region sViewsWithIds
    sViewsWithIds.put(R.id.rowProcessIcon, 14);
    sViewsWithIds.put(R.id.rowProcessDocumentName, 15);
    //endregion
  }

  public DocumentItemBinding(androidx.databinding.DataBindingComponent bindingComponent2, final View root) {
    // 16 slots: the root at 0, tagged views at 1 to 13 and the two id-only views at 14 and 15.
    this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 16, null, sViewsWithIds));
  }

  // bindings holds the views of the layout, mapped once
  private DocumentItemBinding(androidx.databinding.DataBindingComponent bindingComponent2, final View root, Object[] bindings) {
    // localFieldCount 1 gives the single observable slot, index 0, in which setToolbarItem
    // registers the item.
    super(bindingComponent2, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageButton) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageButton) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
    );
    // invalidateAll below overwrites the -1 with 0x40, which every mask in executeBindings
    // includes, so the first pass runs every branch.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Each mapped view's layout tag is cleared once the view has been found.
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[4];
    this.progressBar.setTag((Object) null);
    this.iconImage.setTag((Object) null);
    this.backButton.setTag((Object) null);
    this.titleText.setTag((Object) null);
    this.subtitleText.setTag((Object) null);
    this.rightText.setTag((Object) null);
    this.centerText.setTag((Object) null);
    this.actionText.setTag((Object) null);
    this.firstLabel.setTag((Object) null);
    this.closeButton.setTag((Object) null);
    this.leftText.setTag((Object) null);
    this.secondLabel.setTag((Object) null);
    this.thirdLabel.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The visibility ints default to 0, which is View.VISIBLE, so with a null item every view
    // driven by them ends up shown.
    int androidxDatabindingViewDataBindingToolbarItemProgressVisibility = 0;
    int androidxDatabindingViewDataBindingToolbarItemIconVisibility = 0;
    FileViewObject toolbarItem = this.mToolbarItem;
    int androidxDatabindingViewDataBindingToolbarItemSerieVisibility = 0;
    String androidxDatabindingViewDataBindingToolbarItemFileSerie = null;
    String androidxDatabindingViewDataBindingToolbarItemFileOrigin = null;
    int androidxDatabindingViewDataBindingToolbarItemErrorVisibility = 0;
    SeldetraFile androidxDatabindingViewDataBindingToolbarItemFile = null;
    String androidxDatabindingViewDataBindingToolbarItemFileAmount = null;
    String androidxDatabindingViewDataBindingToolbarItemFileFormatSize = null;
    Currency androidxDatabindingViewDataBindingToolbarItemFileCurrency = null;
    DocumentInformation androidxDatabindingViewDataBindingToolbarItemFileDocumentInformation = null;
    String androidxDatabindingViewDataBindingToolbarItemFileDocumentName = null;


    // 0x7d is the union of every mask below; without any of those bits nothing is read and no view
    // is touched.
    if ((dirtyFlags & 0x7dL) != 0) {

        // File-derived texts are rebuilt only for a new item, a change of all its properties, or a
        // full rebind, not for a single visibility change.
        if ((dirtyFlags & 0x41L) != 0) {

                if (toolbarItem != null) {
                    // read toolbarItem.file
                    androidxDatabindingViewDataBindingToolbarItemFile = toolbarItem.getFile();
                }


                // With a file present: category "B" and reference 123 give "B - 123", and a null
                // category prints as "null" since stringPlus concatenates. Size "12 KB" with name
                // scan.pdf gives "12 KB - scan.pdf", while an empty size or "0 KB" leaves only the
                // name. Amount 50 with currency code "2" gives "US$ 50", and a null currency gives
                // "null 50". With no file, every text stays null.
                if (androidxDatabindingViewDataBindingToolbarItemFile != null) {
                    // read toolbarItem.file.documentInformation
                    androidxDatabindingViewDataBindingToolbarItemFileDocumentInformation = androidxDatabindingViewDataBindingToolbarItemFile.getDocumentInformation();
                    // "serie - number"
                    androidxDatabindingViewDataBindingToolbarItemFileSerie = new StringBuilder(kotlin.jvm.internal.Intrinsics.stringPlus(androidxDatabindingViewDataBindingToolbarItemFile.getCategory(), " - ")).append(androidxDatabindingViewDataBindingToolbarItemFile.getReference()).toString();
                    // "size - fileName", or only the file name when the size is unknown
                    androidxDatabindingViewDataBindingToolbarItemFileFormatSize = !java.util.Objects.equals(androidxDatabindingViewDataBindingToolbarItemFile.formatSize(), "") && !java.util.Objects.equals(androidxDatabindingViewDataBindingToolbarItemFile.formatSize(), "0 KB")
                            ? androidxDatabindingViewDataBindingToolbarItemFile.formatSize() + " - " + androidxDatabindingViewDataBindingToolbarItemFile.getFileName()
                            : String.valueOf(androidxDatabindingViewDataBindingToolbarItemFile.getFileName());
                    // read toolbarItem.file.origin
                    androidxDatabindingViewDataBindingToolbarItemFileOrigin = androidxDatabindingViewDataBindingToolbarItemFile.getOrigin();
                    // A null origin is replaced so titleText is cleared to empty text.
                    if (androidxDatabindingViewDataBindingToolbarItemFileOrigin == null) {
                        androidxDatabindingViewDataBindingToolbarItemFileOrigin = "";
                    }
                    // read toolbarItem.file.currency
                    androidxDatabindingViewDataBindingToolbarItemFileCurrency = androidxDatabindingViewDataBindingToolbarItemFile.getCurrency();
                    // currency code "1" is shown as soles, any other as dollars
                    androidxDatabindingViewDataBindingToolbarItemFileAmount = new StringBuilder(kotlin.jvm.internal.Intrinsics.stringPlus(androidxDatabindingViewDataBindingToolbarItemFileCurrency != null ? java.util.Objects.equals(androidxDatabindingViewDataBindingToolbarItemFileCurrency.getCode(), "1") ? "S/" : "US$" : null, " "))
                            .append(androidxDatabindingViewDataBindingToolbarItemFile.getAmount()).toString();
                }
                // When the file or its documentInformation is null, the document name stays null
                // and thirdLabel gets null text.
                if (androidxDatabindingViewDataBindingToolbarItemFileDocumentInformation != null) {
                    // read toolbarItem.file.documentInformation.documentName
                    androidxDatabindingViewDataBindingToolbarItemFileDocumentName = androidxDatabindingViewDataBindingToolbarItemFileDocumentInformation.getDocumentName();
                }
        }
        // Each of the four visibility reads has its own mask: its property bit plus 0x1 and 0x40.
        // A change to field 205 (bit 0x10), for example, re-reads only progressVisibility.
        if ((dirtyFlags & 0x51L) != 0) {

                if (toolbarItem != null) {
                    // read toolbarItem.progressVisibility
                    androidxDatabindingViewDataBindingToolbarItemProgressVisibility = toolbarItem.get_progressVisibility();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

                if (toolbarItem != null) {
                    // read toolbarItem.iconVisibility
                    androidxDatabindingViewDataBindingToolbarItemIconVisibility = toolbarItem.get_iconVisibility();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (toolbarItem != null) {
                    // read toolbarItem.serieVisibility
                    androidxDatabindingViewDataBindingToolbarItemSerieVisibility = toolbarItem.get_serieVisibility();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

                if (toolbarItem != null) {
                    // read toolbarItem.errorVisibility
                    androidxDatabindingViewDataBindingToolbarItemErrorVisibility = toolbarItem.get_errorVisibility();
                }
        }
    }
    // The apply steps reuse the read masks, so a view is written only when its value was
    // recomputed in this pass.
    if ((dirtyFlags & 0x51L) != 0) {

        this.progressBar.setVisibility(androidxDatabindingViewDataBindingToolbarItemProgressVisibility);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        this.iconImage.setVisibility(androidxDatabindingViewDataBindingToolbarItemIconVisibility);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        // One errorVisibility value drives three views; serieVisibility below drives six,
        // including titleText and actionText, which also receive text under 0x41.
        this.backButton.setVisibility(androidxDatabindingViewDataBindingToolbarItemErrorVisibility);
        this.firstLabel.setVisibility(androidxDatabindingViewDataBindingToolbarItemErrorVisibility);
        this.closeButton.setVisibility(androidxDatabindingViewDataBindingToolbarItemErrorVisibility);
    }
    if ((dirtyFlags & 0x41L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingToolbarItemFileOrigin);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, androidxDatabindingViewDataBindingToolbarItemFileFormatSize);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, androidxDatabindingViewDataBindingToolbarItemFileAmount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, androidxDatabindingViewDataBindingToolbarItemFileSerie);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, androidxDatabindingViewDataBindingToolbarItemFileDocumentName);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        this.titleText.setVisibility(androidxDatabindingViewDataBindingToolbarItemSerieVisibility);
        this.subtitleText.setVisibility(androidxDatabindingViewDataBindingToolbarItemSerieVisibility);
        this.centerText.setVisibility(androidxDatabindingViewDataBindingToolbarItemSerieVisibility);
        this.actionText.setVisibility(androidxDatabindingViewDataBindingToolbarItemSerieVisibility);
        this.leftText.setVisibility(androidxDatabindingViewDataBindingToolbarItemSerieVisibility);
        this.secondLabel.setVisibility(androidxDatabindingViewDataBindingToolbarItemSerieVisibility);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is set by assignment, not OR, dropping any pending bits; every mask includes it, so
        // no update is lost.
        dirtyFlags = 0x40L;
    }
    requestRebind();
}

  /**
   * Any bit, including the 0x40 set at construction, counts as pending until executeBindings
   * clears the snapshot.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  /**
   * Id 89 is routed through setToolbarItem, which also calls updateRegistration(0, ...) before storing the item;
   * writing the field directly would skip that.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (89 == variableId) {
      setToolbarItem((FileViewObject) variable);
    }
    else if (81 == variableId) {
      DocumentViewModel Contract = (DocumentViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarItem(FileViewObject ToolbarItem) {
    // updateRegistration(0, ...) detaches the listener from the previous item and attaches it to
    // this one, so property changes of the old item stop reaching onFieldChange.
    updateRegistration(0, ToolbarItem);
    this.mToolbarItem = ToolbarItem;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged(89) tells observers of this binding that its toolbar item variable
    // changed; requestRebind then schedules executeBindings.
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  // fieldId is the id of the changed property of the registered toolbar item
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, the toolbar item; other slots are ignored.
    if (localFieldId != 0) {
      return false;
    }
    FileViewObject toolbarItem = (FileViewObject) object;
    // BR._all means every property may have changed, so it marks 0x1, which every mask includes.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
    }
    else if (fieldId == 102) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
    }
    else if (fieldId == 85) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
    }
    else if (fieldId == 205) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
    }
    else if (fieldId == 243) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
    }
    else {
      // An unknown property id returns false, so ViewDataBinding schedules no rebind for it; a
      // true return lets it schedule one.
      return false;
    }
    return true;
  }
}
