/*
 * Connects RoomActivity's recycler_room field to the RecyclerView with that id under source, and
 * clears it again on unbind; a missing or differently typed view throws at bind time. T only has
 * to extend RoomActivity, so a subclass instance such as NotificationsActivity fits too.
 */
package net.elvevio.roomsmanager.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.elvevio.roomsmanager.R;

public class RoomActivity_ViewBinding<T extends RoomActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RoomActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler_room = Utils.findRequiredViewAsType(source, R.id.recycler_room, "field 'recycler_room'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_room = null;

    this.target = null;
  }
}
