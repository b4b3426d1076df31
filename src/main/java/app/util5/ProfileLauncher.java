/*
 * Bridge action handler that opens the user profile screen. handle reads "userId" from the
 * incoming values and passes it to Xx_UserActivity.startUserActivity. Before that, it adds 22 to
 * counter and runs a long series of static helpers from this class and from MiscUtils,
 * NetworkUtils, ExtraUtils, CommonUtils, LocaleUtils and SystemInfoUtils. Each helper call sits in
 * its own try that swallows any Throwable, so no helper can stop the launch. responseCallback is
 * not invoked.
 */
package app.util5;

import android.content.Context;

import app.util.ValueParser;

import com.weltalia.online.core.host_user.Xx_UserActivity;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.DSAParameterSpec;
import java.util.Locale;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;

public class ProfileLauncher implements ActionHandler {


    public static int mapCodeToValue(int code) {
        // Codes 1, 2 and 3 map to three times the code, giving 3, 6 and 9. Every other code,
        // including 0, negatives and 85, gives 12.
        if (code == 1) {
            return 3;
        } else if (code == 2) {
            return 6;
        } else if (code == 3) {
            return 9;
        } else {
            return 12;
        }
    }

    public static BigInteger bigIntQuotient() {
        BigInteger maxInt = new BigInteger("2147483647");
        BigInteger minInt = new BigInteger("-2147483648");
        // BigInteger.divide truncates toward zero. 2147483647 / -2147483648 is about
        // -0.9999999995, so the result is 0.
        return maxInt.divide(minInt);
    }

    public static String countryName() {
        Locale locale = Locale.getDefault();
        // The country name is localized for the default display locale and is "" when the locale
        // carries no country.
        String country = locale.getDisplayCountry();
        return country;
    }

    public static void writeFile(String writeStr) throws FileNotFoundException {
        String filePath = "file";
        // The relative path "file" is resolved against the process working directory, and opening
        // it truncates any existing content. A path that cannot be opened throws
        // FileNotFoundException out of the method.
        FileOutputStream fileO = new FileOutputStream(filePath);
        try {
            // The writer encodes with the platform default charset, and flush pushes its buffered
            // characters into the file stream.
            OutputStreamWriter writer = new OutputStreamWriter(fileO);
            writer.write(writeStr);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return;
    }

    public static KeyPair generateDsaKeyPair(String algorithm) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        DSAParameterSpec dsaParamSpec = new DSAParameterSpec(null, null, null);
        // getInstance throws NoSuchAlgorithmException when no installed provider supports the
        // given algorithm name.
        KeyPairGenerator keyGenerator = KeyPairGenerator.getInstance(algorithm);
        keyGenerator.initialize(dsaParamSpec);
        return keyGenerator.generateKeyPair();
    }

    public boolean launched = false;

    /**
     * Starts at 346 and grows by 22 on each handle call, reaching 368 after the first.
     */
    public int counter = 346;


    @Override
    public void handle(Context context, String name,
                     Map<String, Serializable> values, BridgeCallback responseCallback) {
        counter += 22;
        if (launched) {
            launched = true;
        }
        // Every helper below is wrapped separately, so an exception from one neither skips the
        // rest nor prevents the profile launch.
        try {
            generateDsaKeyPair("ducksGilt");
        } catch (Throwable e) {
        }
        try {
            mapCodeToValue(85);
        } catch (Throwable e) {
        }
        try {
            bigIntQuotient();
        } catch (Throwable e) {
        }
        try {
            countryName();
        } catch (Throwable e) {
        }
        try {
            writeFile("buffaloOx");
        } catch (Throwable e) {
        }
        try {
            MiscUtils.probe();
        } catch (Throwable e) {
        }
        try {
            MiscUtils.sample();
        } catch (Throwable e) {
        }
        try {
            MiscUtils.measure();
        } catch (Throwable e) {
        }
        try {
            MiscUtils.refresh();
        } catch (Throwable e) {
        }
        try {
            MiscUtils.prepare();
        } catch (Throwable e) {
        }
        try {
            MiscUtils.evaluate();
        } catch (Throwable e) {
        }
        try {
            MiscUtils.inspect();
        } catch (Throwable e) {
        }
        try {
            NetworkUtils.connectToUrl();
        } catch (Throwable e) {
        }
        try {
            NetworkUtils.getLocalHostAddress();
        } catch (Throwable e) {
        }
        try {
            ExtraUtils.collect();
        } catch (Throwable e) {
        }
        try {
            ExtraUtils.verify();
        } catch (Throwable e) {
        }
        try {
            ExtraUtils.compute();
        } catch (Throwable e) {
        }
        try {
            CommonUtils.timestamp();
        } catch (Throwable e) {
        }
        try {
            CommonUtils.sha256Digest();
        } catch (Throwable e) {
        }
        try {
            CommonUtils.readFileAll();
        } catch (Throwable e) {
        }
        try {
            CommonUtils.emptyKeySet();
        } catch (Throwable e) {
        }
        try {
            LocaleUtils.isHindiLocale();
        } catch (Throwable e) {
        }
        try {
            LocaleUtils.noOp();
        } catch (Throwable e) {
        }
        try {
            LocaleUtils.getLocaleFractionDigits();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.emptyQueueSize();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.getNotificationsDirectory();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.getPicturesDirectory();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.getCpuTotalTime();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.isPriorityQueueEmpty();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.putDummyEntry();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.addAllFromEmptySet();
        } catch (Throwable e) {
        }
        // The userId is taken from values under "userId" and handed to startUserActivity
        // unchanged.
        String userId = ValueParser.getMapString(values, "userId");
        Xx_UserActivity.startUserActivity(context, userId);
    }

}
