/*
 * Fills the eleven @BindView fields of ListFilmy by looking up each id in the given root view,
 * which is how ButterKnife.bind in ListFilmy.findID sets them. It lives in the same package
 * because those fields are package-private. unbind writes null back into the same fields and can
 * run only once per instance.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

public class ListFilmy_ViewBinding implements Unbinder {
    /**
     * A null value means unbind has already run.
     */
    private ListFilmy target;

    @UiThread
    public ListFilmy_ViewBinding(ListFilmy target, View source) {
        this.target = target;

        target.bgOriginFilmy = Utils.findRequiredViewAsType(source, R.id.bgOriginFilmy, "field 'bgOriginFilmy'", ImageView.class);
        target.FilmyApply = Utils.findRequiredViewAsType(source, R.id.FilmyApply, "field 'FilmyApply'", ImageView.class);
        target.txtFlimy = Utils.findRequiredViewAsType(source, R.id.txtFlimy, "field 'txtFlimy'", TextView.class);
        target.FilmyCancel = Utils.findRequiredViewAsType(source, R.id.FilmyCancel, "field 'FilmyCancel'", ImageView.class);
        target.FilmyOriginal = Utils.findRequiredViewAsType(source, R.id.FilmyOriginal, "field 'FilmyOriginal'", RelativeLayout.class);
        target.layoutListFilmy = Utils.findRequiredViewAsType(source, R.id.layoutListFilmy, "field 'layoutListFilmy'", RelativeLayout.class);
        target.listFilmy = Utils.findRequiredViewAsType(source, R.id.listFilmy, "field 'listFilmy'", LinearLayout.class);
        target.loadingListFilmy = Utils.findRequiredViewAsType(source, R.id.loadingListFilmy, "field 'loadingListFilmy'", ProgressBar.class);
        target.seekBarAlphaFilmy = Utils.findRequiredViewAsType(source, R.id.seekBarAlphaFilmy, "field 'seekBarAlphaFilmy'", SeekBar.class);
        target.txtAlphaFilmy = Utils.findRequiredViewAsType(source, R.id.txtAlphaFilmy, "field 'txtAlphaFilmy'", TextView.class);
        target.txtTitleAlphaFilmy = Utils.findRequiredViewAsType(source, R.id.txtTitleAlphaFilmy, "field 'txtTitleAlphaFilmy'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is nulled before its fields are, so a second unbind call fails at the check
        // above instead of clearing the fields again.
        ListFilmy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgOriginFilmy = null;
        target.FilmyApply = null;
        target.txtFlimy = null;
        target.FilmyCancel = null;
        target.FilmyOriginal = null;
        target.layoutListFilmy = null;
        target.listFilmy = null;
        target.loadingListFilmy = null;
        target.seekBarAlphaFilmy = null;
        target.txtAlphaFilmy = null;
        target.txtTitleAlphaFilmy = null;
    }
}
