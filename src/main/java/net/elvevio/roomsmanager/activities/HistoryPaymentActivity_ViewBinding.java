/*
 * Assigns HistoryPaymentActivity's title text view and recycler view from its layout by id, and
 * nulls them on unbind.
 */
package net.elvevio.roomsmanager.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.elvevio.roomsmanager.R;

public class HistoryPaymentActivity_ViewBinding<T extends HistoryPaymentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryPaymentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required; a layout without either id makes binding fail with the quoted field
    // name.
    target.tv_num_payment__history = Utils.findRequiredViewAsType(source, R.id.tv_num_payment__history, "field 'tv_num_payment__history'", TextView.class);
    target.recycler_history = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recycler_history'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because the target is cleared below.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_num_payment__history = null;
    target.recycler_history = null;

    this.target = null;
  }
}
