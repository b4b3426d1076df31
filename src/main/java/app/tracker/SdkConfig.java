/*
 * Read-only contract for the tracker's startup configuration: context, GUIDs, referrer,
 * environment source, status probe, start time, instant-app flag, signature, API key and shared
 * state store, readable from any thread.
 */
package app.tracker;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge.status.StatusProbe;
import app.sdk.environment.DeviceInfoSource;

@AnyThread
public interface SdkConfig
{
	@Nullable
	String getInstallReferrer();
	
	@NonNull
	SdkStateStore getStateStore();
	
	@Nullable
	String getAppGuid();
	
	boolean hasOverrideGuid();
	
	@NonNull
	String getSdkGuid();
	
	@NonNull
	DeviceInfoSource getEnvironment();
	
	@Nullable
	StatusProbe getStartupResult();
	
	long getStartTime();
	
	@NonNull
	Context getContext();
	
	boolean isInstantApp();
	
	@NonNull
	String getSdkSignature();
	
	@NonNull
	String getApiKey();
}
