/*
 * Finds the two ImageViews tj1_iv1 and tj1_iv2 in a row view, stores them in a
 * MainAdapter.Tj1Holder, and nulls them and the target in unbind.
 */
package com.zenlanix.cameraplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainAdapter$Tj1Holder_ViewBinding<T extends MainAdapter.Tj1Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MainAdapter$Tj1Holder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view at that id that is not an ImageView, throws when the holder is
    // created, not when it is bound.
    target.tj1Iv1 = Utils.findRequiredViewAsType(source, R.id.tj1_iv1, "field 'tj1Iv1'", ImageView.class);
    target.tj1Iv2 = Utils.findRequiredViewAsType(source, R.id.tj1_iv2, "field 'tj1Iv2'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tj1Iv1 = null;
    target.tj1Iv2 = null;

    this.target = null;
  }
}
