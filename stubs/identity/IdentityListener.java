// Stand-in for the Kochava attribution SDK's identity listener (identity.IdentityListener).
package identity;

public interface IdentityListener {
    void onIdentityResult(IdentitySource source, String key);

    void onIdentityFailed(IdentitySource source, String key);
}
