/*
 * Callback for a locked effect: one method closes ads, the other unlocks the given LayoutEffects.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

import coffee.photo.frame.mug.photo.editor.ui.components.effect.LayoutEffects;

public interface OnClickUnlockEffect {

    void onCloseAds();

    void onUnlockClick(LayoutEffects mCurrentEffects);

}
