/*
 * Read-only record of one app in the more-apps list; its five String fields have getters, but
 * nothing in the class assigns them, so they stay null unless set from outside.
 */
package coffee.photo.frame.mug.photo.editor.Model;

/**
 * An app of the more-apps list.
 */
public class AllApp {

    private String appId;
    private String appName;
    private String description;
    private String icon;
    private String nativeImage;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getNativeImage() {
        return nativeImage;
    }
}
