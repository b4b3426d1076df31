/*
 * Generic one-method callback that passes a value of type T to onValue; a lambda can implement it.
 */
package com.pelriren.chat.jsbridge;

public interface ValueCallback<T> {
    void onValue(T data);
}
