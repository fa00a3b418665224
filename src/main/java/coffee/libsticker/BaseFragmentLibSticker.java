/*
 * Base for the sticker fragments. It gives subclasses the device language code (such as "en", with
 * no region) and the REST client's service, and passes the root view to ViewUtils when the view is
 * destroyed.
 */
package coffee.libsticker;

import android.support.v4.app.Fragment;

import coffee.mady.networklibs.core.ApiService;
import coffee.mady.networklibs.core.network.RestClient;
import coffee.util.ViewUtils;

import java.util.Locale;

public class BaseFragmentLibSticker extends Fragment {
    public String getLocale(){
        return Locale.getDefault().getLanguage();
    }
    public ApiService getWebService() {
        return RestClient.getInstance().getService();
    }

    @Override
    public void onDestroyView() {
        ViewUtils.clearRootView(getView());
        super.onDestroyView();
    }
}
