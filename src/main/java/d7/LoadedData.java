package d7;

import androidx.annotation.NonNull;

import b7.DataKind;
import h7.DataOrigin;

/**
 * The bytes a stream source delivered, with who asked for them, their path and origin.
 */
public class LoadedData {
    @NonNull
    public final String who;
    @NonNull
    public final String path;
    @NonNull
    public final DataKind type;
    @NonNull
    public final DataOrigin origin;
    @NonNull
    public final byte[] bytes;

    public LoadedData(@NonNull String who, @NonNull String path, @NonNull DataKind type,
                      @NonNull DataOrigin origin, @NonNull byte[] bytes) {
        this.who = who;
        this.path = path;
        this.type = type;
        this.origin = origin;
        this.bytes = bytes;
    }
}
