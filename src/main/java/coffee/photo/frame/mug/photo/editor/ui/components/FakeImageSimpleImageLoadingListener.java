/*
 * Holds an ImageView on top of Universal Image Loader's SimpleImageLoadingListener, whose
 * callbacks are left unchanged here.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class FakeImageSimpleImageLoadingListener extends SimpleImageLoadingListener {
    protected ImageView imageView;
    public FakeImageSimpleImageLoadingListener(ImageView imageView) {
        this.imageView = imageView;
    }
}
