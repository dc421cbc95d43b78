/*
 * Fills and later clears the twelve view fields of a MainAdapter.Gn1Holder: four TextViews, four
 * LinearLayout containers and four ImageViews, each found by id in the row view. The constructor
 * runs when the holder calls ButterKnife.bind, and unbind undoes it, after which the binding
 * cannot be used again.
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

public class MainAdapter$Gn1Holder_ViewBinding<T extends MainAdapter.Gn1Holder> implements Unbinder {
  /**
   * The holder being written; set in the constructor and cleared by unbind, which also uses it to
   * tell whether unbinding has already happened.
   */
  protected T target;

  @UiThread
  public MainAdapter$Gn1Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row's view tree or the view there has
    // another class, with the quoted text naming the field in the message, so the layout must
    // declare all twelve ids.
    target.gn1Text1 = Utils.findRequiredViewAsType(source, R.id.gn1_text1, "field 'gn1Text1'", TextView.class);
    target.gn1Text2 = Utils.findRequiredViewAsType(source, R.id.gn1_text2, "field 'gn1Text2'", TextView.class);
    target.gn1Text3 = Utils.findRequiredViewAsType(source, R.id.gn1_text3, "field 'gn1Text3'", TextView.class);
    target.gn1Text4 = Utils.findRequiredViewAsType(source, R.id.gn1_text4, "field 'gn1Text4'", TextView.class);
    target.gn1Ll1 = Utils.findRequiredViewAsType(source, R.id.gn1_ll1, "field 'gn1Ll1'", LinearLayout.class);
    target.gn1Ll2 = Utils.findRequiredViewAsType(source, R.id.gn1_ll2, "field 'gn1Ll2'", LinearLayout.class);
    target.gn1Ll3 = Utils.findRequiredViewAsType(source, R.id.gn1_ll3, "field 'gn1Ll3'", LinearLayout.class);
    target.gn1Ll4 = Utils.findRequiredViewAsType(source, R.id.gn1_ll4, "field 'gn1Ll4'", LinearLayout.class);
    target.gn1Picture1 = Utils.findRequiredViewAsType(source, R.id.gn1_iv_picture1, "field 'gn1Picture1'", ImageView.class);
    target.gn1Picture2 = Utils.findRequiredViewAsType(source, R.id.gn1_iv_picture2, "field 'gn1Picture2'", ImageView.class);
    target.gn1Picture3 = Utils.findRequiredViewAsType(source, R.id.gn1_iv_picture3, "field 'gn1Picture3'", ImageView.class);
    target.gn1Picture4 = Utils.findRequiredViewAsType(source, R.id.gn1_iv_picture4, "field 'gn1Picture4'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gn1Text1 = null;
    target.gn1Text2 = null;
    target.gn1Text3 = null;
    target.gn1Text4 = null;
    target.gn1Ll1 = null;
    target.gn1Ll2 = null;
    target.gn1Ll3 = null;
    target.gn1Ll4 = null;
    target.gn1Picture1 = null;
    target.gn1Picture2 = null;
    target.gn1Picture3 = null;
    target.gn1Picture4 = null;

    // Dropping the target last makes a repeated unbind fail instead of silently clearing nothing.
    this.target = null;
  }
}
