/*
 * Single doWork callback, separate from IHandler and not related to it by inheritance.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

public interface IHandlerDelay {
    void doWork();
}
