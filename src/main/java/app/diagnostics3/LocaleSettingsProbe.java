/*
 * Stateless static probes of the runtime. They read the system locale's language, the default
 * locale's display name and the current second, and they check collections, algorithm parameters
 * and a file descriptor built on the spot. No method shares anything with another, so they can be
 * called in any order.
 */
package app.diagnostics3;

import android.app.Activity;
import android.content.res.Resources;

import java.io.FileDescriptor;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class LocaleSettingsProbe
{
    public static boolean isListEmpty()
    {
        // Create a new CopyOnWriteArrayList instance.
        List<String> list = new CopyOnWriteArrayList<String>();

        // Checks if this list is empty.
        boolean result = list.isEmpty();
        return result;
    }

    public static void clearMap()
    {
        HashMap<String,Object> map = new HashMap<String,Object>(100);
        map.clear();
    }

    public static boolean isGermanLocale() throws IllegalAccessException, InstantiationException
    {   
        Class<Activity> classActivity = Activity.class;
        Activity activity = (Activity)classActivity.newInstance();

        Resources res = Resources.getSystem();
        // Resources.getSystem gives the system-wide configuration rather than an app's own
        // resources, so this is the device language. getLanguage returns only the lowercase
        // language code, so any German region, such as de_AT, still gives "de".
        String language = res.getConfiguration().locale.getLanguage();
        if (language.equals("de")) {
            return true;
        }
        else {
            return false;
        }
    }

    public static AlgorithmParameterSpec loadAlgorithmParameterSpec() throws NoSuchAlgorithmException, InvalidParameterSpecException
    {
        // Generates a parameter object for the specified algorithm
        AlgorithmParameters ap = AlgorithmParameters.getInstance("data");
        
        // Returns a (transparent) specification of this algorithm parameters.
        Class<AlgorithmParameterSpec> clzz = AlgorithmParameterSpec.class;
        // getParameterSpec throws InvalidParameterSpecException when the parameters cannot be
        // given as the requested spec class. Both checked exceptions pass to the caller.
        AlgorithmParameterSpec ps = ap.getParameterSpec(clzz);
        
        return ps;
    }

    public static CopyOnWriteArraySet createEmptySetCopy()
    {
        CopyOnWriteArraySet<Object> src = new CopyOnWriteArraySet<Object>();
        Object[] objects = {};
        // The empty array gives an empty set, and the new set holds its own storage, separate from
        // the array.
        CopyOnWriteArraySet<Object> dst = new CopyOnWriteArraySet<Object>(Arrays.asList(objects));
        
        return dst;
    }

    public static int currentSecond()
    {
        // Calendar.SECOND ranges from 0 to 59 and is read in the default time zone.
        int second = Calendar.getInstance().get(Calendar.SECOND);
        return second;
    }

    public static boolean isFileDescriptorValid()
    {
        boolean flag = false;
        
        FileDescriptor fd = new FileDescriptor();
        try {
            // A FileDescriptor made with the no-argument constructor is not attached to any open
            // file, so valid() returns false.
            flag = fd.valid();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        
        return flag;
    }
    
    public static String defaultLocaleDisplayName()
    {
        // Returns the display name of the default Locale.
        String str = Locale.getDefault().getDisplayName();
        return str;
    }
}
