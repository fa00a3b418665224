package coffee.mady.networklibs.core.network;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import coffee.mady.networklibs.core.model.ListMoreApp;
import contentserver.ContentServer;
import retrofit.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetworkCallbackTest {

    @BeforeClass
    public static void startServer() {
        ContentServer.ensureStarted();
    }

    @Test
    public void notFoundReplyGoesToOnFailed() throws Exception {
        // The content server does not serve the more-apps endpoint, so it answers 404.
        Response<NetResponse<ListMoreApp>> response = RestClient.getInstance().getService()
                .getListMoreApp("test", "en").execute();
        final List<Object> success = new ArrayList<>();
        final List<NetworkError> failed = new ArrayList<>();

        new NetworkCallback<NetResponse<ListMoreApp>>() {
            @Override
            public void onSuccess(NetResponse<ListMoreApp> body) {
                success.add(body);
            }

            @Override
            public void onFailed(NetworkError error) {
                failed.add(error);
            }
        }.onResponse(response, null);

        assertTrue(success.isEmpty());
        assertEquals(1, failed.size());
        assertEquals(404, failed.get(0).getStatusCode());
    }
}
