package coffee.photo.frame.mug.photo.editor.myinterface;

public interface ListenerManagerCollageForActivity {

    // change photo for itemCollage
    void OnChangePhotoForImageViewCollage();

    // change Alpha Frame
    void OnChangeAlphaLayoutFrame(float Alpha);

    /**
     * Reports whether a collage image item is currently being touched.
     */
    void OnItemImageViewCollageTouch(boolean touch);

    void OnRefreshToolsBottom();

}
