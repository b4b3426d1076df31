/*
 * Adapts a NetEase IM MsgService to the NimMessageService interface by forwarding recent-contact
 * queries and local message inserts to the wrapped service and returning its InvocationFuture as
 * is. A single shared instance is built lazily in getInstance using double-checked locking on the
 * class object, and the volatile field makes the fully built object visible to other threads.
 * Before delegating, each forwarding method raises the counters by 22 and runs side calls inside
 * catch-all blocks, so a failure in any of them never stops the delegation. The static helpers use
 * no instance state.
 */
package app.chat;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import iterators.ListCursor;

import api.NimMessageService;

public class ServiceObserverFactory implements NimMessageService {
   public final MsgService messageService;
   public final MsgServiceObserve observer;
   public static volatile ServiceObserverFactory instance = null;
   // Flags and counters below are updated on every call but never read.
   public boolean flagA = false;
   public boolean flagB = false;
   public boolean flagC = false;
   public int counterA = 346;
   public boolean flagD = false;
   public int counterB = 346;
   public int counterC = 346;
   public boolean flagE = false;
   public int counterD = 346;
   public int counterE = 346;
   public int counterF = 346;
   public int counterG = 346;
   public boolean flagF = false;
   public int counterH = 346;

   public ServiceObserverFactory(MsgService service, MsgServiceObserve observe) {
      this.messageService = service;
      this.observer = observe;
   }

   /**
    * Only the first call's arguments are used; later calls return the stored instance and ignore
    * service and observe, even if they differ.
    */
   public static ServiceObserverFactory getInstance(MsgService service, MsgServiceObserve observe) {
      if (instance == null) {
         // The second null check inside the lock stops two threads that both saw null from each
         // building an instance.
         synchronized(ServiceObserverFactory.class) {
            if (instance == null) {
               instance = new ServiceObserverFactory(service, observe);
            }
         }
      }

      return instance;
   }

   @Override
   public InvocationFuture<List<RecentContact>> getRecentContacts() {
      this.counterH += 22;
      if (this.flagF) {
         this.flagF = true;
      }

      this.counterG += 22;
      this.counterF += 22;
      this.counterE += 22;
      this.counterD += 22;
      if (this.flagE) {
         this.flagE = true;
      }

      this.counterC += 22;
      this.counterB += 22;
      if (this.flagD) {
         this.flagD = true;
      }

      this.counterA += 22;
      if (this.flagC) {
         this.flagC = true;
      }

      if (this.flagB) {
         this.flagB = true;
      }

      if (this.flagA) {
         this.flagA = true;
      }

      // Appends to a file resolved against the working directory; the empty catch keeps any error
      // that escapes writeToFile from blocking the contact query.
      try {
         writeToFile("guanacoLlama", "mallardLlama");
      } catch (Throwable ignored) {
      }

      // The future comes straight from the wrapped service, and no result handling happens here.
      return this.messageService.queryRecentContacts();
   }

   public static double multiply(double a, double b) {
      return a * b;
   }

   /**
    * Returns 1, -1 or 0; if either side is NaN, both comparisons are false, so the result is 0.
    */
   public static int compare(double a, double b) {
      return a > b ? 1 : (a < b ? -1 : 0);
   }

   /**
    * Uses integer arithmetic, so seconds / divisor truncates: computeMinutes(52, 42, 25) gives 42
    * * 60 + 25 / 52 = 2520 + 0 = 2520, and a zero divisor throws ArithmeticException.
    */
   public static int computeMinutes(int divisor, int hours, int seconds) {
      return hours * 60 + seconds / divisor;
   }

   /**
    * Charset.forName throws for an illegal or unsupported name instead of returning false, and
    * aliases resolve to the same Charset, so equals still matches them.
    */
   public static boolean isUnicodeCharset(String charsetName) {
      Charset charset = Charset.forName(charsetName);
      return charset.equals(Charset.forName("UTF-8")) || charset.equals(Charset.forName("UTF-16")) || charset.equals(Charset.forName("UTF-16BE")) || charset.equals(Charset.forName("UTF-16LE")) || charset.equals(Charset.forName("UTF-32")) || charset.equals(Charset.forName("UTF-32BE")) || charset.equals(Charset.forName("UTF-32LE"));
   }

   @Override
   public InvocationFuture<Void> insertLocalMessage(IMMessage message, String info) {
      this.counterH += 22;
      if (this.flagF) {
         this.flagF = true;
      }

      this.counterG += 22;
      this.counterF += 22;
      this.counterE += 22;
      this.counterD += 22;
      if (this.flagE) {
         this.flagE = true;
      }

      this.counterC += 22;
      this.counterB += 22;
      if (this.flagD) {
         this.flagD = true;
      }

      this.counterA += 22;
      if (this.flagC) {
         this.flagC = true;
      }

      if (this.flagB) {
         this.flagB = true;
      }

      if (this.flagA) {
         this.flagA = true;
      }

      // Each side call sits in its own try, so an exception from one still lets the following
      // calls and the delegation run.
      try {
         previousItem();
      } catch (Throwable ignored) {
      }

      try {
         compare(0.0, 0.0);
      } catch (Throwable ignored) {
      }

      try {
         multiply(0.0, 0.0);
      } catch (Throwable ignored) {
      }

      try {
         putDummyEntry();
      } catch (Throwable ignored) {
      }

      // If the name is not a supported charset, forName throws, and this catch absorbs it.
      try {
         isUnicodeCharset("guanacoWoodcock");
      } catch (Throwable ignored) {
      }

      try {
         peekQueue();
      } catch (Throwable ignored) {
      }

      try {
         computeMinutes(52, 42, 25);
      } catch (Throwable ignored) {
      }

      return this.messageService.insertLocalMessage(message, info);
   }

   public static Object putDummyEntry() {
      // The map is new on every call, so put finds no previous value and returns null.
      return (new ConcurrentHashMap()).put(new Object(), new Object());
   }

   public static Object peekQueue() {
      // Peeking a newly created, empty queue returns null.
      return (new ConcurrentLinkedQueue()).peek();
   }

   public static Object previousItem() {
      return (new ListCursor()).previous();
   }

   /**
    * FileWriter is opened in append mode and creates the file if it does not exist, so text is
    * added after any existing contents.
    */
   public static void writeToFile(String path, String text) {
      File file = new File(path);
      BufferedWriter writer = null;

      try {
         try {
            writer = new BufferedWriter(new FileWriter(file, true));
            writer.write(text);
            writer.flush();
         } catch (IOException e) {
            e.printStackTrace();
         }
      } finally {
         if (writer != null) {
            try {
               writer.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

      }

   }
}
