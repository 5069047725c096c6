/*
 * Binding for a QR code screen. It holds a title, body text and a detail list inside a
 * NestedScrollView, plus a QRCodeViewModel and a QrAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.ui.qr_request.code.QRCodeViewModel;

import app.qrrequest.adapter.QrAdapter;

public abstract class QrCodeFragmentBinding extends ViewDataBinding {
  public static final int NO_FLAG = 0;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final RecyclerView itemsList;

  public final NestedScrollView scrollView;

  /**
   * mViewModel and mQrItem are public, so they can be written directly as well as through the
   * abstract setters. This class does not tie the two routes together.
   */
  public QRCodeViewModel mViewModel;

  public QrAdapter mQrItem;

  public QrCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView qrCodeFragmentTitle, AppCompatTextView qrCodeFragmentBody, RecyclerView qrDetail,
      NestedScrollView qrScrollBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = qrCodeFragmentTitle;
    // subtitleText is the view passed as qrCodeFragmentBody.
    this.subtitleText = qrCodeFragmentBody;
    // itemsList is the qrDetail RecyclerView and scrollView is the qrScrollBody container.
    this.itemsList = qrDetail;
    this.scrollView = qrScrollBody;
  }

  public abstract void setViewModel(QRCodeViewModel viewModel);

  public abstract void setQrItem(QrAdapter qrItem);
}
