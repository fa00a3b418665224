/*
 * Callback pair: one receives a needStop flag, the other signals completion.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

public interface IDoBackGround {

     void onDoBackGround(boolean needStop);

     void onCompleted();
}
