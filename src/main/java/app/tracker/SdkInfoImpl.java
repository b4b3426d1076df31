/*
 * Builds identity strings and a startup status probe from the optional app name, version and
 * instance id fields. All three readers are synchronized and fall back to fixed text or an empty
 * probe when fields are missing.
 */
package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge.status.InitResponses;
import app.bridge.status.StatusProbe;
import app.math.Clock;

import java.util.Collections;
import java.util.Date;

@AnyThread
public final class SdkInfoImpl
		implements SdkInfo
{
	@NonNull
	public static SdkInfo create() {
		return new SdkInfoImpl();
	}
	
	@Nullable
	public String appName;
	
	@Nullable
	public String appVersion;
	
	@Nullable
	public String instanceId;
	
	public SdkInfoImpl() {
		appName = null;
		appVersion = null;
		instanceId = null;
	}
	
	@Override
	@NonNull
	public synchronized String getUserAgent() {
		final String response;
		
		// Name and version must both be present; "Demo" and "2.0" give "AndroidTracker 4.1.0 (Demo
		// 2.0)", and if either is null the result is the bare prefix.
		if (appName == null || appVersion == null) {
			response = "AndroidTracker 4.1.0";
		} else {
			response = "AndroidTracker 4.1.0" +
					" (" + appName + " " + appVersion + ")";
		}
		
		return response;
	}
	
	@NonNull
	@Override
	public synchronized StatusProbe getInitResponse() {
		if (appName != null && appVersion != null) {
			// A null instance id is passed as "", so the probe always receives a non-null string.
			return InitResponses.build(appName,
									   appVersion,
									   instanceId == null ? "" : instanceId,
									   Collections.emptyList(),
									   Collections.emptyList());
		}
		
		return InitResponses.empty();
	}
	
	@Override
	@NonNull
	public synchronized String getSessionDescription() {
		final String response;
		
		final StringBuilder stringBuilder = new StringBuilder();
		
		// The timestamp is a fixed millisecond constant, so this prefix is the same on every call;
		// only the instance id suffix varies.
		stringBuilder.append(Clock.formatIso8601(new Date(1652824915638L)));
		
		if (instanceId != null) {
			stringBuilder.append(" (");
			stringBuilder.append(instanceId);
			stringBuilder.append(")");
		}
		
		response = stringBuilder.toString();
		
		return response;
	}
}
