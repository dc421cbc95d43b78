/*
 * Binds the eighteen view fields of a MainAdapter.T1Holder, which shows three products per row:
 * for each one an image, a main label, a secondary price text and a clickable LinearLayout, plus
 * new and best badge images. The constructor runs from ButterKnife.bind in the holder's
 * constructor, and unbind clears every field and then the target.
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

public class MainAdapter$T1Holder_ViewBinding<T extends MainAdapter.T1Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MainAdapter$T1Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.t1Iv1 = Utils.findRequiredViewAsType(source, R.id.t1_iv1, "field 't1Iv1'", ImageView.class);
    // Id and field names cross here: t1Disprice1 comes from t1_tv1 and t1Price1 from t1_disprice1;
    // the adapter treats the t1_tvN view as the button's main label and the t1_disprice view as
    // the struck-through price.
    target.t1Disprice1 = Utils.findRequiredViewAsType(source, R.id.t1_tv1, "field 't1Disprice1'", TextView.class);
    target.t1Price1 = Utils.findRequiredViewAsType(source, R.id.t1_disprice1, "field 't1Price1'", TextView.class);
    target.t1Ll1 = Utils.findRequiredViewAsType(source, R.id.t1_ll1, "field 't1Ll1'", LinearLayout.class);
    target.t1Iv2 = Utils.findRequiredViewAsType(source, R.id.t1_iv2, "field 't1Iv2'", ImageView.class);
    target.t1Disprice2 = Utils.findRequiredViewAsType(source, R.id.t1_tv2, "field 't1Disprice2'", TextView.class);
    target.t1Price2 = Utils.findRequiredViewAsType(source, R.id.t1_disprice2, "field 't1Price2'", TextView.class);
    target.t1Ll2 = Utils.findRequiredViewAsType(source, R.id.t1_ll2, "field 't1Ll2'", LinearLayout.class);
    target.t1Iv3 = Utils.findRequiredViewAsType(source, R.id.t1_iv3, "field 't1Iv3'", ImageView.class);
    target.t1Disprice3 = Utils.findRequiredViewAsType(source, R.id.t1_tv3, "field 't1Disprice3'", TextView.class);
    target.t1Price3 = Utils.findRequiredViewAsType(source, R.id.t1_disprice3, "field 't1Price3'", TextView.class);
    target.t1Ll3 = Utils.findRequiredViewAsType(source, R.id.t1_ll3, "field 't1Ll3'", LinearLayout.class);
    // The badge ids carry no t1_ prefix; iv_new1 through iv_best3 are looked up the same way and
    // must exist in the row.
    target.t1IvNew1 = Utils.findRequiredViewAsType(source, R.id.iv_new1, "field 't1IvNew1'", ImageView.class);
    target.t1IvBest1 = Utils.findRequiredViewAsType(source, R.id.iv_best1, "field 't1IvBest1'", ImageView.class);
    target.t1IvNew2 = Utils.findRequiredViewAsType(source, R.id.iv_new2, "field 't1IvNew2'", ImageView.class);
    target.t1IvBest2 = Utils.findRequiredViewAsType(source, R.id.iv_best2, "field 't1IvBest2'", ImageView.class);
    target.t1IvNew3 = Utils.findRequiredViewAsType(source, R.id.iv_new3, "field 't1IvNew3'", ImageView.class);
    target.t1IvBest3 = Utils.findRequiredViewAsType(source, R.id.iv_best3, "field 't1IvBest3'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.t1Iv1 = null;
    target.t1Disprice1 = null;
    target.t1Price1 = null;
    target.t1Ll1 = null;
    target.t1Iv2 = null;
    target.t1Disprice2 = null;
    target.t1Price2 = null;
    target.t1Ll2 = null;
    target.t1Iv3 = null;
    target.t1Disprice3 = null;
    target.t1Price3 = null;
    target.t1Ll3 = null;
    target.t1IvNew1 = null;
    target.t1IvBest1 = null;
    target.t1IvNew2 = null;
    target.t1IvBest2 = null;
    target.t1IvNew3 = null;
    target.t1IvBest3 = null;

    // Clearing target after the fields is what makes the null check above reject repeat calls.
    this.target = null;
  }
}
