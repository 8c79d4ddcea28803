/*
 * Connects WarnActivity's fields and click handlers to its layout. iv_head, iv_foot and lv_warn
 * fill the three view fields; a tap on iv_foot calls knowBtn, and a tap on iv_back calls
 * finishActivity. The two clickable views are kept so that unbind can detach their listeners.
 * ButterKnife.bind creates this object and returns it as the Unbinder.
 */
package com.elsatec.yuyi;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WarnActivity_ViewBinding implements Unbinder {
  private WarnActivity target;

  private View view7f0800bb;

  private View view7f0800b9;

  public WarnActivity_ViewBinding(WarnActivity target) {
    // Without an explicit source view, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WarnActivity_ViewBinding(final WarnActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_foot, "field 'ivFoot' and method 'knowBtn'");
    target.ivFoot = Utils.castView(view, R.id.iv_foot, "field 'ivFoot'", ImageView.class);
    view7f0800bb = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.knowBtn();
      }
    });
    target.lvWarn = Utils.findRequiredViewAsType(source, R.id.lv_warn, "field 'lvWarn'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'finishActivity'");
    view7f0800b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  public void unbind() {
    WarnActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivFoot = null;
    target.lvWarn = null;

    view7f0800bb.setOnClickListener(null);
    view7f0800bb = null;
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
  }
}
