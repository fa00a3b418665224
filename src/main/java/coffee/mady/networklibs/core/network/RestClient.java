/*
 * Builds one Retrofit ApiService on first use, over an OkHttp client with Gson conversion, and
 * hands it out through getInstance().getService().
 */
package coffee.mady.networklibs.core.network;

import com.squareup.okhttp.OkHttpClient;

import net.idik.lib.cipher.so.CipherClient;

import java.util.concurrent.TimeUnit;

import coffee.mady.networklibs.NetworkConfig;
import coffee.mady.networklibs.core.ApiService;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * One Retrofit service on the frame server, with Gson bodies.
 */
public class RestClient {

    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static RestClient instance;

    private final ApiService service;

    private RestClient() {
        OkHttpClient client = new OkHttpClient();
        // Connect, read and write share the one NetworkConfig.NETWORK_TIMEOUT_SECONDS limit.
        client.setConnectTimeout(NetworkConfig.NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        client.setReadTimeout(NetworkConfig.NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        client.setWriteTimeout(NetworkConfig.NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CipherClient.frame() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(ApiService.class);
    }

    public static RestClient getInstance() {
        if (instance == null) {
            instance = new RestClient();
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
