// Stand-in for the Kochava attribution SDK's payload builder factory (payload.PayloadBuilderFactory).
package payload;

public final class PayloadBuilderFactory {

    // The SDK hands its task manager over too; changes are told on the calling thread here.
    public static PayloadBuilder create(Object taskManager) {
        return new PayloadBuilder();
    }
}
