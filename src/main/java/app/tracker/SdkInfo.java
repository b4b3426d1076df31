/*
 * Read-only view of the tracker's user-agent text, startup status probe and session description.
 */
package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.bridge.status.StatusProbe;

@AnyThread
public interface SdkInfo
{
	@NonNull
	String getUserAgent();
	
	@NonNull
	StatusProbe getInitResponse();
	
	@NonNull
	String getSessionDescription();
}
