/*
 * Read-only holder for one frame category. Its seven String fields have only getters, and nothing
 * in the class assigns them, so each stays null unless set from outside. Serializable lets an
 * instance travel in intent extras and bundles.
 */
package coffee.photo.frame.mug.photo.editor.Model;

import java.io.Serializable;

/**
 * A frame category of the frame server's list; every value arrives as a string.
 */
public class FrameCategory implements Serializable {

    private String id;
    private String title;
    private String image;
    private String folder;
    private String frame_number;
    private String collage_num;
    private String collage_type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getFolder() {
        return folder;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public String getCollage_num() {
        return collage_num;
    }

    public String getCollage_type() {
        return collage_type;
    }
}
