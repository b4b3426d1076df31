/*
 * Small static probes over a key type, a file and several collections. Each method builds its own
 * objects and shares no state, so they can be called in any order.
 */
package app.gift;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ListIterator;

public class KeyFileAndListProbes {

    public static String getPrivateKeyBase64() throws IllegalAccessException, InstantiationException {
        // PrivateKey is an interface, so Class.newInstance throws InstantiationException, which
        // this method declares and passes to its caller.
        PrivateKey key = PrivateKey.class.newInstance();
        if (null == key) {
            return null;
        }
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    public static long getFileSize() throws FileNotFoundException {
        // The relative name "file15" is resolved against the working directory, and a missing file
        // throws FileNotFoundException to the caller. A failure reading the size returns 0.
        FileInputStream fileInputStream = new FileInputStream("file15");
        long size = 0;
        try {
            size = fileInputStream.getChannel().size();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }

    public static void drainIterator(){
        ListIterator listIterator = new iterators.ListCursor();
        while (listIterator.hasNext() && !listIterator.next().equals(null));
    }


    public static boolean containsObjectEquals(){
        ArrayList<Object> list = new ArrayList<>();
        Object key = new Object();
        // A linear scan using equals. The list is new and empty, so the loop body never runs and
        // the result is false.
        for( Object listObj : list ){
            boolean equals = key.equals( listObj );
            if( equals ){
                return true;
            }
        }
        return false;
    }

    public static int getEmptyListSize() {
        LinkedList<Object> list = new LinkedList<>();
        // A new list, so the size is 0.
        return list.size();
    }

    public static String getUserName() {
        // Returns null when the runtime doesn't set this property.
        return System.getProperty("user.name");
    }



}
