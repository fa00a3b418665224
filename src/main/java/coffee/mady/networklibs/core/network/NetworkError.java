/*
 * Immutable pair of status code and message; NetworkCallback uses ApiService.ERROR_UNKNOWN as the
 * code when no HTTP reply arrived.
 */
package coffee.mady.networklibs.core.network;

public class NetworkError {

    private final int statusCode;
    private final String message;

    public NetworkError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
