/*
 * Generic one-method callback that hands a result of type T to onResult, so it can be implemented
 * with a lambda.
 */
package com.pelriren.chat.jsbridge;

public interface JsResultCallback<T> {
    void onResult(T data);
}
