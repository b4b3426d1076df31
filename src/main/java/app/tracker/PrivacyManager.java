package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.tracker.payload.internal.PayloadType;
import com.kochava.tracker.privacy.internal.ConsentState;

import identity.IdentitySource;

import java.util.List;
import java.util.Map;

/**
 * The host's privacy state: what the app set before the tracker loaded its profile (custom ids,
 * identity links, limit-ad-tracking, payload rules, consent), and the listeners told of later
 * changes. Callers lock on it while they read and hand back its state.
 */
@AnyThread
public interface PrivacyManager
{
	void setSleep(boolean sleep);

	@NonNull
	IdentitySource getCustom();

	@NonNull
	IdentitySource getIdentity();

	/**
	 * True if the app set limit-ad-tracking before the profile was loaded.
	 */
	boolean isChanged();

	/**
	 * The limit-ad-tracking value the app set before the profile was loaded.
	 */
	boolean getPreviousEnabled();

	/**
	 * Aligns the held limit-ad-tracking value with the saved one.
	 */
	void setEnabledFlag(boolean enabled);

	void setAppLimitAdTrackingListener(@NonNull ToggleListener listener);

	@NonNull
	List<PayloadType> getDisabledPayloads();

	@NonNull
	Map<String, Boolean> getEnabledFlags();

	void setPayloadListener(@NonNull Tracker listener);

	void setInstantAppListener(@NonNull Tracker listener);

	@NonNull
	ConsentState getPrivacy();

	void setPrivacy(@NonNull ConsentState privacy);

	void setPrivacyListener(@NonNull Tracker listener);
}
