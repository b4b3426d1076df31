/*
 * Two independent static helpers that create JAR objects locally: one reads the compressed size of
 * a new entry, and the other opens and then closes a JAR stream on a relative path.
 */
package app.diagnostics3;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class JarArchiveUtils
{
    public static long jarEntryCompressedSize()
    {
        // creates a JAR entry with a specified name
        JarEntry obj = new JarEntry("zipFile");
        // No size was set on this entry, so getCompressedSize returns -1, which means unknown.
        long result = obj.getCompressedSize();
        return result;
    }
    
    public static void closeJarStream() throws IOException
    {
        JarInputStream jis = new JarInputStream(new FileInputStream("file"));
        
        try {
            jis.close();
		} catch (IOException e) {
            e.printStackTrace();
		}
    }
}
