/*
 * Binds a TicketsLife entry to a row of title, subtitle, value and status texts. The entry is a
 * public field that the constructor leaves unset.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.ixvonex.TicketsLife;

public abstract class TicketsLifeBinding extends ViewDataBinding {
    public final TextView statusText;
    public final TextView subtitleText;
    public TicketsLife ticket;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * The text arguments map in order to titleText, subtitleText and valueText, and then the fifth
     * text view becomes statusText.
     */
    public TicketsLifeBinding(Object _bindingComponent, View _root, int _localFieldCount, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.statusText = textView5;
    }
}
