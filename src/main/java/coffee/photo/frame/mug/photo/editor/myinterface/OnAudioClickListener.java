/*
 * Single callback that passes the chosen Audio model object to play.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

import coffee.photo.frame.mug.photo.editor.Model.Audio;

public interface OnAudioClickListener {

    void onPlayAudio(Audio audio);
}
