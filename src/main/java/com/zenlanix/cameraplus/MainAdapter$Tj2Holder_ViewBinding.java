/*
 * Binds the four ImageViews tj2_iv1 to tj2_iv4 of a row into a MainAdapter.Tj2Holder, and clears
 * them, then the target, in unbind.
 */
package com.zenlanix.cameraplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainAdapter$Tj2Holder_ViewBinding<T extends MainAdapter.Tj2Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MainAdapter$Tj2Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run once per holder when it is created; a recycled holder keeps these references
    // until unbind.
    target.tj2Iv1 = Utils.findRequiredViewAsType(source, R.id.tj2_iv1, "field 'tj2Iv1'", ImageView.class);
    target.tj2Iv2 = Utils.findRequiredViewAsType(source, R.id.tj2_iv2, "field 'tj2Iv2'", ImageView.class);
    target.tj2Iv3 = Utils.findRequiredViewAsType(source, R.id.tj2_iv3, "field 'tj2Iv3'", ImageView.class);
    target.tj2Iv4 = Utils.findRequiredViewAsType(source, R.id.tj2_iv4, "field 'tj2Iv4'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be unbound only once; the cleared target makes later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tj2Iv1 = null;
    target.tj2Iv2 = null;
    target.tj2Iv3 = null;
    target.tj2Iv4 = null;

    this.target = null;
  }
}
