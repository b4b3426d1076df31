// Stand-in for the Kochava attribution SDK's init response (q1.Response): the server's settings for
// the tracker. No server answers here, so it holds the local defaults: every feature on, nothing
// denied, privacy not asked for, no rate limit and no endpoint overrides.
package q1;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Response {

    // One on/off setting; the same flag is read as enabled, allowed or required.
    public static final class Flag {
        private final boolean on;

        Flag(boolean on) {
            this.on = on;
        }

        public boolean isEnabled() {
            return on;
        }

        public boolean isAllowed() {
            return on;
        }

        public boolean isRequired() {
            return on;
        }
    }

    public static final class Config {
        public String getCurrency() {
            return "USD";
        }
    }

    public static final class Attribution {
        public boolean getAttributionEnabled() {
            return true;
        }

        public boolean getReady() {
            return true;
        }

        public boolean getPaused() {
            return false;
        }

        // Installs to wait for before attribution; none.
        public int getCount() {
            return 0;
        }

        public List<String> getDenyList() {
            return Collections.emptyList();
        }

        public Flag getPrivacy() {
            return new Flag(false);
        }
    }

    public static final class Networking {
        public long getRateLimit() {
            return 0L;
        }

        public Map<String, String> getUrls() {
            return Collections.emptyMap();
        }
    }

    public static final class SdkConfig {
        // The server never switches the SDK off here.
        public boolean isDisabled() {
            return false;
        }
    }

    // How long a deeplink may take to resolve, and whether a deferred one may come from the
    // install attribution.
    public static final class LaunchConfig {
        public long getMinTimeoutMillis() {
            return 250L;
        }

        public long getMaxTimeoutMillis() {
            return 30000L;
        }

        public boolean isAttributionEnabled() {
            return true;
        }
    }

    public static final class DeeplinkConfig {
        // The network timeout of a smartlink request.
        public long getTimeoutMillis() {
            return 30000L;
        }
    }

    public SdkConfig getSdkConfig() {
        return new SdkConfig();
    }

    public LaunchConfig getLaunchConfig() {
        return new LaunchConfig();
    }

    public DeeplinkConfig getDeeplinkConfig() {
        return new DeeplinkConfig();
    }

    public Flag getSessionConfig() {
        return new Flag(true);
    }

    public Flag getPushConfig() {
        return new Flag(true);
    }

    public Flag getUpdateConfig() {
        return new Flag(true);
    }

    public Flag getLoggingConfig() {
        return new Flag(true);
    }

    public Flag getAttributionConfig() {
        return new Flag(true);
    }

    public Config getConfig() {
        return new Config();
    }

    public Attribution getAttribution() {
        return new Attribution();
    }

    public Networking getNetworking() {
        return new Networking();
    }
}
