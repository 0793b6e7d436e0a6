/*
 * Finds each of MyAcountActivity's two bound views by id in the source view and stores it in the
 * matching field, failing fast through ButterKnife's Utils if a view is missing or has another
 * type. unbind later nulls those fields and drops the target.
 */
package net.elvevio.roomsmanager.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.elvevio.roomsmanager.R;

public class MyAcountActivity_ViewBinding<T extends MyAcountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyAcountActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.btn_change_pass = Utils.findRequiredViewAsType(source, R.id.btn_change_pass, "field 'btn_change_pass'", Button.class);
    target.tv_name_acount = Utils.findRequiredViewAsType(source, R.id.tv_name_acount, "field 'tv_name_acount'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_change_pass = null;
    target.tv_name_acount = null;

    this.target = null;
  }
}
