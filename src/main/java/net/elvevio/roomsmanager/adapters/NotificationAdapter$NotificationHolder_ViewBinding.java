/*
 * Wires the views of one notification row into a NotificationHolder and later releases them. The
 * constructor looks up each view by id in the inflated row and stores it in the matching holder
 * field. unbind nulls those fields and the kept target, so a second call throws. The
 * ButterKnife.bind call in the holder constructor reaches this class, so the fields are set once
 * per holder, before onBindViewHolder reads them.
 */
package net.elvevio.roomsmanager.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.elvevio.roomsmanager.R;

public class NotificationAdapter$NotificationHolder_ViewBinding<T extends NotificationAdapter.NotificationHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NotificationAdapter$NotificationHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view is not a TextView; the quoted string
    // names the field in that error.
    target.tv_notification_num = Utils.findRequiredViewAsType(source, R.id.tv_notification_num, "field 'tv_notification_num'", TextView.class);
    target.img_available = Utils.findRequiredViewAsType(source, R.id.img_available, "field 'img_available'", ImageView.class);
    target.img_gender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'img_gender'", ImageView.class);
    target.tv_rest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.img_addpayment = Utils.findRequiredViewAsType(source, R.id.img_addpayment, "field 'img_addpayment'", ImageView.class);
    target.img_history = Utils.findRequiredViewAsType(source, R.id.img_history, "field 'img_history'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_notification_num = null;
    target.img_available = null;
    target.img_gender = null;
    target.tv_rest = null;
    target.tv_date = null;
    target.img_addpayment = null;
    target.img_history = null;

    this.target = null;
  }
}
