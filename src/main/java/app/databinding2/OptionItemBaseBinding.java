/*
 * Abstract base for an option row binding that keeps final references to the value, subtitle,
 * image and title views. It also holds two variables, a ProcessItem and a ShowMoreListener, in
 * protected fields with public getters. The setters are abstract, and OptionItemBinding implements
 * them by storing the value, flagging it dirty and scheduling a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OptionItemBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    protected app.model.ProcessItem item;
    public app.model.ProcessItem getItem() { return item; }
    protected app.ui.process.adapter.ShowMoreListener state;
    public app.ui.process.adapter.ShowMoreListener getState() { return state; }

    public OptionItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView valueText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatImageView image
            , androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.image = image;
        this.titleText = titleText;
    }

    public abstract void setItem(app.model.ProcessItem item);

    public abstract void setState(app.ui.process.adapter.ShowMoreListener state);

}
