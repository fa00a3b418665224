/*
 * Downloads a URL synchronously and reports the bytes read while the listener consumes the body.
 * run builds a client whose network interceptor swaps each reply body for a ProgressResponseBody.
 * That wrapper's source counts bytes on every read and calls update. Results, errors and progress
 * all go to the one ProgressListener, with progress reported on whichever thread reads the body.
 */
package coffee.mady.networklibs.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Blocking GET that reports progress while the body is read.
 */
public class DownloadProgress {

    public interface ProgressListener {
        void onFailed(int code, String error);

        void onResponse(ResponseBody body);

        /**
         * contentLength is the length the server states, or -1 when it states none; done is true
         * once a read finds the body exhausted.
         */
        void update(long bytesRead, long contentLength, boolean done);
    }

    /**
     * On a 2xx reply the listener reads the body inside onResponse; it is closed afterwards.
     */
    public void run(String url, final ProgressListener progressListener) {
        // A new client per call, so the interceptor can capture this call's listener.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                                .build();
                    }
                })
                .build();

        Request request = new Request.Builder().url(url).build();
        Response response;
        try {
            // execute blocks until the reply headers arrive, so run must be called off the main
            // thread.
            response = client.newCall(request).execute();
        } catch (IOException e) {
            // Code -1 marks a failure with no HTTP reply, such as no connection or a timeout.
            progressListener.onFailed(-1, e.getMessage());
            return;
        }
        try {
            if (response.isSuccessful()) {
                // The body can only be read inside onResponse, because the finally below closes
                // it; a listener that never reads it gets no update calls.
                progressListener.onResponse(response.body());
            } else {
                progressListener.onFailed(response.code(), response.message());
            }
        } finally {
            response.close();
        }
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private final ProgressListener progressListener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Created once, so every caller reads through the same wrapped source and shares one
            // byte counter.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // read() returns -1 once the body is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // Example: a 1000-byte body read as 600 bytes, then 400, then end gives
                    // update(600, 1000, false), update(1000, 1000, false), update(1000, 1000,
                    // true).
                    progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            };
        }
    }
}
