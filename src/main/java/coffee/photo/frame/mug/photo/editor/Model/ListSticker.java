package coffee.photo.frame.mug.photo.editor.Model;

import java.io.Serializable;

/**
 * A sticker category: its folder on the server, how many images it has, and its name; travels in
 * fragment arguments.
 */
public class ListSticker implements Serializable {

    private String folder;
    private String totalImage;
    private String title;

    public String getFolder() {
        return folder;
    }

    public String getTotalImage() {
        return totalImage;
    }

    public String getTitle() {
        return title;
    }
}
