/*
 * Wires a MainAdapter.Db1Holder to its row: the constructor finds bbv_banner as a BottomBannerView
 * and stores it in bannerView, and unbind nulls that field and then the target.
 */
package com.zenlanix.cameraplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanix.cameraplus.View.BottomBannerView;

public class MainAdapter$Db1Holder_ViewBinding<T extends MainAdapter.Db1Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MainAdapter$Db1Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bbv_banner, "field 'bannerView'", BottomBannerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerView = null;

    this.target = null;
  }
}
