/*
 * Looks up the four password-form views under source and stores them in the
 * ChangePasswordActivity's fields, and unbind nulls those fields again so the activity no longer
 * holds its views. Source must contain a view for every id, each of the named type, or the
 * constructor throws at bind time.
 */
package net.elvevio.roomsmanager.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.elvevio.roomsmanager.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", EditText.class);
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);
    target.et_repeat_password = Utils.findRequiredViewAsType(source, R.id.et_repeat_password, "field 'et_repeat_password'", EditText.class);
    target.btn_change_pass = Utils.findRequiredViewAsType(source, R.id.btn_change_pass, "field 'btn_change_pass'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_old_password = null;
    target.et_new_password = null;
    target.et_repeat_password = null;
    target.btn_change_pass = null;

    this.target = null;
  }
}
