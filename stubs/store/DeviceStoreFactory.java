// Stand-in for the Kochava attribution SDK's data-point factory (store.DeviceStoreFactory).
package store;

public final class DeviceStoreFactory {
    public static DeviceStore create() {
        return new DeviceStore();
    }
}
