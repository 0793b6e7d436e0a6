/*
 * Lets a RoomAdapter.RoomHolder reach the views of one room row. The constructor stores the holder
 * and fills its room number, rest, availability and gender images, and the two shortcut images
 * from the views under source. unbind sets those six fields and the stored target back to null.
 * The holder must be bound before the adapter reads its fields, and each binder supports one
 * unbind.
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

/**
 * ButterKnife.bind finds this class by the name RoomAdapter$RoomHolder plus "_ViewBinding", so
 * the two names must change together.
 */
public class RoomAdapter$RoomHolder_ViewBinding<T extends RoomAdapter.RoomHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RoomAdapter$RoomHolder_ViewBinding(T target, View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup throws if row_room_item lacks the id or holds a different view type.
    target.tv_room_num = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tv_room_num'", TextView.class);
    target.img_available = Utils.findRequiredViewAsType(source, R.id.img_available, "field 'img_available'", ImageView.class);
    target.img_gender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'img_gender'", ImageView.class);
    target.tv_rest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    target.img_add_payment = Utils.findRequiredViewAsType(source, R.id.img_add_payment, "field 'img_add_payment'", ImageView.class);
    // No click listener is attached here; the two shortcut images are only stored.
    target.img_open_history = Utils.findRequiredViewAsType(source, R.id.img_open_history, "field 'img_open_history'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the holder's references to the row's views.
    target.tv_room_num = null;
    target.img_available = null;
    target.img_gender = null;
    target.tv_rest = null;
    target.img_add_payment = null;
    target.img_open_history = null;

    this.target = null;
  }
}
