package com.seldetra.components.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.seldetra.seldetra_belrodex.R;

import app.databinding2.LoadingButtonBaseBinding;
import app.ui.button.OnProgressButtonListener;
import app.ui.button.ProgressButtonClickListener;

/**
 * A button with a progress bar in its place while loading (layout ui_kit_progress_button).
 * enabledState is the state the screen asked for; a click disables the inner button for
 * CLICK_DELAY_MILLIS and then restores enabledState.
 */
public class ProgressButton extends ConstraintLayout {
    public static final long CLICK_DELAY_MILLIS = 1000L;

    public LoadingButtonBaseBinding binding;
    private Boolean enabledState = true;
    private boolean loading;
    private String text = "";
    private OnProgressButtonListener onClickButtonListener;

    public ProgressButton(Context context, AttributeSet attributes) {
        super(context, attributes);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_kit_progress_button, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attributes, R.styleable.UIKitButtons);
        String attrText = typedArray.getString(R.styleable.UIKitButtons_text);
        setButtonText(attrText == null ? "" : attrText);
        setButtonLoading(typedArray.getBoolean(R.styleable.UIKitButtons_loading, false));
        setButtonEnabled(typedArray.getBoolean(R.styleable.UIKitButtons_enabled, true));
        typedArray.recycle();
    }

    public LoadingButtonBaseBinding getBinding() {
        return binding;
    }

    public Boolean getEnabledState() {
        return enabledState;
    }

    public String getButtonText() {
        return text;
    }

    public void setButtonText(String value) {
        text = value;
        binding.button.setText(value);
    }

    /** The icon shown after the text, e.g. an arrow that tells whether a list opens or closes. */
    public void setButtonIconRight(int drawableRes) {
        binding.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
    }

    public boolean getButtonEnabled() {
        return enabledState == Boolean.TRUE;
    }

    /** A button set on or off is no longer loading: its spinner gives way to its words. */
    public void setButtonEnabled(boolean value) {
        enabledState = value;
        setButtonLoading(false);
    }

    public boolean getButtonLoading() {
        return loading;
    }

    /**
     * While loading the progress bar replaces the text and the button takes no click.
     */
    public void setButtonLoading(boolean value) {
        loading = value;
        binding.progressBar.setVisibility(value ? View.VISIBLE : View.GONE);
        binding.button.setText(value ? "" : text);
        binding.button.setEnabled(!value && enabledState == Boolean.TRUE);
    }

    public OnProgressButtonListener getOnClickButtonListener() {
        return onClickButtonListener;
    }

    /**
     * The inner button takes the touch, so a click set on the whole (setOnSafeClickListener and the like) is handed to
     * it too, as setOnClickButtonListener hands its listener. binding is null while the frame's constructor runs.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        if (binding != null) binding.button.setOnClickListener(listener == null ? null : v -> listener.onClick(this));
    }

    public void setOnClickButtonListener(OnProgressButtonListener listener) {
        onClickButtonListener = listener;
        binding.button.setOnClickListener(
                listener == null ? null : new ProgressButtonClickListener(this, CLICK_DELAY_MILLIS, listener));
    }
}
