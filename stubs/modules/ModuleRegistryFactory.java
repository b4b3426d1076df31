// Stand-in for the Kochava attribution SDK's module registry factory (modules.ModuleRegistryFactory).
package modules;

import android.content.Context;

public final class ModuleRegistryFactory {
    public static ModuleRegistry create(Context context) {
        return new ModuleRegistry();
    }
}
