/*
 * Holds the sticker category list that StickerActivityLibSticker reads from server replies and its
 * Gson cache.
 */
package coffee.mady.networklibs.core.model;

import java.util.List;

import coffee.photo.frame.mug.photo.editor.Model.ListSticker;

/**
 * The sticker categories.
 */
public class Data {

    private List<ListSticker> listSticker;

    public List<ListSticker> getListSticker() {
        return listSticker;
    }
}
