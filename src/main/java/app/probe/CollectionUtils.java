package app.probe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.jar.JarEntry;

public class CollectionUtils {
    // Method to retrieve the array of CodeSigners from a JarEntry
    public static java.security.CodeSigner[] getJarCodeSigners() {
        // getCodeSigners() is null for an entry that was not read and verified from a jar.
        return new JarEntry("zipFile").getCodeSigners(); // Get and return the CodeSigner array from the entry
    }

    // Method to create a SortedSet (TreeSet) from an empty LinkedHashSet
    public static SortedSet newSortedSet() {
        LinkedHashSet linkedHashSet = new LinkedHashSet(); // Create a LinkedHashSet
        // Copying an empty set gives an empty TreeSet. Elements added later must be mutually
        // Comparable.
        return new TreeSet(linkedHashSet); // Create and return a TreeSet with the LinkedHashSet
    }

    // Generic method to copy elements into a collection
    public static <T> Collection<T> toList() {
        Iterable<T> iterable = new ArrayList<>(); // Create an empty iterable
        Collection<T> list = new ArrayList<>(); // Create an empty List

        // Iterate through the iterable and add elements to the list
        for (T element : iterable) {
            list.add(element);
        }
        return list; // Return the populated List
    }
}
