/*
 * Binds the seven view fields of a MainAdapter.T2Holder, a one-product row with image, title, main
 * label, secondary price text, clickable LinearLayout and new and best badges, and clears them in
 * unbind.
 */
package com.zenlanix.cameraplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainAdapter$T2Holder_ViewBinding<T extends MainAdapter.T2Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MainAdapter$T2Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.t2Iv = Utils.findRequiredViewAsType(source, R.id.t2_iv, "field 't2Iv'", ImageView.class);
    target.t2Title = Utils.findRequiredViewAsType(source, R.id.t2_title, "field 't2Title'", TextView.class);
    // The label, price and button ids use the t1_ prefix (t1_tv, t1_disprice, t1_ll), so the T2
    // row layout must declare views with exactly those ids; t2Disprice is the main label and
    // t2Price the struck-through text.
    target.t2Disprice = Utils.findRequiredViewAsType(source, R.id.t1_tv, "field 't2Disprice'", TextView.class);
    target.t2Price = Utils.findRequiredViewAsType(source, R.id.t1_disprice, "field 't2Price'", TextView.class);
    target.t2Ll = Utils.findRequiredViewAsType(source, R.id.t1_ll, "field 't2Ll'", LinearLayout.class);
    target.t2IvNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 't2IvNew'", ImageView.class);
    target.t2IvBest = Utils.findRequiredViewAsType(source, R.id.iv_best, "field 't2IvBest'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.t2Iv = null;
    target.t2Title = null;
    target.t2Disprice = null;
    target.t2Price = null;
    target.t2Ll = null;
    target.t2IvNew = null;
    target.t2IvBest = null;

    this.target = null;
  }
}
