/*
 * Single-method work callback; IHandlerExtra extends it with a failure notice.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

public interface IHandler {

    void doWork();
}
