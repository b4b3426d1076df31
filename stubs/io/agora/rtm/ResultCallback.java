// Stand-in for the Agora RTM SDK (io.agora.rtm.ResultCallback): the outcome of an RTM call.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
