/*
 * Binds the six TextViews of one payment-history row to a HistoryPaymentAdapter.PaymentHolder and
 * nulls them on unbind. ButterKnife.bind(this, itemView) in the holder's constructor reaches this
 * class through the holder's binary name followed by _ViewBinding, so renaming either breaks the
 * lookup. Every id must be present in the row layout with a TextView there, or the constructor
 * throws.
 */
package net.elvevio.roomsmanager.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.elvevio.roomsmanager.R;

public class HistoryPaymentAdapter$PaymentHolder_ViewBinding<T extends HistoryPaymentAdapter.PaymentHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryPaymentAdapter$PaymentHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_payment_method = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tv_payment_method'", TextView.class);
    target.tv_rest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    target.tv_rest_date = Utils.findRequiredViewAsType(source, R.id.tv_rest_date, "field 'tv_rest_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_date = null;
    target.tv_client_name = null;
    target.tv_amount = null;
    target.tv_payment_method = null;
    target.tv_rest = null;
    target.tv_rest_date = null;

    this.target = null;
  }
}
