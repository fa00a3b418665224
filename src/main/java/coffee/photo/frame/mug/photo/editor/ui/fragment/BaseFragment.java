/*
 * Gives subclasses the device's language code and the shared REST service from the RestClient
 * singleton, and clears the root view through ViewUtils before the fragment's view is torn down.
 */
package coffee.photo.frame.mug.photo.editor.ui.fragment;

import android.support.v4.app.Fragment;

import coffee.mady.networklibs.core.ApiService;
import coffee.mady.networklibs.core.network.RestClient;
import coffee.util.ViewUtils;

import java.util.Locale;

public class BaseFragment extends Fragment {

    public String getLocale() {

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
