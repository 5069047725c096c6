package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final TextView textTitle;
    public final PDFView pdfView;
    public final ImageButton btnShare;

    /**
     * The first image button becomes backButton and the second becomes btnShare. Swapping the
     * arguments swaps their roles.
     */
    public PdfViewerBinding(Object obj, View view, int i, ImageButton imageButton, ImageButton imageButton2, PDFView pDFView, TextView textView) {
        super(obj, view, i);
        this.backButton = imageButton;
        this.btnShare = imageButton2;
        this.pdfView = pDFView;
        this.textTitle = textView;
    }
}
