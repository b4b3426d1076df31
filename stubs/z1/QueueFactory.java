// Stand-in for the Kochava attribution SDK's queue factory (z1.QueueFactory): a queue of payload maps
// kept as JSON lines in the app's SharedPreferences file of the given name. Nothing ever sends them.
package z1;

import android.content.Context;
import android.content.SharedPreferences;

import action.PushAction;
import push.PushListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QueueFactory {

    // The SDK hands its task manager over too; writes here are plain preference writes.
    public static Queue create(Context context, Object taskManager, String name, int maxLength) {
        return new PrefsQueue(context.getSharedPreferences(name, Context.MODE_PRIVATE), maxLength);
    }

    private static final class PrefsQueue implements Queue {
        private final SharedPreferences prefs;
        private final int maxLength;
        private final List<PushListener> listeners = new CopyOnWriteArrayList<>();

        PrefsQueue(SharedPreferences prefs, int maxLength) {
            this.prefs = prefs;
            this.maxLength = maxLength;
        }

        @Override
        public void addListener(PushListener listener) {
            listeners.add(listener);
        }

        @Override
        public void enqueue(PayloadItem payload) {
            synchronized (this) {
                String saved = prefs.getString("entries", "");
                List<String> entries = new ArrayList<>();
                if (!saved.isEmpty()) {
                    entries.addAll(Arrays.asList(saved.split("\n")));
                }
                entries.add(payload.getMap().serialize().replace("\n", ""));
                while (entries.size() > maxLength) {
                    entries.remove(0);
                }
                prefs.edit().putString("entries", String.join("\n", entries)).apply();
            }
            for (PushListener listener : listeners) {
                listener.onStateChanged(this, PushAction.Add);
            }
        }
    }
}
