// Stand-in for the Kochava attribution SDK's payload builder listener (payload.PayloadBuilderListener).
package payload;

public interface PayloadBuilderListener {
    void refreshPayloadState();
}
