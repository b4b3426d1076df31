/*
 * Fetch result that adds access to the JSON payload on top of the shared base response contract.
 */
package app.http;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import base.ResponseBase;
import app.serial.JsonValue;

@AnyThread
public interface FetchResponse extends ResponseBase {

    @NonNull
    JsonValue getData();
}
