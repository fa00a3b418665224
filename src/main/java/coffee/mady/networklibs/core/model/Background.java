package coffee.mady.networklibs.core.model;

/**
 * One entry of the background list; the header entry is the gallery-pick button.
 */
public class Background {

    private boolean header;

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
