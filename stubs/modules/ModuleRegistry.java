// Stand-in for the Kochava attribution SDK's add-on module registry (modules.ModuleRegistry). No add-on
// modules exist here: the steps are recorded and the module list stays empty.
package modules;

import java.util.ArrayList;
import java.util.List;

public final class ModuleRegistry {
    private String referrer;
    private final List<String> steps = new ArrayList<>();
    private final List<Object> listeners = new ArrayList<>();
    private final List<Object> providers = new ArrayList<>();

    ModuleRegistry() {
    }

    public synchronized void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public synchronized void initModules() {
        steps.add("init");
    }

    public synchronized void startModules() {
        steps.add("start");
    }

    public synchronized void loadModules() {
        steps.add("load");
    }

    public synchronized void validateModules() {
        steps.add("validate");
    }

    public synchronized void registerListener(Object listener) {
        listeners.add(listener);
    }

    public synchronized void registerProvider(Object provider) {
        providers.add(provider);
    }

    public synchronized List<String> getModuleNames() {
        return new ArrayList<>();
    }
}
