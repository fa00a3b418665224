package coffee.photo.frame.mug.photo.editor.ui.components;

import android.app.Activity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Loads images without a view, so callers get the bitmap only through the listeners.
 */
public class MyImageLoader {
    /**
     * Null display options make the loader use the defaults set in iniImageLoader. Each download
     * gets its own target, so one in flight is not cancelled by the next.
     */
    public static void download(final Activity mActivity, String imageUrl, FakeImageSimpleImageLoadingListener loadingListener,
                                ImageLoadingProgressListener progressListener) {
        iniImageLoader(mActivity);
        ImageLoader
                .getInstance()
                .loadImage(imageUrl, null, null,
                        loadingListener, progressListener);
    }

    private static void iniImageLoader(Activity mActivity) {
        if (!ImageLoader.getInstance().isInited()) {
            // This runs only once per process. It sets 10 threads, a 10 s connect and 20 s read
            // timeout, and disk caching by default.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                    mActivity).threadPoolSize(10)
                    .imageDownloader(new BaseImageDownloader(mActivity, 10000, 20000))
                    .defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheOnDisk(true).build())
                    .writeDebugLogs().build();
            ImageLoader.getInstance().init(config);
        }
    }

}
