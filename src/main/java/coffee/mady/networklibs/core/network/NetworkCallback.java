package coffee.mady.networklibs.core.network;

import coffee.mady.networklibs.core.ApiService;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * A 2xx reply with a body goes to onSuccess; any other reply or a failed call goes to onFailed.
 */
public abstract class NetworkCallback<T> implements Callback<T> {

    public abstract void onSuccess(T response);

    public abstract void onFailed(NetworkError error);

    @Override
    public void onResponse(Response<T> response, Retrofit retrofit) {
        if (response.isSuccess() && response.body() != null) {
            onSuccess(response.body());
        } else {
            onFailed(new NetworkError(response.code(), response.message()));
        }
    }

    @Override
    public void onFailure(Throwable t) {
        onFailed(new NetworkError(ApiService.ERROR_UNKNOWN, t.getMessage()));
    }
}
