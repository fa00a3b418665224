package coffee.mady.networklibs.core.network;

/**
 * The server's reply envelope: {"data": ...}.
 */
public class NetResponse<T> {

    private T data;

    public T getData() {
        return data;
    }
}
