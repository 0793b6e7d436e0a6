/*
 * Finds each of SearchActivity's fifteen bound views by id in the source view and assigns it to
 * the matching field, with ButterKnife's Utils throwing when a view is missing or has another
 * type. unbind nulls the same fields and then its own target, so a binder can be cleared only
 * once.
 */
package net.elvevio.roomsmanager.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.elvevio.roomsmanager.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each view must exist in the inflated activity_search layout under this id, or the activity
    // cannot finish binding.
    target.tv_notification_num = Utils.findRequiredViewAsType(source, R.id.tv_notification_num, "field 'tv_notification_num'", TextView.class);
    target.img_available = Utils.findRequiredViewAsType(source, R.id.img_available, "field 'img_available'", ImageView.class);
    target.img_gender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'img_gender'", ImageView.class);
    target.tv_rest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    target.img_addpayment = Utils.findRequiredViewAsType(source, R.id.img_addpayment, "field 'img_addpayment'", ImageView.class);
    target.img_history = Utils.findRequiredViewAsType(source, R.id.img_history, "field 'img_history'", ImageView.class);
    target.rb_room_number = Utils.findRequiredViewAsType(source, R.id.rb_room_number, "field 'rb_room_number'", RadioButton.class);
    target.rb_rest_date = Utils.findRequiredViewAsType(source, R.id.rb_rest_date, "field 'rb_rest_date'", RadioButton.class);
    target.radio_group1 = Utils.findRequiredViewAsType(source, R.id.radio_group1, "field 'radio_group1'", RadioGroup.class);
    target.et_room_number = Utils.findRequiredViewAsType(source, R.id.et_room_number, "field 'et_room_number'", EditText.class);
    target.et_from_date = Utils.findRequiredViewAsType(source, R.id.et_from_date, "field 'et_from_date'", EditText.class);
    target.et_to_date = Utils.findRequiredViewAsType(source, R.id.et_to_date, "field 'et_to_date'", EditText.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
    target.recycler_search = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recycler_search'", RecyclerView.class);
    target.notification_row = Utils.findRequiredViewAsType(source, R.id.notification_row, "field 'notification_row'", ConstraintLayout.class);
  }

  /**
   * Nulling the fields drops the activity's references to its views, so they can be collected
   * after the activity is gone.
   */
  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is cleared at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_notification_num = null;
    target.img_available = null;
    target.img_gender = null;
    target.tv_rest = null;
    target.img_addpayment = null;
    target.img_history = null;
    target.rb_room_number = null;
    target.rb_rest_date = null;
    target.radio_group1 = null;
    target.et_room_number = null;
    target.et_from_date = null;
    target.et_to_date = null;
    target.btn_search = null;
    target.recycler_search = null;
    target.notification_row = null;

    // Clearing target marks this binder as used up; it is what the check above looks for.
    this.target = null;
  }
}
