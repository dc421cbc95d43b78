/*
 * Looks up the single ImageView tj3_iv for a MainAdapter.Tj3Holder and nulls it and the target
 * when unbind is called.
 */
package com.zenlanix.cameraplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainAdapter$Tj3Holder_ViewBinding<T extends MainAdapter.Tj3Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MainAdapter$Tj3Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.tj3Iv = Utils.findRequiredViewAsType(source, R.id.tj3_iv, "field 'tj3Iv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tj3Iv = null;

    this.target = null;
  }
}
