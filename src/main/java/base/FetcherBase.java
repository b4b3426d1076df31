package base;

import androidx.annotation.AnyThread;

/**
 * The common type of the SDK's network requests; each kind declares how it is fetched.
 */
@AnyThread
public interface FetcherBase {
}
