/*
 * Sends a badge broadcast to each app whose receivers match an intent, with each copy addressed to
 * one receiver's package. From API 26, sendBadge first tries a copy carrying a fixed badge-count
 * action and falls back to the caller's intent if that copy resolves no receivers; both paths go
 * through sendToReceivers.
 */
package app.badge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.Collections;
import java.util.List;

import errors.BadgeException;

public class BadgeBroadcaster {
    public static void sendBadge(Context context, final Intent intent) throws BadgeException {
        boolean success = false;
        // On Android O and later, try the ShortcutBadger action first
        if (Build.VERSION.SDK_INT >= 26) {
            // Copying leaves the caller's intent unchanged, so the fallback below still sends the
            // original action.
            Intent implicitIntent = new Intent(intent);
            implicitIntent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
            try {
                sendToReceivers(context, implicitIntent);
                success = true;
            } catch (BadgeException e) {
                success = false;
            }
        }
        // Reached below API 26 or when the action copy found no receivers; a BadgeException thrown
        // here reaches the caller.
        if (!success) {
            Intent explicitIntent = intent;


            sendToReceivers(context, explicitIntent);
        }
    }

    public static List<ResolveInfo> queryReceivers(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0);
        if (receivers == null) {
            // An empty list lets sendToReceivers test size() without a null check.
            receivers = Collections.emptyList();
            return receivers;
        }
        return receivers;
    }

    public static void sendToReceivers(Context context, final Intent intent) throws BadgeException {
        List<ResolveInfo> receivers = queryReceivers(context, intent);
        if (receivers.size() == 0) {
            String str = intent.toString();
            throw new BadgeException("unable to resolve intent: " + str);
        }

        for (ResolveInfo ri : receivers) {
            // Each matching entry gets its own copy aimed at its package, so entries that share a
            // package each trigger a separate broadcast.
            Intent explicitIntent = new Intent(intent);
            if (ri != null) {
                explicitIntent.setPackage(ri.activityInfo.packageName);
                context.sendBroadcast(explicitIntent);
            }
        }
    }
}
