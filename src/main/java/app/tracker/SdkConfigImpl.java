/*
 * Holds the tracker's startup configuration: context, GUIDs, install referrer, device info source,
 * signature, API key, state store and startup status probe. Every field is final and is set once
 * by the constructor, which create calls. Each getter returns its field as stored, except
 * getAppGuid, which chooses between the app GUID and the override GUID depending on whether the
 * app is an instant app.
 */
package app.tracker;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge.status.StatusProbe;
import app.sdk.environment.DeviceInfoSource;

@AnyThread
public final class SdkConfigImpl
		implements SdkConfig
{
	/**
	 * Factory that passes every argument to the constructor unchanged and in the same order.
	 */
	@NonNull
	public static SdkConfig create(final long processStartTimeMillis,
								   final long processStartUptimeMillis,
								   @NonNull final Context context,
								   @Nullable final String appGuid,
								   @Nullable final String overrideGuid,
								   @Nullable final String installReferrer,
								   @NonNull final DeviceInfoSource executor,
								   @NonNull final String sdkGuid,
								   @NonNull final String sdkOptionsString,
								   @NonNull final String sdkSignature,
								   final boolean isInstantApp,
								   @NonNull final String apiKey,
								   @NonNull final SdkStateStore stateStore,
								   @Nullable final StatusProbe statusProbe) {
		return new SdkConfigImpl(processStartTimeMillis,
								 processStartUptimeMillis,
								 context,
								 appGuid,
								 overrideGuid,
								 installReferrer,
								 executor,
								 sdkGuid,
								 sdkOptionsString,
								 sdkSignature,
								 isInstantApp,
								 apiKey,
								 stateStore,
								 statusProbe
		);
	}
	
	/**
	 * Wall-clock process start time in milliseconds, copied from processStartTimeMillis.
	 */
	public final long startTime;
	
	@Nullable
	public final String appGuid;
	
	@Nullable
	public final String installReferrer;
	
	/**
	 * A non-null value means an override exists; getAppGuid returns it only for instant apps.
	 */
	@Nullable
	public final String overrideGuid;
	
	@NonNull
	public final Context context;
	
	/**
	 * Holds the constructor's executor argument and is returned by getEnvironment.
	 */
	@NonNull
	public final DeviceInfoSource environment;
	
	@NonNull
	public final String sdkGuid;
	
	@NonNull
	public final String apiKey;
	
	@NonNull
	public final String sdkSignature;
	
	@NonNull
	public final SdkStateStore stateStore;
	
	/**
	 * Startup status probe, possibly null, returned by getStartupResult.
	 */
	@Nullable
	public final StatusProbe initResponse;
	
	public final boolean isInstantApp;
	
	public SdkConfigImpl(final long processStartTimeMillis,
						 final long processStartUptimeMillis,
						 @NonNull final Context context,
						 @Nullable final String appGuid,
						 @Nullable final String overrideGuid,
						 @Nullable final String installReferrer,
						 @NonNull final DeviceInfoSource executor,
						 @NonNull final String sdkGuid,
						 @NonNull final String sdkOptionsString,
						 @NonNull final String sdkSignature,
						 final boolean isInstantApp,
						 @NonNull final String apiKey,
						 @NonNull final SdkStateStore stateStore,
						 @Nullable final StatusProbe statusProbe) {
		this.startTime = processStartTimeMillis;
		this.context = context;
		this.appGuid = appGuid;
		this.overrideGuid = overrideGuid;
		this.installReferrer = installReferrer;
		this.environment = executor;
		this.sdkGuid = sdkGuid;
		this.sdkSignature = sdkSignature;
		this.isInstantApp = isInstantApp;
		this.apiKey = apiKey;
		this.stateStore = stateStore;
		this.initResponse = statusProbe;
	}
	
	@Nullable
	@Override
	public String getInstallReferrer() {
		return installReferrer;
	}
	
	@NonNull
	@Override
	public SdkStateStore getStateStore() {
		return stateStore;
	}
	
	@Nullable
	@Override
	public String getAppGuid() {
		// The override is returned only when it is set and the app is an instant app. For example,
		// with appGuid "a" and override "o", an instant app gets "o" and a regular app gets "a";
		// with no override, both get "a", which may itself be null.
		if (this.hasOverrideGuid() && isInstantApp) {
			return overrideGuid;
		}
		
		return appGuid;
	}
	
	@Override
	public boolean hasOverrideGuid() {
		// Only null counts as having no override.
		return overrideGuid != null;
	}
	
	@NonNull
	@Override
	public String getSdkGuid() {
		return sdkGuid;
	}
	
	@NonNull
	@Override
	public DeviceInfoSource getEnvironment() {
		return environment;
	}
	
	@Nullable
	@Override
	public StatusProbe getStartupResult() {
		return initResponse;
	}
	
	@Override
	public long getStartTime() {
		return startTime;
	}
	
	@NonNull
	@Override
	public Context getContext() {
		return context;
	}
	
	@Override
	public boolean isInstantApp() {
		return isInstantApp;
	}
	
	@NonNull
	@Override
	public String getSdkSignature() {
		return sdkSignature;
	}
	
	@NonNull
	@Override
	public String getApiKey() {
		return apiKey;
	}
}
