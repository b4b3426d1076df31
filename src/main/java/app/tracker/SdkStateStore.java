/*
 * Contract for the tracker's shared state: two key-value stores, an event queue, a status map,
 * startup completion, attribution, consent, limited tracking and privacy state. It also takes
 * registrations for enabled, privacy, session and state listeners, and is callable from any
 * thread.
 */
package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.tracker.privacy.internal.ConsentState;

import app.event.QueuedEvent;
import app.store.KeyValueStore;
import app.threading3.ThreadSafeCallback;

import java.util.List;
import java.util.Map;

@AnyThread
public interface SdkStateStore
{
	void addSessionListener(@NonNull SessionListener sessionListener);
	
	@NonNull
	Map<String, Boolean> getStatusMap();
	
	@NonNull
	KeyValueStore getSharedStore();
	
	@NonNull
	KeyValueStore getLocalStore();
	
	boolean isStartupComplete();
	
	@NonNull
	List<QueuedEvent> getEventQueue();
	
	void addStateListener(@NonNull StateListener stateListener);
	
	@Nullable
	ThreadSafeCallback getAttribution();
	
	void setPrivacyState(@NonNull ConsentState privacyState);
	
	@NonNull
	ConsentState getPrivacyState();
	
	void addEnabledListener(@NonNull EnabledListener enabledListener);
	
	void addPrivacyListener(@NonNull PrivacyStateListener privacyListener);
	
	/**
	 * Tells "never set" apart from an explicit false, which isConsentGranted alone cannot show.
	 */
	boolean hasConsentSet();
	
	void markStartupComplete();
	
	void setLimitedTracking(boolean limitedTracking);
	
	boolean isConsentGranted();
	
	void setConsentGranted(boolean consentGranted);
	
	boolean hasRestrictedFlag();
	
	boolean isLimitedTracking();
}
