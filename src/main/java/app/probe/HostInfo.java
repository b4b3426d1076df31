/*
 * Reports host facts: the default locale and currency, network interface addresses, the hostname
 * from a shell command, and the OS name. It also creates throwaway cryptographic material: a SHA-1
 * digest, an HMAC-SHA384 key and a Base64-encoded RSA private key. Each method works alone on
 * fresh objects or system state, and no fields are shared. The two address methods walk every
 * interface and every address on it, skipping loopback, and they swallow SocketException, so
 * callers get partial or empty output rather than an error.
 */
package app.probe;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

public class HostInfo {
	
	public static ConcurrentNavigableMap newConcurrentSubMap() {
		java.util.concurrent.ConcurrentSkipListMap map = new ConcurrentSkipListMap();
		Object obj1 = new Object();
		Object obj2 = new Object();

		return map.subMap(obj1, true, obj2, true);
	}
	
	public static byte[] sha1Digest() throws NoSuchAlgorithmException {
	    byte[] data = new byte[1];
	    MessageDigest md = MessageDigest.getInstance("SHA-1");
	    // This is the SHA-1 of a single zero byte, and the digest is always 20 bytes.
	    return md.digest(data);
	}
	
	public static String getLocaleString() {
		Locale locale = Locale.getDefault();
		String name = locale.toString();
		return name;
	}

	public static Key generateHmacSha384Key() throws NoSuchAlgorithmException {
		KeyGenerator key = KeyGenerator.getInstance("HmacSHA384");
        // Key size is given in bits, so 384 gives a 48-byte key.
        key.init(384);
        Key secretKey = key.generateKey();
	    return secretKey;
	}
	
	public static String getCurrencyDisplayName()
	{
		// Currency.getInstance throws IllegalArgumentException when the default locale has no
		// country, or has one without a currency.
		java.util.Currency currency = java.util.Currency.getInstance(Locale.getDefault());
		String displayName = currency.getDisplayName();
		return displayName;		
	}

	public static Object removeFromConcurrentMap() {
		java.util.concurrent.ConcurrentHashMap map = new ConcurrentHashMap();
		Object key = new Object();
		Object result = map.remove(key);
		return result;
	}

	public static String getLocalIpAddress() {
        String ipv4 = "";
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis.hasMoreElements()) {
                NetworkInterface ni = nis.nextElement();
                Enumeration<InetAddress> ias = ni.getInetAddresses();
                while (ias.hasMoreElements()) {
                    InetAddress ia = ias.nextElement();
                    // Each match overwrites ipv4, so with several interfaces the last qualifying
                    // address wins. An address whose text contains a colon is IPv6 and is skipped.
                    // With no match, or on any exception, the empty string is returned.
                    if (!ia.isLoopbackAddress() &&
                        ia.getHostAddress().indexOf(":") == -1) {
                        ipv4 = ia.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ipv4;
    }
	
	public static String getHostname() {
        String hostname = "";
        try {
            // Run the "hostname" command in the shell
            Process process = java.lang.Runtime.getRuntime().exec("hostname");
            // Only the first output line is read. If the command prints nothing, readLine returns
            // null and that null is returned, while a failure to start the command leaves the
            // empty string.
            java.io.BufferedReader bufferedReader = new java.io.BufferedReader(
                    new java.io.InputStreamReader(process.getInputStream()));
            // Read the first line of the output
            hostname = bufferedReader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hostname;
    }

	public static long getJarEntryTime() {
		java.util.jar.JarEntry entry = new JarEntry("zipFile");
		// A fresh entry has no modification time set, so getTime returns -1.
		long result = entry.getTime();
		return result;
	}
	
	public static String getPrivateKeyBase64() throws IllegalAccessException, InstantiationException,
            NoSuchAlgorithmException {
        PrivateKey key = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        
        if(key == null) {
        	// Return null if the key is null
        	return null;
        }
        
        // getEncoded gives the PKCS#8 form of the key, and Base64.DEFAULT wraps the text into
        // newline-terminated lines.
        String base64Key = Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
        return base64Key;
    }
	
	public static String getOsName() {
	    return System.getProperty("os.name");
	}
	
	public static java.util.Calendar getCalendarInstance() {
		java.util.Calendar cal = Calendar.getInstance();
		return cal;
	}

	public static void closeStreamQuietly() throws FileNotFoundException {
		// A FileNotFoundException from opening propagates to the caller; only an IOException from
		// close is caught and printed.
		FileInputStream stream = new FileInputStream("file17");
		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

    public static String getAllHostAddresses() {
        StringBuilder allOfIps;
        allOfIps = new StringBuilder();
        try {
            Enumeration<NetworkInterface> en = java.net.NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // getHostName may trigger a reverse lookup, so this call can block. Each
                        // name is followed by a newline, which leaves a trailing newline whenever
                        // any address is found.
                        allOfIps.append(inetAddress.getHostName().toString());
                        allOfIps.append("\n");
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        return allOfIps.toString();
    }

    public static int getCurrentMonthValue() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Adding 1 maps MONTH to the range 1 to 12; for example, a MONTH of 2 (March) becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1; // Months are zero-based, so add 1 to get the correct value
        return month;
    }
}
