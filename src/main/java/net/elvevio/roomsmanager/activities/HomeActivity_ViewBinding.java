/*
 * Connects HomeActivity to its views. Five image and text fields are filled from source. The
 * logout text and the four tile layouts are stored in fields and also given a click listener that
 * sends every click to the one onViewClicked method, which must tell them apart by the view it
 * receives. The same five views are kept here so that unbind, after nulling the activity's fields,
 * can detach their listeners; otherwise the views would keep a listener that still points at the
 * activity.
 */
package net.elvevio.roomsmanager.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.elvevio.roomsmanager.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;
  /**
   * Held only so unbind can remove the listener, because the activity's own field is nulled first.
   */
  private View viewTvLogout;
  private View viewRelativeRoom;
  private View viewRelativeSearch;
  private View viewRelativeNotifications;
  private View viewRelativeAcounts;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.agenda = Utils.findRequiredViewAsType(source, R.id.agenda, "field 'agenda'", ImageView.class);
    target.notify = Utils.findRequiredViewAsType(source, R.id.notify, "field 'notify'", ImageView.class);
    target.img_acount = Utils.findRequiredViewAsType(source, R.id.img_acount, "field 'img_acount'", ImageView.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The description names both the field and the method, so a missing id reports both bindings
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onViewClicked'");
    // castView throws if the view at tv_logout is not a TextView, and that happens before any
    // listener is set.
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    viewTvLogout = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread runs
    // the re-enable it posts, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_room, "field 'relative_room' and method 'onViewClicked'");
    target.relative_room = Utils.castView(view, R.id.relative_room, "field 'relative_room'", RelativeLayout.class);
    viewRelativeRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_search, "field 'relative_search' and method 'onViewClicked'");
    target.relative_search = Utils.castView(view, R.id.relative_search, "field 'relative_search'", RelativeLayout.class);
    viewRelativeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_notifications, "field 'relative_notifications' and method 'onViewClicked'");
    target.relative_notifications = Utils.castView(view, R.id.relative_notifications, "field 'relative_notifications'", RelativeLayout.class);
    viewRelativeNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_acounts, "field 'relative_acounts' and method 'onViewClicked'");
    target.relative_acounts = Utils.castView(view, R.id.relative_acounts, "field 'relative_acounts'", RelativeLayout.class);
    viewRelativeAcounts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing on a second call avoids dereferencing the view fields below, which the first call
    // left null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.agenda = null;
    target.notify = null;
    target.img_acount = null;
    target.img_search = null;
    target.tv_name = null;
    target.tv_logout = null;
    target.relative_room = null;
    target.relative_search = null;
    target.relative_notifications = null;
    target.relative_acounts = null;

    // These fields are non-null here because each findRequiredView in the constructor throws
    // rather than returning null.
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
    viewRelativeRoom.setOnClickListener(null);
    viewRelativeRoom = null;
    viewRelativeSearch.setOnClickListener(null);
    viewRelativeSearch = null;
    viewRelativeNotifications.setOnClickListener(null);
    viewRelativeNotifications = null;
    viewRelativeAcounts.setOnClickListener(null);
    viewRelativeAcounts = null;

    this.target = null;
  }
}
