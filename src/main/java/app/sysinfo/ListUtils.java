/*
 * Removes an object from a new, empty linked list, so the result is always false.
 */
package app.sysinfo;

import java.util.LinkedList;

public class ListUtils {
    public static boolean removeFromLinkedList() {
        LinkedList<String> unsafeList = new LinkedList <String>();
        return unsafeList.remove(new Object());
    }



}
