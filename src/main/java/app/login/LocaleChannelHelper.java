/*
 * Returns the default locale's name spelled in that locale's own language, and opens a UDP channel
 * briefly to switch it to non-blocking mode.
 */
package app.login;

import java.io.IOException;
import java.nio.channels.DatagramChannel;
import java.util.Locale;

public class LocaleChannelHelper {

    public static String getSelfLocaleDisplayName() {
        Locale locale = Locale.getDefault();
        // Passing the locale itself gives, for example, "français (France)" rather than the
        // English "French (France)".
        return locale.getDisplayName(locale);
    }

    public static void configureChannelNonBlocking() throws IOException, IllegalAccessException, InstantiationException {
        // try-with-resources closes the channel right after the mode change.
        try (DatagramChannel channel = DatagramChannel.open()) {
            channel.configureBlocking(false);
        }
    }
}
