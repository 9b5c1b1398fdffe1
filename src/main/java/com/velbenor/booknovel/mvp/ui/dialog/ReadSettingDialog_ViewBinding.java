/*
 * Connects each of ReadSettingDialog's twelve bound fields to the view with the same id inside the
 * source view, and sets them all back to null on unbind. Each lookup is required and typed, so a
 * missing id or a view of the wrong class stops binding with an exception that names the field in
 * its message. Binding runs on the UI thread, as its annotation requires.
 */
package com.velbenor.booknovel.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

public class ReadSettingDialog_ViewBinding implements Unbinder {
  private ReadSettingDialog target;

  @UiThread
  public ReadSettingDialog_ViewBinding(ReadSettingDialog target, View source) {
    // Stores the dialog so that unbind can later clear its fields.
    this.target = target;

    // Field types must match the classes passed here: the root is a LinearLayout, the brightness
    // control is a SeekBar, the two lists are RecyclerViews and the rest are TextViews.
    target.dialog_read_setting_ll = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_ll, "field 'dialog_read_setting_ll'", LinearLayout.class);
    target.dialog_read_setting_light_tv = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_light_tv, "field 'dialog_read_setting_light_tv'", TextView.class);
    target.dialog_read_setting_light_sb = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_light_sb, "field 'dialog_read_setting_light_sb'", SeekBar.class);
    target.dialog_read_setting_textSize = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_textSize, "field 'dialog_read_setting_textSize'", TextView.class);
    target.dialog_read_setting_reduce = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_reduce, "field 'dialog_read_setting_reduce'", TextView.class);
    target.dialog_read_setting_font_size = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_font_size, "field 'dialog_read_setting_font_size'", TextView.class);
    target.dialog_read_setting_increase = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_increase, "field 'dialog_read_setting_increase'", TextView.class);
    target.dialog_read_setting_size_tv = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_size_tv, "field 'dialog_read_setting_size_tv'", TextView.class);
    target.dialog_read_setting_bg = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_bg, "field 'dialog_read_setting_bg'", TextView.class);
    target.dialog_read_setting_bg_rv = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_bg_rv, "field 'dialog_read_setting_bg_rv'", RecyclerView.class);
    target.dialog_read_setting_effect_tv = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_effect_tv, "field 'dialog_read_setting_effect_tv'", TextView.class);
    target.dialog_read_setting_effect_rv = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_effect_rv, "field 'dialog_read_setting_effect_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled. A second
    // unbind finds null and throws IllegalStateException.
    ReadSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null, so any later theme or listener call on the
    // dialog would fail. Unbinding belongs after the dialog is done with its views.
    target.dialog_read_setting_ll = null;
    target.dialog_read_setting_light_tv = null;
    target.dialog_read_setting_light_sb = null;
    target.dialog_read_setting_textSize = null;
    target.dialog_read_setting_reduce = null;
    target.dialog_read_setting_font_size = null;
    target.dialog_read_setting_increase = null;
    target.dialog_read_setting_size_tv = null;
    target.dialog_read_setting_bg = null;
    target.dialog_read_setting_bg_rv = null;
    target.dialog_read_setting_effect_tv = null;
    target.dialog_read_setting_effect_rv = null;
  }
}
