// Stand-in for the Kochava attribution SDK's identity values (identity.IdentitySource): ids the app
// registered, by key.
package identity;

import app.serial.JsonMap;
import app.serial.JsonValue;

public interface IdentitySource {
    JsonValue getValue(String key);

    boolean isPresent();

    JsonMap getData();

    void setData(JsonMap data);

    void setListener(IdentityListener listener);
}
