package android.jetpackmvvm.network;

/**
 * What a request needs from a server reply: whether it succeeded, its data, code and message.
 * The app's response class fills these in from its own fields.
 */
public abstract class BaseResponse<T> {
    public abstract boolean isSucces();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}
