/*
 * Looks up the single ImageView tj4_iv for a MainAdapter.Tj4Holder and clears it, then the target,
 * in unbind.
 */
package com.zenlanix.cameraplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainAdapter$Tj4Holder_ViewBinding<T extends MainAdapter.Tj4Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MainAdapter$Tj4Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws while the holder is built if the row view lacks tj4_iv or the view there is not an
    // ImageView.
    target.tj4Iv = Utils.findRequiredViewAsType(source, R.id.tj4_iv, "field 'tj4Iv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tj4Iv = null;

    this.target = null;
  }
}
