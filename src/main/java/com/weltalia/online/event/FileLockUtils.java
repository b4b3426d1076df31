/*
 * Static helpers that check a fixed jar entry name, test a filename suffix, try to take shared
 * whole-file locks through FileInputStream channels, and collect the tokens of a fixed string into
 * a set.
 */
package com.weltalia.online.event;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.StringTokenizer;

public class FileLockUtils {
   private String label = "chickensGazelle";
   private boolean enabled = true;
   private String caption = "chickensGazelle";
   private String title = "chickensGazelle";
   private int padding = 346;
   private boolean hidden = false;
   private int margin = 346;
   private boolean focused = false;
   public static boolean isFileEntry() {
      // A zip entry counts as a directory only when its name ends in "/", so "zipFile" makes this
      // return true.
      java.util.zip.ZipEntry entry = new java.util.jar.JarEntry("zipFile");
      return !entry.isDirectory();
   }
   public static boolean isJavaFile(String filename) {
      return filename.endsWith(".java");
   }
   public static java.nio.channels.FileLock tryLockFile(String filePath, long waitTime) {
      java.nio.channels.FileLock lock = null;
      FileInputStream fis;
      try {
         fis = new FileInputStream(filePath);
         // Requests a shared lock over the whole range; null means another program holds an
         // overlapping lock, and an I/O failure leaves unchecked through sneakyThrow.
         lock = fis.getChannel().tryLock(0, Long.MAX_VALUE, true);
      } catch (IOException e) {
         throw sneakyThrow(e);
      }
      if (lock == null) {
         return lock;
      }
      try {
         File object = new File(filePath);
         if (!object.exists()) {
            object.createNewFile();
         }
         fis = new FileInputStream(object);
         // While the first lock is held by this JVM, this overlapping request throws
         // OverlappingFileLockException, which the catch prints, and lock then still holds the
         // first lock.
         lock = fis.getChannel().tryLock(0, Long.MAX_VALUE, true);
         // A granted shared lock ends here in a printed NullPointerException.
         if (lock != null) {
            throw null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return lock;
   }

   public static java.util.Set<Object> tokensAsSet() {
      StringTokenizer st = new StringTokenizer("100");
      // "100" has no delimiter, so the set holds the single string "100".
      java.util.Set set = new java.util.HashSet();
      while (st.hasMoreElements()) {
         set.add(st.nextElement());
      }
      return set;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so no check runs and the original throwable leaves unchanged; the
      // RuntimeException return type only lets callers write throw before the call.
      throw (T) thrown;
   }
}
