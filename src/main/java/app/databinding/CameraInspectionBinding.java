/*
 * Base binding for the camera inspection screen, with a public viewModel field and an abstract
 * setViewModel left to a concrete subclass. It holds the preview view, the capture and confirm
 * buttons, the flash and switch buttons, the hint and control layouts, an overlay image and
 * several texts. Two extra fields, cameraExplainSkip and cameraExplainStart, point at the same
 * button objects as captureButton and confirmButton, so a change made through one name is seen
 * through the other.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionViewModel;

public abstract class CameraInspectionBinding extends ViewDataBinding {
    /**
     * Public and not final, and nothing in this class assigns it, so it is null until written from
     * outside.
     */
    public CameraInspectionViewModel viewModel;
    public final ConstraintLayout cameraContainer;
    public final AppCompatTextView counterText;
    public final AppCompatButton captureButton;
    public final AppCompatButton confirmButton;
    /** The explainer's skip and start buttons under their layout ids (captureButton and confirmButton). */
    public final AppCompatButton cameraExplainSkip;
    public final AppCompatButton cameraExplainStart;
    public final ConstraintLayout hintLayout;
    public final AppCompatTextView statusText;
    public final AppCompatImageView helpIcon;
    public final PreviewView previewView;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout controlsLayout;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageButton flashButton;
    public final AppCompatImageButton switchButton;
    public final AppCompatTextView titleText;
    public final AppCompatImageView overlayImage;
    public final AppCompatTextView subtitleText;

    /**
     * The third argument is handed to ViewDataBinding unchanged. rootLayout, counterIcon,
     * hintText, hintIcon and previewContainer are accepted but not kept in fields.
     */
    public CameraInspectionBinding(Object component, View view, int childCount, ConstraintLayout rootLayout, ConstraintLayout cameraContainer, AppCompatTextView counterText, AppCompatImageView counterIcon, AppCompatButton captureButton, AppCompatButton confirmButton, ConstraintLayout hintLayout, AppCompatTextView hintText, AppCompatImageView hintIcon, AppCompatTextView statusText, ConstraintLayout previewContainer, AppCompatImageView helpIcon, PreviewView previewView, AppCompatImageView closeIcon, ConstraintLayout controlsLayout, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatImageButton flashButton, AppCompatImageButton switchButton, AppCompatTextView titleText, AppCompatImageView overlayImage, AppCompatTextView subtitleText) {
        super(component, view, childCount);
        this.cameraContainer = cameraContainer;
        this.counterText = counterText;
        this.captureButton = captureButton;
        this.confirmButton = confirmButton;
        // Assigning the same objects a second time gives each of these buttons two fields. A
        // listener or a visibility change set through either name acts on the one view.
        this.cameraExplainSkip = captureButton;
        this.cameraExplainStart = confirmButton;
        this.hintLayout = hintLayout;
        this.statusText = statusText;
        this.helpIcon = helpIcon;
        this.previewView = previewView;
        this.closeIcon = closeIcon;
        this.controlsLayout = controlsLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.flashButton = flashButton;
        this.switchButton = switchButton;
        this.titleText = titleText;
        this.overlayImage = overlayImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(CameraInspectionViewModel viewModel);
}
