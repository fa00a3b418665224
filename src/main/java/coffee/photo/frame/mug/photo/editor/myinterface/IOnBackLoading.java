/*
 * Single no-argument onBack callback for the implementer to handle.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

public interface IOnBackLoading {

   void onBack();
}
