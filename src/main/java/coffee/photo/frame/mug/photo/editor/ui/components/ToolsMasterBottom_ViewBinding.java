/*
 * Connects each view field of ToolsMasterBottom to its view under a source view, and clears those
 * fields again. ButterKnife.bind uses this class: the constructor looks up every field by resource
 * id, and unbind sets every field back to null. Three fields take ids under other names: btnColor
 * and iconColor come from btnBackground and iconBackground, and btnScratch comes from btnBlend.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

public class ToolsMasterBottom_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the bound object; a null value marks bindings that are already
   * cleared.
   */
  private ToolsMasterBottom target;

  /**
   * Runs on the UI thread. Every lookup is required, so a missing id or a view of another type
   * makes findRequiredViewAsType fail, with the quoted field name in the failure message. Fields
   * assigned before a failing lookup stay set.
   */
  @UiThread
  public ToolsMasterBottom_ViewBinding(ToolsMasterBottom target, View source) {
    this.target = target;

    target.btnBlur = Utils.findRequiredViewAsType(source, R.id.btnBlur, "field 'btnBlur'", LinearLayout.class);
    target.btnBorder = Utils.findRequiredViewAsType(source, R.id.btnBorder, "field 'btnBorder'", LinearLayout.class);
    target.btnColor = Utils.findRequiredViewAsType(source, R.id.btnBackground, "field 'btnColor'", LinearLayout.class);
    target.btnEffect = Utils.findRequiredViewAsType(source, R.id.btnEffect, "field 'btnEffect'", LinearLayout.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btnFilter, "field 'btnFilter'", LinearLayout.class);
    target.btnFrame = Utils.findRequiredViewAsType(source, R.id.btnFrame, "field 'btnFrame'", LinearLayout.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    target.btnOverlay = Utils.findRequiredViewAsType(source, R.id.btnOverlay, "field 'btnOverlay'", LinearLayout.class);
    // btnScratch is filled from the btnBlend id.
    target.btnScratch = Utils.findRequiredViewAsType(source, R.id.btnBlend, "field 'btnScratch'", LinearLayout.class);
    target.btnFilmoverlay = Utils.findRequiredViewAsType(source, R.id.btnfilmoverlay, "field 'btnFilmoverlay'", LinearLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
    target.btnSticker = Utils.findRequiredViewAsType(source, R.id.btnSticker, "field 'btnSticker'", LinearLayout.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", LinearLayout.class);
    target.iconBlur = Utils.findRequiredViewAsType(source, R.id.iconBlur, "field 'iconBlur'", ImageView.class);
    target.iconColor = Utils.findRequiredViewAsType(source, R.id.iconBackground, "field 'iconColor'", ImageView.class);
    target.iconBorder = Utils.findRequiredViewAsType(source, R.id.iconBorder, "field 'iconBorder'", ImageView.class);
    target.iconEffect = Utils.findRequiredViewAsType(source, R.id.iconEffect, "field 'iconEffect'", ImageView.class);
    target.iconFilter = Utils.findRequiredViewAsType(source, R.id.iconFilter, "field 'iconFilter'", ImageView.class);
    target.iconFrame = Utils.findRequiredViewAsType(source, R.id.iconFrame, "field 'iconFrame'", ImageView.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.iconLayout, "field 'iconLayout'", ImageView.class);
    target.iconOverlay = Utils.findRequiredViewAsType(source, R.id.iconoverlay, "field 'iconOverlay'", ImageView.class);
    target.iconScratches = Utils.findRequiredViewAsType(source, R.id.iconscratches, "field 'iconScratches'", ImageView.class);
    target.iconfilmoverlay = Utils.findRequiredViewAsType(source, R.id.iconfilmoverlay, "field 'iconfilmoverlay'", ImageView.class);
    target.iconShare = Utils.findRequiredViewAsType(source, R.id.iconShare, "field 'iconShare'", ImageView.class);
    target.iconSticker = Utils.findRequiredViewAsType(source, R.id.iconSticker, "field 'iconSticker'", ImageView.class);
    target.iconText = Utils.findRequiredViewAsType(source, R.id.iconText, "field 'iconText'", ImageView.class);
    // layoutToolsMaster is the parent whose direct children findID casts to LinearLayout; this
    // binding checks only the parent's own type.
    target.layoutToolsMaster = Utils.findRequiredViewAsType(source, R.id.layoutToolsMaster, "field 'layoutToolsMaster'", LinearLayout.class);
    target.txtSticker = Utils.findRequiredViewAsType(source, R.id.txtSticker, "field 'txtSticker'", TextView.class);
    target.txtframe = Utils.findRequiredViewAsType(source, R.id.txtframe, "field 'txtframe'", TextView.class);
    target.txtfilter = Utils.findRequiredViewAsType(source, R.id.txtfilter, "field 'txtfilter'", TextView.class);
    target.txttext = Utils.findRequiredViewAsType(source, R.id.txttext, "field 'txttext'", TextView.class);
    target.txtoverlay = Utils.findRequiredViewAsType(source, R.id.txtoverlay, "field 'txtoverlay'", TextView.class);
    target.txtscratches = Utils.findRequiredViewAsType(source, R.id.txtscratches, "field 'txtscratches'", TextView.class);
    target.txtfilmoverlay = Utils.findRequiredViewAsType(source, R.id.txtfilmoverlay, "field 'txtfilmoverlay'", TextView.class);
    target.txtshare = Utils.findRequiredViewAsType(source, R.id.txtshare, "field 'txtshare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before the fields are nulled, so a second unbind throws
    // IllegalStateException instead of running twice.
    ToolsMasterBottom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, ToolsMasterBottom methods that touch views, such as
    // setVisibleLayoutBottom or changeIconAndTextStickerToTattoo, throw NullPointerException.
    target.btnBlur = null;
    target.btnBorder = null;
    target.btnColor = null;
    target.btnEffect = null;
    target.btnFilter = null;
    target.btnFrame = null;
    target.btnLayout = null;
    target.btnOverlay = null;
    target.btnScratch = null;
    target.btnFilmoverlay = null;
    target.btnShare = null;
    target.btnSticker = null;
    target.btnText = null;
    target.iconBlur = null;
    target.iconColor = null;
    target.iconBorder = null;
    target.iconEffect = null;
    target.iconFilter = null;
    target.iconFrame = null;
    target.iconLayout = null;
    target.iconOverlay = null;
    target.iconScratches = null;
    target.iconfilmoverlay = null;
    target.iconShare = null;
    target.iconSticker = null;
    target.iconText = null;
    target.layoutToolsMaster = null;
    target.txtSticker = null;
    target.txtframe = null;
    target.txtfilter = null;
    target.txttext = null;
    target.txtoverlay = null;
    target.txtscratches = null;
    target.txtfilmoverlay = null;
    target.txtshare = null;
  }
}
