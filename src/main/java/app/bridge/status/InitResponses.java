package app.bridge.status;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.serial.JsonList;
import app.serial.JsonMap;
import app.serial.ValueList;
import app.serial.ValueMap;

import java.util.List;

/**
 * Builds the SDK's description of itself: name, version, instance id, and the state of the
 * optional features and permissions it checked.
 */
@AnyThread
public final class InitResponses {

    private InitResponses() {
    }

    @NonNull
    public static StatusProbe build(@NonNull String name, @NonNull String version, @NonNull String instanceId,
            @NonNull List<NamedFlag> features, @NonNull List<NamedToggle> permissions) {
        final JsonMap result = ValueMap.create();
        result.putString("name", name);
        result.putString("version", version);
        result.putString("id", instanceId);
        final JsonList featureList = ValueList.create();
        for (NamedFlag feature : features) {
            featureList.addMap(entry(feature.getName(), feature.isEnabled()), true);
        }
        result.putList("features", featureList);
        final JsonList permissionList = ValueList.create();
        for (NamedToggle permission : permissions) {
            permissionList.addMap(entry(permission.getName(), permission.isEnabled()), true);
        }
        result.putList("permissions", permissionList);
        return probe(true, result);
    }

    /**
     * Nothing to describe: not allowed, with an empty result.
     */
    @NonNull
    public static StatusProbe empty() {
        return probe(false, ValueMap.create());
    }

    @NonNull
    private static JsonMap entry(@NonNull String name, boolean enabled) {
        final JsonMap map = ValueMap.create();
        map.putString("name", name);
        map.putBoolean("enabled", enabled);
        return map;
    }

    @NonNull
    private static StatusProbe probe(final boolean allowed, @NonNull final JsonMap result) {
        return new StatusProbe() {
            @Override
            public boolean isAllowed() {
                return allowed;
            }

            @NonNull
            @Override
            public JsonMap getResult() {
                return result;
            }
        };
    }
}
