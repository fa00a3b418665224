/*
 * Extends IHandler's doWork with an onLoadFailed callback for the failure case.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

public   interface IHandlerExtra extends IHandler {

    void onLoadFailed();
}
