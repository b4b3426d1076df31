/*
 * Holds install-related values in memory and writes each change to a key-value Store under a key
 * prefixed with "install.". Every setter assigns its field and then puts the new value, or removes
 * the key when a nullable value is null, and loadState reads every key back into the fields. Until
 * loadState runs, the fields hold their declared defaults. Most methods are synchronized on this
 * instance, so a field and its stored copy change together as seen by other synchronized callers.
 */
package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.deeplink.DeeplinkDataSource;
import app.huawei.LinkPayload;
import app.install.StateMachine;
import n1.AppState;
import app.serial.JsonMap;
import app.serial.ValueMap;
import app.task2.TaskStatus;
import y0.Store;
import z1.PayloadItem;

import com.kochava.tracker.attribution.internal.InstallAttributionResponse;
import com.kochava.tracker.deeplinks.internal.InstantAppDeeplink;
import com.kochava.tracker.huaweireferrer.internal.HuaweiReferrer;
import com.kochava.tracker.install.internal.LastInstall;
import com.kochava.tracker.installreferrer.internal.InstallReferrer;
import com.kochava.tracker.payload.internal.Payload;

/**
 * Holds the install state values and records them to persistent storage.
 */
@AnyThread
public final class SessionStateStore
		extends BaseModule
		implements SessionState
{
	/**
	 * Null means no pending payload; isSessionActive treats a non-null payload as an active
	 * session even before a send time is recorded.
	 */
	public @Nullable PayloadItem payload = null;
	public @NonNull StateMachine lastInstall = LastInstall.empty();
	/**
	 * Zero is the not-sent value: hasInstalled is true only for a positive time, and loadState
	 * falls back to 0 when the key is absent.
	 */
	public long sentTimeMillis = 0;
	public long sentCount = 0;
	public boolean updateWatchlistInitialized = false;
	public @NonNull JsonMap updateWatchlist = ValueMap.create();
	public boolean appLimitAdTracking = false;
	public @NonNull JsonMap identityLink = ValueMap.create();
	public @NonNull JsonMap customDeviceIdentifiers = ValueMap.create();
	/**
	 * Starts as the not-retrieved result; only its first snapshot map is persisted, and loadState
	 * rebuilds the object from that map.
	 */
	public @NonNull TaskStatus attribution = InstallAttributionResponse.notRetrieved();
	public @Nullable AppState installReferrer = null;
	public @Nullable LinkPayload huaweiReferrer = null;
	public @Nullable DeeplinkDataSource instantAppDeeplink = null;
	
	public SessionStateStore(
			final @NonNull Store store)
	{
		super( store );
	}
	
	@Override
	public synchronized long getSentCount() {
		return sentCount;
	}
	
	@Override
	public synchronized void setUpdateWatchlistInitialized(
			final boolean hasRun)
	{
		updateWatchlistInitialized = hasRun;
		store.putBoolean( "install.update_watchlist_initialized", updateWatchlistInitialized );
	}
	
	@Override
	public synchronized void setSessionData(
			final @NonNull JsonMap payload)
	{
		// The given map is kept by reference, and getSessionData hands back this same reference.
		updateWatchlist = payload;
		store.putMap( "install.update_watchlist", updateWatchlist );
	}
	
	@Override
	public synchronized void setLinkPayload(
			final @Nullable LinkPayload payload)
	{
		huaweiReferrer = payload;
		if ( huaweiReferrer != null ) {
			// Only the map form of the referrer is saved; loadState turns it back into an object
			// through HuaweiReferrer.restore.
			store.putMap( "install.huawei_referrer", huaweiReferrer.getMap() );
		} else {
			// Removing the key rather than writing an empty map makes loadState find no map and
			// restore the field as null.
			store.remove( "install.huawei_referrer" );
		}
	}
	
	@Override
	public synchronized @NonNull JsonMap getIdentityLinks() {
		// Returns a copy, so a caller can change the result without touching the held map, unlike
		// getSessionData.
		return identityLink.copy();
	}
	
	@Override
	public synchronized @Nullable PayloadItem getSessionPayload() {
		return payload;
	}
	
	@Override
	public synchronized @NonNull JsonMap getCustomDeviceIds() {
		return customDeviceIdentifiers.copy();
	}
	
	@Override
	public synchronized void setSentCount(
			final long previousInstall)
	{
		sentCount = previousInstall;
		store.putLong( "install.sent_count", sentCount );
	}
	
	@Override
	public synchronized void setInstallAttribution(
			final @NonNull TaskStatus payload)
	{
		attribution = payload;
		store.putMap( "install.attribution", attribution.getFirstSnapshot() );
	}
	
	@Override
	public synchronized @NonNull TaskStatus getInstallAttribution() {
		return attribution;
	}
	
	@Override
	public synchronized @Nullable LinkPayload getLinkPayload() {
		return huaweiReferrer;
	}
	
	@Override
	public synchronized void setCustomDeviceIds(
			final @NonNull JsonMap id)
	{
		customDeviceIdentifiers = id;
		store.putMap( "install.custom_device_identifiers", customDeviceIdentifiers );
	}
	
	@Override
	public synchronized long getInstallTime() {
		return sentTimeMillis;
	}
	
	@WorkerThread
	@Override
	public synchronized void loadState() {
		{
			// Maps read with false as the second argument can come back null and are checked,
			// leaving the field null; maps read with true are assigned straight to non-null
			// fields.
			final JsonMap map = store.optMap( "install.payload", false );
			payload = ( null == map ? null : Payload.restore( map ) );
		}
		
		lastInstall = LastInstall.restore( store.optMap( "install.last_install_info", true ) );
		// Missing numeric and boolean keys fall back to 0 and false, the same values the fields
		// start with, so a fresh store loads as not sent and not initialized.
		sentTimeMillis = store.optLong( "install.sent_time_millis", 0 );
		sentCount = store.optLong( "install.sent_count", 0 );
		updateWatchlistInitialized = store.optBoolean( "install.update_watchlist_initialized", false );
		updateWatchlist = store.optMap( "install.update_watchlist", true );
		appLimitAdTracking = store.optBoolean( "install.app_limit_ad_tracking", false );
		identityLink = store.optMap( "install.identity_link", true );
		customDeviceIdentifiers = store.optMap( "install.custom_device_identifiers", true );
		// The stored snapshot map is turned back into a TaskStatus, mirroring
		// setInstallAttribution.
		attribution = InstallAttributionResponse.restore( store.optMap( "install.attribution", true ) );
		
		{
			final JsonMap map = store.optMap( "install.install_referrer", false );
			installReferrer = ( null == map ? null : InstallReferrer.restore( map ) );
		}
		{
			final JsonMap map = store.optMap( "install.huawei_referrer", false );
			huaweiReferrer = ( null == map ? null : HuaweiReferrer.restore( map ) );
		}
		{
			final JsonMap map = store.optMap( "install.instant_app_deeplink", false );
			instantAppDeeplink = ( null == map ? null : InstantAppDeeplink.restore( map ) );
		}
	}
	
	@Override
	public synchronized void setSessionPayload(
			final @Nullable PayloadItem payload)
	{
		this.payload = payload;
		if ( this.payload != null ) {
			store.putMap( "install.payload", this.payload.getMap() );
		} else {
			store.remove( "install.payload" );
		}
	}
	
	@Override
	public synchronized void setIdentityLinks(
			final @NonNull JsonMap payload)
	{
		identityLink = payload;
		store.putMap( "install.identity_link", identityLink );
	}
	
	@Override
	public @Nullable DeeplinkDataSource getInstantAppDeeplink() {
		return instantAppDeeplink;
	}
	
	@Override
	public synchronized boolean hasInstalled() {
		// Example: with no stored send time, loadState leaves sentTimeMillis at 0 and this returns
		// false; after setInstallTime(1) it returns true.
		return sentTimeMillis > 0;
	}
	
	@Override
	public synchronized boolean isSessionActive() {
		// A payload that is held but not yet sent still counts: sentTimeMillis 0 with a non-null
		// payload gives true.
		return hasInstalled() || getSessionPayload() != null;
	}
	
	@Override
	public synchronized @Nullable AppState getAppState() {
		return installReferrer;
	}
	
	@Override
	public synchronized void setAppState(
			final @Nullable AppState payload)
	{
		installReferrer = payload;
		if ( installReferrer != null ) {
			store.putMap( "install.install_referrer", installReferrer.getMap() );
		} else {
			store.remove( "install.install_referrer" );
		}
	}
	
	@Override
	public synchronized @NonNull StateMachine getStateMachine() {
		return lastInstall;
	}
	
	@Override
	public synchronized boolean isAppLimitAdTracking() {
		return appLimitAdTracking;
	}
	
	@Override
	public synchronized boolean isUpdateWatchlistInitialized() {
		return updateWatchlistInitialized;
	}
	
	@Override
	public synchronized void setAppLimitAdTracking(
			final boolean b)
	{
		appLimitAdTracking = b;
		store.putBoolean( "install.app_limit_ad_tracking", appLimitAdTracking );
	}
	
	@Override
	public synchronized @NonNull JsonMap getSessionData() {
		return updateWatchlist;
	}
	
	@Override
	public void setInstantAppDeeplink(
			final @Nullable DeeplinkDataSource state)
	{
		instantAppDeeplink = state;
		
		if ( instantAppDeeplink != null ) {
			// Persisted through getData rather than getMap; loadState reads it back with
			// InstantAppDeeplink.restore.
			store.putMap( "install.instant_app_deeplink", instantAppDeeplink.getData() );
		} else {
			store.remove( "install.instant_app_deeplink" );
		}
	}
	
	@Override
	public synchronized void setStateMachine(
			final @NonNull StateMachine state)
	{
		lastInstall = state;
		// Saved as its map and rebuilt by LastInstall.restore in loadState, which reads the key
		// with true, so a missing entry still yields a non-null object.
		store.putMap( "install.last_install_info", lastInstall.getMap() );
	}
	
	@Override
	public synchronized void setInstallTime(
			final long previous)
	{
		sentTimeMillis = previous;
		// Any positive value makes hasInstalled and isSessionActive return true from here on,
		// including after a later loadState.
		store.putLong( "install.sent_time_millis", sentTimeMillis );
	}
}
