package coffee.photo.frame.mug.photo.editor.Model;

/**
 * An album (or a photo in it) of the image picker.
 */
public class Item {

    private String name;
    private String pathFolder;
    private String pathFile;

    public Item(String name, String pathFolder, String pathFile) {
        this.name = name;
        this.pathFolder = pathFolder;
        this.pathFile = pathFile;
    }

    public String getName() {
        return name;
    }

    public String getPathFolder() {
        return pathFolder;
    }

    public String getPathFile() {
        return pathFile;
    }
}
