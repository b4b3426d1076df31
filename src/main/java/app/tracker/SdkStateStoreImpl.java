/*
 * Holds the tracker's mutable state, guarded by this object's monitor: consent, privacy state,
 * limited tracking, attribution and a one-shot startup latch. Getters and setters are
 * synchronized. The listener lists are synchronized lists, so registering a listener takes no
 * object lock. Changing consent or privacy state hands the new value to the enabled or privacy
 * listeners through executor.postToMain, so callbacks run in a posted task rather than inside the
 * setter. The status map and event queue are handed out as new collections.
 */
package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.tracker.privacy.internal.ConsentState;

import app.event.QueuedEvent;
import app.math.Strings;
import app.sdk.environment.DeviceInfoSource;
import app.store.KeyValueStore;
import app.store.KeyValueStores;
import app.threading3.ThreadSafeCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

@AnyThread
public final class SdkStateStoreImpl
		implements SdkStateStore
{
	/**
	 * Forwards its arguments to the constructor; both key-value stores receive the same attempt
	 * limits.
	 */
	@NonNull
	public static SdkStateStore create(@NonNull DeviceInfoSource executor,
									   int maxAttempts,
									   int minAttempts) {
		return new SdkStateStoreImpl(executor, maxAttempts, minAttempts);
	}
	
	@NonNull
	public final DeviceInfoSource executor;
	
	@NonNull
	public final KeyValueStore sharedStore;
	
	@NonNull
	public final KeyValueStore localStore;
	
	@NonNull
	public final List<StateListener> stateListeners;
	
	@NonNull
	public final List<EnabledListener> enabledListeners;
	
	@NonNull
	public final List<SessionListener> sessionListeners;
	
	@NonNull
	public final List<PrivacyStateListener> privacyListeners;
	
	@NonNull
	public final List<QueuedEvent> eventQueue;
	
	@NonNull
	public final Map<String, Boolean> statusMap;
	
	/**
	 * A count of 1 means startup is pending; 0 means markStartupComplete has run.
	 */
	@NonNull
	public CountDownLatch startupLatch;
	
	@Nullable
	public ThreadSafeCallback attribution;
	
	/**
	 * Null means consent was never set; isConsentGranted treats null as false.
	 */
	@Nullable
	public Boolean consentGranted;
	
	@Nullable
	public Boolean restrictedFlag;
	
	public boolean limitedTracking;
	
	@NonNull
	public ConsentState privacyState;
	
	public SdkStateStoreImpl(@NonNull DeviceInfoSource executor,
							 final int maxAttempts,
							 final int minAttempts) {
		this.stateListeners = Collections.synchronizedList(new ArrayList<StateListener>());
		this.enabledListeners = Collections.synchronizedList(new ArrayList<EnabledListener>());
		this.sessionListeners = Collections.synchronizedList(new ArrayList<SessionListener>());
		this.privacyListeners = Collections.synchronizedList(new ArrayList<PrivacyStateListener>());
		this.eventQueue = new ArrayList<>();
		this.statusMap = new HashMap<>();
		
		this.startupLatch = new CountDownLatch(1);
		this.attribution = null;
		this.limitedTracking = false;
		this.privacyState = ConsentState.NOT_ANSWERED;
		this.executor = executor;
		
		this.consentGranted = null;
		this.restrictedFlag = null;
		
		// Builds two separate store instances from the same executor and the same attempt limits.
		sharedStore = KeyValueStores.create(executor, maxAttempts, minAttempts);
		localStore = KeyValueStores.create(executor, maxAttempts, minAttempts);
	}
	
	@Override
	public void addSessionListener(@NonNull final SessionListener sessionListener) {
		// Removing before adding means re-registering an equal listener moves it to the end
		// instead of adding a duplicate.
		sessionListeners.remove(sessionListener);
		sessionListeners.add(sessionListener);
	}
	
	@Override
	@NonNull
	public synchronized Map<String, Boolean> getStatusMap() {
		// Returns a new map, so changing it does not touch the internal map and later internal
		// changes do not show in it.
		return new HashMap<>(statusMap);
	}
	
	@NonNull
	@Override
	public synchronized KeyValueStore getSharedStore() {
		return localStore;
	}
	
	@NonNull
	@Override
	public synchronized KeyValueStore getLocalStore() {
		return sharedStore;
	}
	
	@Override
	public synchronized boolean isStartupComplete() {
		// True after the first markStartupComplete; later calls leave the count at 0.
		return startupLatch.getCount() == 0;
	}
	
	public void notifyEnabledListeners(final boolean isEnabled) {
		final List<EnabledListener> copy = Strings.copyList(enabledListeners);
		
		// Posts nothing when there are no listeners.
		if (copy.isEmpty()) {
			return;
		}
		
		// Listeners run in the posted task, after this method returns, using the isEnabled value
		// captured here.
		executor.postToMain(new Runnable() {
			@Override
			public void run() {
				for (final EnabledListener item : copy) {
					item.onEnabledChanged(isEnabled);
				}
			}
		});
	}
	
	@NonNull
	@Override
	public synchronized List<QueuedEvent> getEventQueue() {
		return new ArrayList<>(eventQueue);
	}
	
	@Override
	public void addStateListener(@NonNull final StateListener stateListener) {
		stateListeners.remove(stateListener);
		stateListeners.add(stateListener);
	}
	
	@Nullable
	@Override
	public synchronized ThreadSafeCallback getAttribution() {
		return attribution;
	}
	
	@Override
	public synchronized void setPrivacyState(@NonNull final ConsentState privacyState) {
		// Setting the current state again does nothing; for example, a first call with
		// NOT_ANSWERED notifies no one, because that is the initial value.
		if (this.privacyState == privacyState) {
			return;
		}
		
		this.privacyState = privacyState;
		
		this.notifyPrivacyListeners(privacyState);
	}
	
	@NonNull
	@Override
	public synchronized ConsentState getPrivacyState() {
		return privacyState;
	}
	
	@Override
	public void addEnabledListener(@NonNull final EnabledListener enabledListener) {
		enabledListeners.remove(enabledListener);
		enabledListeners.add(enabledListener);
	}
	
	/**
	 * Works on the list returned by Strings.copyList and posts one task that calls every privacy
	 * listener with the new state.
	 */
	public void notifyPrivacyListeners(final ConsentState privacyState) {
		final List<PrivacyStateListener> copy = Strings.copyList(privacyListeners);
		
		if (copy.isEmpty()) {
			return;
		}
		
		executor.postToMain(new Runnable() {
			@Override
			public void run() {
				for (final PrivacyStateListener item : copy) {
					item.onPrivacyStateChanged(privacyState);
				}
			}
		});
	}
	
	@Override
	public void addPrivacyListener(@NonNull final PrivacyStateListener privacyListener) {
		privacyListeners.remove(privacyListener);
		privacyListeners.add(privacyListener);
	}
	
	@Override
	public synchronized boolean hasConsentSet() {
		return consentGranted != null;
	}
	
	@Override
	public synchronized void markStartupComplete() {
		// A CountDownLatch never goes below zero, so repeated calls leave startup marked complete.
		startupLatch.countDown();
	}
	
	@Override
	public synchronized void setLimitedTracking(final boolean limitedTracking) {
		this.limitedTracking = limitedTracking;
	}
	
	@Override
	public synchronized boolean isConsentGranted() {
		// Null counts as not granted.
		return consentGranted != null && consentGranted;
	}
	
	@Override
	public synchronized void setConsentGranted(final boolean consentGranted) {
		// From null, setConsentGranted(false) notifies listeners with false; a second false
		// returns here, and a later true notifies again.
		if (this.consentGranted != null && this.consentGranted == consentGranted) {
			return;
		}
		
		this.consentGranted = consentGranted;
		
		// This runs while the lock is held, but only the posting happens now; the listener calls
		// run later in the posted task.
		notifyEnabledListeners(this.consentGranted);
	}
	
	@Override
	public synchronized boolean hasRestrictedFlag() {
		// A null flag counts as false.
		return restrictedFlag != null && restrictedFlag;
	}
	
	@Override
	public synchronized boolean isLimitedTracking() {
		return limitedTracking;
	}
}
