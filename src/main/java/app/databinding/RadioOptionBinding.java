/*
 * Binds one answer option row: a radio button and its label text, both set once in the
 * constructor. An AnswerViewObject field holds the option shown.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.AnswerViewObject;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public final AppCompatRadioButton optionRadio;
    public final TextView optionText;
    /**
     * Public and not set by the constructor, so it is null until assigned.
     */
    public AnswerViewObject option;

    public RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton appCompatRadioButton, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionRadio = appCompatRadioButton;
        this.optionText = textView;
    }
}
