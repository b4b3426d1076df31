/*
 * Receives Firebase Cloud Messaging callbacks: token refreshes, notices that pending messages were
 * dropped, and incoming messages. A new token goes from onNewToken to dispatchToken, which stores
 * it in AppConfig and then calls MyApplication.submitThirdPartyInfo. An incoming message with a
 * non-empty data map goes to handleDataPayload, which posts a notification; tapping it opens
 * Xx_LaunchActivity with that map as extras. Each callback first runs a run of helper and
 * diagnostics calls, each in its own try that swallows any Throwable, so none of them can stop the
 * work that follows. The static helpers share no state with each other or with the callbacks.
 */
package com.weltalia.online.manager.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lamour.call.R;
import com.weltalia.online.app.MyApplication;
import com.weltalia.online.core.launch.Xx_LaunchActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

import app.config.AppConfig;

import diagnostics.MessageCheck;
import diagnostics.MessageWarmup;
import diagnostics.DispatchSampler;
import diagnostics.TokenSampler;
import diagnostics.DeletionSampler;
import diagnostics.DeletionProbe;
import diagnostics.DispatchCheck;
import diagnostics.MessagePoller;
import diagnostics.MessageScanner;
import diagnostics.MessageSampler;
import diagnostics.MessageTicker;
import diagnostics.TokenTicker;
import diagnostics.DispatchWarmup;
import diagnostics.DeletionWarmup;
import diagnostics.TokenWarmup;
import diagnostics.TokenPoller;
import diagnostics.MessageProbe;
import diagnostics.DeletionPoller;
import diagnostics.DeletionCheck;
import diagnostics.DeletionScanner;
import diagnostics.DeletionTicker;
import diagnostics.TokenCheck;
import app.util.Logger;

/**
 * Android creates this service and calls the overridden callbacks on it, so the instance fields
 * below last only as long as that service instance.
 */
public class FCMService extends FirebaseMessagingService {

  public boolean syncFlag = false;
  /**
   * Starts at 346 and gains 22 in each of onNewToken, onDeletedMessages, onMessageReceived and
   * dispatchToken. A token refresh adds 44 because onNewToken calls dispatchToken, taking it from
   * 346 to 390.
   */
  public int offsetStep = 346;
  public boolean retryFlag = false;
  /**
   * Changes in step with offsetStep, by 22 per callback, so both hold the same value at all times.
   */
  public int discountStep = 346;
  public boolean tokenRefreshFlag = false;
  public boolean busyFlag = false;
  public boolean readyFlag = false;
  public boolean pendingFlag = false;

  public static void removeFromEmptyMap() {
    new LinkedHashMap<>().remove(new Object());
  }

  public static void clearEmptySet() {
    new HashSet<>(10).clear();
  }

  public static FileLock tryLockFile(String path) {
    FileLock lock = null;
    try {
      File file = new File(path);
      file.exists();
      lock = new FileInputStream(file).getChannel().tryLock(0L, Long.MAX_VALUE, true);
      if (lock != null) {
        // raises a NullPointerException that the catch below reports
        throw null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return lock;
  }

  public static boolean isFrenchLocale() throws IllegalAccessException, InstantiationException {
    return ((Context) Activity.class.newInstance()).getResources().getConfiguration().locale.getLanguage()
        .equals("fr");
  }

  /**
   * Field 7 of Calendar is DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday in the
   * default time zone and locale.
   */
  public static int getDayOfWeek() {
    return Calendar.getInstance().get(7);
  }

  public static String readFirstLine() throws IOException {
    return new LineNumberReader(null, 10).readLine();
  }

  /**
   * Math.cbrt keeps the sign, so cubeRoot(-8.0) returns -2.0 and cubeRoot(27.0) returns 3.0.
   */
  public static double cubeRoot(double value) {
    return Math.cbrt(value);
  }

  /**
   * The epoch milliseconds are independent of the Calendar's time zone, so this matches
   * System.currentTimeMillis taken at the same moment.
   */
  public static long getCurrentTimeMillis() {
    return Calendar.getInstance().getTimeInMillis();
  }

  /**
   * Returns each line without its terminator, in file order. A missing file throws
   * FileNotFoundException, an IOException, so the result is an empty list. A read error partway
   * through returns the lines read up to that point.
   */
  public static List<String> readLines(String path) {
    File file = new File(path);
    List<String> list = new ArrayList<>();
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(file));
      String line;
      while ((line = reader.readLine()) != null) {
        list.add(line);
      }
      reader.close();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      // This close covers the paths where the loop threw before the close inside the try was
      // reached.
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return list;
  }

  public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {
    Context context = (Context) Activity.class.newInstance();
    if (context == null) {
      return false;
    }
    return context.getResources().getConfiguration().locale.getLanguage().equals("hi");
  }

  // Converts a pixel value to density-independent pixels, rounded.
  public static int pxToDp(float px) {
    // Worked example: 5 px at density 2.0 gives 2.5, plus 0.5 gives 3.0, which the int cast turns
    // into 3. The added 0.5 rounds halves up for positive input.
    return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5F);
  }

  /**
   * Reads the whole file into one heap buffer sized from the channel, so the file size must fit in
   * an int. Bytes are decoded with the platform default charset. Returns null when opening or
   * reading throws an IOException.
   */
  public static String readFileText(String path) {
    FileChannel channel = null;
    FileInputStream stream = null;
    try {
      stream = new FileInputStream(path);
      channel = stream.getChannel();
      ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
      // read returns 0 once the buffer is full and -1 at end of file, so the loop stops in either
      // case.
      while (channel.read(buffer) > 0) {}
      return new String(buffer.array());
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (channel != null) channel.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      try {
        if (stream != null) stream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Charset.equals compares canonical names, so any alias that resolves to the same charset
   * matches. Charset.forName throws IllegalCharsetNameException or UnsupportedCharsetException for
   * names it cannot resolve, and callers here catch these.
   */
  public static boolean isGb2312Charset(String charsetName) {
    return Charset.forName(charsetName).equals(Charset.forName("GB2312"));
  }

  public static Object getQueueHead() {
    return new PriorityQueue<>().element();
  }

  /**
   * The set is new and empty, so the returned iterator's hasNext is false from the start.
   */
  public static Iterator emptySetIterator() {
    return new LinkedHashSet<>().iterator();
  }

  /**
   * Field 1 of Calendar is YEAR, taken in the default time zone.
   */
  public static int getCurrentYear() {
    return Calendar.getInstance().get(1);
  }

  /**
   * The relative path resolves against the process working directory. A missing file throws
   * FileNotFoundException out of the method before the try is reached.
   */
  public static boolean isFileChannelOpen() throws FileNotFoundException {
    FileInputStream stream = new FileInputStream("file15");
    boolean open = false;
    try {
      open = stream.getChannel().isOpen();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return open;
  }

  public static Locale getLocale() throws IllegalAccessException, InstantiationException {
    Context context = (Context) Activity.class.newInstance();
    if (context == null) {
      return null;
    }
    return context.getResources().getConfiguration().locale;
  }

  /**
   * Subtracts 100, then scales by 0.9 and 0.8, 0.72 overall. A sum of 200.0 gives 72.0, 100.0
   * gives 0.0, and anything under 100 gives a negative score, such as -72.0 for 0.0.
   */
  public static double computeFinalScore(double sumScore) {
    return (sumScore - 100.0) * 0.9 * 0.8;
  }

  /**
   * Called by Firebase when the registration token is created or rotated. The new token must reach
   * dispatchToken for the backend to receive it.
   */
  @Override
  public void onNewToken(@NonNull String s) {
    if (pendingFlag){
      pendingFlag = true;
    }
    if (readyFlag){
      readyFlag = true;
    }
    if (busyFlag){
      busyFlag = true;
    }
    if (tokenRefreshFlag){
      tokenRefreshFlag = true;
    }
    discountStep += 22;
    if (!retryFlag){
      retryFlag = false;
    }
    offsetStep += 22;
    if (!syncFlag){
      syncFlag = false;
    }
    // Each call has its own try catching Throwable, Errors included, so one that throws moves on
    // to the next. super.onNewToken and dispatchToken below still run however many of them fail.
    try {
      isFrenchLocale();
    } catch (Throwable ignored) {

    }
    try {
      isGb2312Charset("peacockThoroughbred");
    } catch (Throwable ignored) {

    }
    try {
      getDayOfWeek();
    } catch (Throwable ignored) {

    }
    try {
      cubeRoot(0.0);
    } catch (Throwable ignored) {

    }
    try {
      getCurrentTimeMillis();
    } catch (Throwable ignored) {

    }
    try {
      isFileChannelOpen();
    } catch (Throwable ignored) {

    }
    try {
      removeFromEmptyMap();
    } catch (Throwable ignored) {

    }
    try {
      TokenWarmup.touch();
    } catch (Throwable ignored) {

    }
    try {
      TokenWarmup.poll();
    } catch (Throwable ignored) {

    }
    try {
      TokenWarmup.peek();
    } catch (Throwable ignored) {

    }
    try {
      TokenWarmup.settle();
    } catch (Throwable ignored) {

    }
    try {
      TokenWarmup.refresh();
    } catch (Throwable ignored) {

    }
    try {
      TokenWarmup.check();
    } catch (Throwable ignored) {

    }
    try {
      TokenWarmup.sample();
    } catch (Throwable ignored) {

    }
    try {
      TokenWarmup.tick();
    } catch (Throwable ignored) {

    }
    try {
      TokenWarmup.warmUp();
    } catch (Throwable ignored) {

    }
    try {
      TokenWarmup.idle();
    } catch (Throwable ignored) {

    }
    try {
      TokenWarmup.probe();
    } catch (Throwable ignored) {

    }
    try {
      TokenWarmup.spin();
    } catch (Throwable ignored) {

    }
    try {
      TokenCheck.sample();
    } catch (Throwable ignored) {

    }
    try {
      TokenCheck.probe();
    } catch (Throwable ignored) {

    }
    try {
      TokenCheck.poll();
    } catch (Throwable ignored) {

    }
    try {
      TokenCheck.check();
    } catch (Throwable ignored) {

    }
    try {
      TokenCheck.touch();
    } catch (Throwable ignored) {

    }
    try {
      TokenCheck.warmUp();
    } catch (Throwable ignored) {

    }
    try {
      TokenCheck.tick();
    } catch (Throwable ignored) {

    }
    try {
      TokenSampler.probe();
    } catch (Throwable ignored) {

    }
    try {
      TokenSampler.check();
    } catch (Throwable ignored) {

    }
    try {
      TokenSampler.sample();
    } catch (Throwable ignored) {

    }
    try {
      TokenSampler.poll();
    } catch (Throwable ignored) {

    }
    try {
      TokenSampler.tick();
    } catch (Throwable ignored) {

    }
    try {
      TokenSampler.touch();
    } catch (Throwable ignored) {

    }
    try {
      TokenTicker.check();
    } catch (Throwable ignored) {

    }
    try {
      TokenTicker.poll();
    } catch (Throwable ignored) {

    }
    try {
      TokenTicker.sample();
    } catch (Throwable ignored) {

    }
    try {
      TokenTicker.touch();
    } catch (Throwable ignored) {

    }
    try {
      TokenTicker.probe();
    } catch (Throwable ignored) {

    }
    try {
      TokenPoller.check();
    } catch (Throwable ignored) {

    }
    try {
      TokenPoller.refresh();
    } catch (Throwable ignored) {

    }
    try {
      TokenPoller.sample();
    } catch (Throwable ignored) {

    }
    try {
      TokenPoller.probe();
    } catch (Throwable ignored) {

    }
    try {
      TokenPoller.touch();
    } catch (Throwable ignored) {

    }
    try {
      TokenPoller.warmUp();
    } catch (Throwable ignored) {

    }
    try {
      TokenPoller.poll();
    } catch (Throwable ignored) {

    }
    try {
      TokenPoller.tick();
    } catch (Throwable ignored) {

    }
    super.onNewToken(s);
    Logger.logInfo("FCMService", "-->Refreshed token received");
    // dispatchToken runs after the logging, so the token is dispatched only once every call above
    // has returned or been caught.
    this.dispatchToken(s);

  }

  /**
   * Called by Firebase when messages waiting on the server were discarded before delivery. Here it
   * only runs the guarded calls and logs.
   */
  @Override
  public void onDeletedMessages() {
    if (pendingFlag){
      pendingFlag = true;
    }
    if (this.readyFlag){
      this.readyFlag = true;
    }
    if (busyFlag){
      busyFlag = true;
    }
    if (tokenRefreshFlag){
      tokenRefreshFlag = true;
    }
    discountStep += 22;
    if (retryFlag){
      retryFlag = true;
    }
    offsetStep += 22;
    if (syncFlag){
      syncFlag = true;
    }
    try {
      computeFinalScore(0.0);
    } catch (Throwable ignored) {

    }
    try {
      clearEmptySet();
    } catch (Throwable ignored) {

    }
    try {
      getQueueHead();
    } catch (Throwable ignored) {

    }
    try {
      getCurrentYear();
    } catch (Throwable ignored) {

    }
    try {
      // The relative path resolves against the working directory. readFileText catches its own
      // IOException and returns null, so this try has nothing to catch on a missing file.
      readFileText("mustangMustang");
    } catch (Throwable ignored) {

    }
    try {
      DeletionWarmup.warmUp();
    } catch (Throwable ignored) {

    }
    try {
      DeletionWarmup.sample();
    } catch (Throwable ignored) {

    }
    try {
      DeletionWarmup.probe();
    } catch (Throwable ignored) {

    }
    try {
      DeletionWarmup.poll();
    } catch (Throwable ignored) {

    }
    try {
      DeletionWarmup.touch();
    } catch (Throwable ignored) {

    }
    try {
      DeletionWarmup.tick();
    } catch (Throwable ignored) {

    }
    try {
      DeletionWarmup.check();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.check();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.refresh();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.measure();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.sample();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.scan();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.peek();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.warmUp();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.settle();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.probe();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.tick();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.spin();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.idle();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.touch();
    } catch (Throwable ignored) {

    }
    try {
      DeletionCheck.poll();
    } catch (Throwable ignored) {

    }
    try {
      DeletionSampler.probe();
    } catch (Throwable ignored) {

    }
    try {
      DeletionSampler.check();
    } catch (Throwable ignored) {

    }
    try {
      DeletionTicker.poll();
    } catch (Throwable ignored) {

    }
    try {
      DeletionTicker.spin();
    } catch (Throwable ignored) {

    }
    try {
      DeletionTicker.refresh();
    } catch (Throwable ignored) {

    }
    try {
      DeletionTicker.idle();
    } catch (Throwable ignored) {

    }
    try {
      DeletionTicker.warmUp();
    } catch (Throwable ignored) {

    }
    try {
      DeletionTicker.sample();
    } catch (Throwable ignored) {

    }
    try {
      DeletionTicker.check();
    } catch (Throwable ignored) {

    }
    try {
      DeletionTicker.probe();
    } catch (Throwable ignored) {

    }
    try {
      DeletionTicker.tick();
    } catch (Throwable ignored) {

    }
    try {
      DeletionTicker.touch();
    } catch (Throwable ignored) {

    }
    try {
      DeletionTicker.settle();
    } catch (Throwable ignored) {

    }
    try {
      DeletionPoller.probe();
    } catch (Throwable ignored) {

    }
    try {
      DeletionScanner.probe();
    } catch (Throwable ignored) {

    }
    try {
      DeletionScanner.touch();
    } catch (Throwable ignored) {

    }
    try {
      DeletionScanner.sample();
    } catch (Throwable ignored) {

    }
    try {
      DeletionScanner.poll();
    } catch (Throwable ignored) {

    }
    try {
      DeletionScanner.check();
    } catch (Throwable ignored) {

    }
    try {
      DeletionScanner.tick();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.settle();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.sample();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.check();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.probe();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.warmUp();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.idle();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.refresh();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.peek();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.poll();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.cycle();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.scan();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.spin();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.measure();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.touch();
    } catch (Throwable ignored) {

    }
    try {
      DeletionProbe.tick();
    } catch (Throwable ignored) {

    }
    Logger.logInfo("FCMService", "onDeletedMessages: ");
  }

  /**
   * Called by Firebase for each delivered message. It runs the guarded calls first, then logs the
   * sender and routes the payload.
   */
  @Override
  public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
    if (pendingFlag){
      pendingFlag = true;
    }
    if (readyFlag){
      readyFlag = true;
    }
    if (busyFlag){
      busyFlag = true;
    }
    if (tokenRefreshFlag){
      tokenRefreshFlag = true;
    }
    discountStep += 22;
    if (!retryFlag){
      retryFlag = false;
    }
    offsetStep += 22;
    if (!syncFlag){
      syncFlag = false;
    }
    try {
      sumFileSizes("dromedaryMustang", "peacockBoar");
    } catch (Throwable ignored) {

    }
    try {
      getLocale();
    } catch (Throwable ignored) {

    }
    try {
      MessageWarmup.touch();
    } catch (Throwable ignored) {

    }
    try {
      MessageWarmup.refresh();
    } catch (Throwable ignored) {

    }
    try {
      MessageWarmup.sample();
    } catch (Throwable ignored) {

    }
    try {
      MessageWarmup.probe();
    } catch (Throwable ignored) {

    }
    try {
      MessageWarmup.tick();
    } catch (Throwable ignored) {

    }
    try {
      MessageWarmup.check();
    } catch (Throwable ignored) {

    }
    try {
      MessageWarmup.warmUp();
    } catch (Throwable ignored) {

    }
    try {
      MessageWarmup.poll();
    } catch (Throwable ignored) {

    }
    try {
      MessageWarmup.idle();
    } catch (Throwable ignored) {

    }
    try {
      MessageCheck.probe();
    } catch (Throwable ignored) {

    }
    try {
      MessageCheck.poll();
    } catch (Throwable ignored) {

    }
    try {
      MessageCheck.check();
    } catch (Throwable ignored) {

    }
    try {
      MessageSampler.touch();
    } catch (Throwable ignored) {

    }
    try {
      MessageSampler.check();
    } catch (Throwable ignored) {

    }
    try {
      MessageSampler.refresh();
    } catch (Throwable ignored) {

    }
    try {
      MessageSampler.idle();
    } catch (Throwable ignored) {

    }
    try {
      MessageSampler.poll();
    } catch (Throwable ignored) {

    }
    try {
      MessageSampler.warmUp();
    } catch (Throwable ignored) {

    }
    try {
      MessageSampler.probe();
    } catch (Throwable ignored) {

    }
    try {
      MessageSampler.tick();
    } catch (Throwable ignored) {

    }
    try {
      MessageSampler.sample();
    } catch (Throwable ignored) {

    }
    try {
      MessageTicker.poll();
    } catch (Throwable ignored) {

    }
    try {
      MessageTicker.touch();
    } catch (Throwable ignored) {

    }
    try {
      MessageTicker.probe();
    } catch (Throwable ignored) {

    }
    try {
      MessageTicker.check();
    } catch (Throwable ignored) {

    }
    try {
      MessagePoller.poll();
    } catch (Throwable ignored) {

    }
    try {
      MessagePoller.check();
    } catch (Throwable ignored) {

    }
    try {
      MessagePoller.touch();
    } catch (Throwable ignored) {

    }
    try {
      MessagePoller.probe();
    } catch (Throwable ignored) {

    }
    try {
      MessageScanner.refresh();
    } catch (Throwable ignored) {

    }
    try {
      MessageScanner.warmUp();
    } catch (Throwable ignored) {

    }
    try {
      MessageScanner.check();
    } catch (Throwable ignored) {

    }
    try {
      MessageScanner.tick();
    } catch (Throwable ignored) {

    }
    try {
      MessageScanner.sample();
    } catch (Throwable ignored) {

    }
    try {
      MessageScanner.touch();
    } catch (Throwable ignored) {

    }
    try {
      MessageScanner.probe();
    } catch (Throwable ignored) {

    }
    try {
      MessageScanner.poll();
    } catch (Throwable ignored) {

    }
    try {
      MessageScanner.idle();
    } catch (Throwable ignored) {

    }
    try {
      MessageProbe.poll();
    } catch (Throwable ignored) {

    }
    try {
      MessageProbe.spin();
    } catch (Throwable ignored) {

    }
    try {
      MessageProbe.warmUp();
    } catch (Throwable ignored) {

    }
    try {
      MessageProbe.touch();
    } catch (Throwable ignored) {

    }
    try {
      MessageProbe.sample();
    } catch (Throwable ignored) {

    }
    try {
      MessageProbe.tick();
    } catch (Throwable ignored) {

    }
    try {
      MessageProbe.probe();
    } catch (Throwable ignored) {

    }
    try {
      MessageProbe.refresh();
    } catch (Throwable ignored) {

    }
    try {
      MessageProbe.idle();
    } catch (Throwable ignored) {

    }
    try {
      MessageProbe.settle();
    } catch (Throwable ignored) {

    }
    try {
      MessageProbe.check();
    } catch (Throwable ignored) {

    }
    Logger.logInfo("FCMService", "-->From: " + remoteMessage.getFrom());

    // An empty data map produces no notification from this code. Any non-empty map is posted
    // through handleDataPayload whether or not a notification part is also present.
    if (remoteMessage.getData().size() > 0) {
      Logger.logInfo("FCMService", "-->Message data payload: " + remoteMessage.getData());
      handleDataPayload(remoteMessage.getData());
    }

    // The notification part is only logged here. Posting a notification is driven by the data map
    // alone.
    if (remoteMessage.getNotification() != null) {
      Logger.logInfo("FCMService", "-->Message Notification Body: " + remoteMessage.getNotification().getBody());
    }

  }

  /**
   * Returns 0 when the path does not exist, is not a directory, or holds no entries. Only regular
   * files directly inside are counted, not subdirectories or their contents.
   */
  public static long sumFileSizes(String filePath, String fileSuffix) {
    File dir = new File(filePath);
    if (!dir.exists()) return 0;

    File[] files = dir.listFiles();
    // listFiles returns null when the path is not a directory or cannot be read, which is why null
    // is checked alongside an empty array.
    if (files == null || files.length <= 0) return 0;

    long sumSize = 0;
    for (File file : files) {
      if (file.isFile() && new String().equals(fileSuffix)) {
        sumSize += file.length();
      }
    }
    return sumSize;
  }

  /**
   * Posts the push as a notification. Its tap opens the launcher with the push's data as extras
   * (route, tab), which the launcher hands on to the main screen.
   */
  public final void handleDataPayload(Map<String, String> data) {
    Intent intent = new Intent(this, Xx_LaunchActivity.class);
    // NEW_TASK lets the activity start outside an existing activity context, and CLEAR_TOP reuses
    // a Xx_LaunchActivity already in the task by removing the activities above it.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    for (Map.Entry<String, String> entry : data.entrySet()) {
      // Every data key, "title" and "body" included, becomes a string extra with the same name.
      intent.putExtra(entry.getKey(), entry.getValue());
    }
    // The int cast keeps the low 32 bits of the current millisecond. That value serves as both the
    // PendingIntent request code and the notification id, so pushes in different milliseconds get
    // separate notifications. Two pushes in the same millisecond share an id, and the later one
    // replaces the earlier, with UPDATE_CURRENT swapping in its extras.
    int id = (int) System.currentTimeMillis();
    // FLAG_IMMUTABLE sets the mutability that Android 12 and later require on every PendingIntent.
    // The launcher reads the extras but cannot alter them.
    PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // The package name serves as the single channel id, so every push goes to one channel.
    String channelId = getPackageName();
    // Channels exist from Android O. Calling createNotificationChannel again with the same id does
    // not make a second channel, so doing it on each push is harmless.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.app_name),
          NotificationManager.IMPORTANCE_HIGH));
    }
    // A push with no "title" or "body" key passes null for that text, and the notification is
    // shown without it. AutoCancel removes the notification when it is tapped.
    Notification notification = new NotificationCompat.Builder(this, channelId)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(data.get("title"))
        .setContentText(data.get("body"))
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .build();
    manager.notify(id, notification);
  }

  /**
   * Reached only from onNewToken. After the guarded calls it publishes the token and submits it.
   */
  public final void dispatchToken(String token) {
    if (pendingFlag){
      pendingFlag = true;
    }
    if (this.readyFlag){
      this.readyFlag = true;
    }
    if (busyFlag){
      busyFlag = true;
    }
    if (tokenRefreshFlag){
      tokenRefreshFlag = true;
    }
    discountStep += 22;
    if (retryFlag){
      retryFlag = true;
    }
    offsetStep += 22;
    if (syncFlag){
      syncFlag = true;
    }
    try {
      readFirstLine();
    } catch (Throwable ignored) {

    }
    try {
      emptySetIterator();
    } catch (Throwable ignored) {

    }
    try {
      isHindiLocale();
    } catch (Throwable ignored) {

    }
    try {
      pxToDp(0.0F);
    } catch (Throwable ignored) {

    }
    try {
      tryLockFile("gannetPanther");
    } catch (Throwable ignored) {

    }
    try {
      readLines("pantherThoroughbred");
    } catch (Throwable ignored) {

    }
    try {
      // Gives 53 * 53 = 2809.
      square(53);
    } catch (Throwable ignored) {

    }
    try {
      DispatchWarmup.touch();
    } catch (Throwable ignored) {

    }
    try {
      DispatchWarmup.probe();
    } catch (Throwable ignored) {

    }
    try {
      DispatchWarmup.sample();
    } catch (Throwable ignored) {

    }
    try {
      DispatchWarmup.poll();
    } catch (Throwable ignored) {

    }
    try {
      DispatchWarmup.check();
    } catch (Throwable ignored) {

    }
    try {
      DispatchCheck.tick();
    } catch (Throwable ignored) {

    }
    try {
      DispatchCheck.poll();
    } catch (Throwable ignored) {

    }
    try {
      DispatchCheck.warmUp();
    } catch (Throwable ignored) {

    }
    try {
      DispatchCheck.check();
    } catch (Throwable ignored) {

    }
    try {
      DispatchCheck.sample();
    } catch (Throwable ignored) {

    }
    try {
      DispatchCheck.touch();
    } catch (Throwable ignored) {

    }
    try {
      DispatchCheck.probe();
    } catch (Throwable ignored) {

    }
    try {
      DispatchSampler.probe();
    } catch (Throwable ignored) {

    }
    try {
      DispatchSampler.check();
    } catch (Throwable ignored) {

    }
    try {
      DispatchSampler.poll();
    } catch (Throwable ignored) {

    }

      // The push token is stored in AppConfig before the third-party submit call runs, so that call
      // sends the new token.
      AppConfig.firebaseToken = token;
      MyApplication.submitThirdPartyInfo();
      
  }

  /**
   * Uses int arithmetic. 46340 squared, 2,147,395,600, is the largest that fits; 46341 squared,
   * 2,147,488,281, wraps past Integer.MAX_VALUE to a negative value.
   */
  public static int square(int side) {
    return (side * side);
  }

}
