// Stand-in for the Kochava attribution SDK's install referrer (n1.AppState): the referrer details as a map.
package n1;

import app.serial.JsonMap;

public interface AppState {
    JsonMap getMap();
}
