/*
 * Three callbacks reporting load success, load failure and close, named after ads.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

public interface OnAdsListener {

    void OnLoaded();

    void OnLoadFail();

    void OnCloseAds();
}
