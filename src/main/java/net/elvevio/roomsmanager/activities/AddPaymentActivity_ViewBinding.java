/*
 * Connects AddPaymentActivity's fields to the views in its layout by resource id, and clears them
 * again on unbind.
 */
package net.elvevio.roomsmanager.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.elvevio.roomsmanager.R;

public class AddPaymentActivity_ViewBinding<T extends AddPaymentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddPaymentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up the view by id and casts it to the given class. It
    // fails with the quoted field name if the view is missing, so the layout must contain every
    // one of these ids.
    target.tv_num_payment = Utils.findRequiredViewAsType(source, R.id.tv_num_payment, "field 'tv_num_payment'", TextView.class);
    target.et_client_name = Utils.findRequiredViewAsType(source, R.id.et_client_name, "field 'et_client_name'", EditText.class);
    target.et_payment = Utils.findRequiredViewAsType(source, R.id.et_payment, "field 'et_payment'", EditText.class);
    target.tv_payment_way = Utils.findRequiredViewAsType(source, R.id.tv_payment_way, "field 'tv_payment_way'", TextView.class);
    target.spiner_payment = Utils.findRequiredViewAsType(source, R.id.spiner_payment, "field 'spiner_payment'", Spinner.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.et_payment_rest = Utils.findRequiredViewAsType(source, R.id.et_payment_rest, "field 'et_payment_rest'", EditText.class);
    target.et_rest_date = Utils.findRequiredViewAsType(source, R.id.et_rest_date, "field 'et_rest_date'", EditText.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.prgsLoading = Utils.findRequiredViewAsType(source, R.id.prgs_loading, "field 'prgsLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind can only run once: the target is cleared at the end, and a second call finds it null
    // and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_num_payment = null;
    target.et_client_name = null;
    target.et_payment = null;
    target.tv_payment_way = null;
    target.spiner_payment = null;
    target.et_note = null;
    target.et_payment_rest = null;
    target.et_rest_date = null;
    target.btn_save = null;
    target.prgsLoading = null;

    this.target = null;
  }
}
