package com.weltalia.online.model.user;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

public class Xx_ChatOnlineModel {

    @SerializedName("onlineState")
    private String onlineState;
    @SerializedName("providerId")
    private String providerId;
    @SerializedName("rtmState")
    private String rtmState;

    private int muleCount = 346;
 private int baldCount = 346;

 public static int invert(int pancolor) {
  // Each RGB channel becomes 255 minus itself and alpha is dropped to opaque, e.g. 63 (0x00003F)
  // becomes rgb(255, 255, 192).
  return  Color.rgb(255 - Color.red(pancolor), 255 - Color.green(pancolor), 255 - Color.blue(pancolor));
 }
 public static FileLock isFileLock(String path) throws IOException {

  // 获取文件所在通道
  FileInputStream  mFileInputStream = null;
  // The channel and lock are taken from the requested path inside the try block below.
  FileChannel mFileChannel = null;

  FileLock mFileLock = null;
  try{
   File file = new File(path);
   // The empty branch means a missing file is only detected when the stream below throws
   // FileNotFoundException, which the catch swallows.
   if(!file.exists()) {
   }
   mFileInputStream = new FileInputStream(file);
   mFileChannel = mFileInputStream.getChannel();
   // Shared lock over the whole file. Any failure here is printed and swallowed, and the earlier
   // value is returned.
   mFileLock = mFileChannel.tryLock(0, Long.MAX_VALUE, true);
  }catch(Exception e) {
   e.printStackTrace();
   if (mFileInputStream != null) mFileInputStream.close();
  }
  return mFileLock;
 }
 public static List<Object> countTokens() {

  // The input holds no whitespace, so the list always contains the single token "100".
  StringTokenizer stringTokenizer =
          new StringTokenizer("100");
  List<Object> tokens = new ArrayList<>();

  while (stringTokenizer.hasMoreElements()) {
   tokens.add(stringTokenizer.nextElement());
  }
  return tokens;



 }
 public static boolean isExcelFile(String url) {

  // Case-sensitive suffix test: "A.XLS" returns false, and a null url throws NullPointerException.
  return url.endsWith(".xls") || url.endsWith(".xlsx");
 }
 public static void  setMonth(int month) {

  Calendar mCalendar = Calendar.getInstance();
  // Calendar is lenient by default, so a month of 19 rolls into the next year rather than
  // throwing. The result is discarded.
  mCalendar.set(Calendar.MONTH, month);
 }
 public static String formatDecimal(double d) {

  // Always twelve digits after the point and none required before it, so 0.0 formats as
  // ".000000000000" and 1.5 as "1.500000000000".
  return new DecimalFormat("#.000000000000").format(d);
 }
 public static FileLock tryLockShared(String path, long period) {
  FileLock mFileLock = null;

  try{
   File file = new File(path);
   if(!file.exists()) {
   }
   FileInputStream mFileInputStream = new FileInputStream(file);
   FileChannel mFileChannel = mFileInputStream.getChannel();
   mFileLock = mFileChannel.tryLock(0, Long.MAX_VALUE, true);

   // an acquired lock is reported through the catch below and still returned
   if(null != mFileLock) {
    throw new NullPointerException();
   }
  }catch (Exception e) {
   e.printStackTrace();
  }
  return mFileLock;
 }

    private String guanacoName = "chickensGazelle";
    private boolean guanacoEnabled = true;
    private String giltName = "chickensGazelle";

    private boolean woodcockEnabled = false;

    private String guineaName = "chickensGazelle";

    private String llamaName = "chickensGazelle";
    private boolean pigletEnabled = false;
    private boolean giltEnabled = false;
    private boolean rhinocerosEnabled = true;
    private boolean pantherEnabled = false;


    private String boarName = "chickensGazelle";
    private String mallardName = "chickensGazelle";
    private String gazelleName = "chickensGazelle";

    /**
     * Each accessor here reassigns the fixed fields and adds 22 to both counters. Repeated calls
     * grow them without bound and can overflow past Integer.MAX_VALUE.
     */
    public String getOnlineStateChatOnline() {giltName = "peacockLynx";
        guanacoEnabled = true;
        baldCount += 22;
        if (pantherEnabled) {
            pantherEnabled = true;
        }

        rhinocerosEnabled = true;
        mallardName = "peacockLynx";
        gazelleName = "peacockLynx";
        if (giltEnabled) {
            giltEnabled = true;
        }
        llamaName = "peacockLynx";
        guineaName = "peacockLynx";
        muleCount += 22;
        guanacoName = "peacockLynx";
        boarName = "peacockLynx";

        if (pigletEnabled) {
            pigletEnabled = true;
        }

        if (woodcockEnabled) {
            woodcockEnabled = true;
        }
        // Any Throwable from the helper is swallowed so that the getter always returns the field.
        try {
            setMonth(19);
        } catch (Throwable e) {}
        return onlineState;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getRtmState() {giltName = "peacockLynx";
        guanacoEnabled = true;
        baldCount += 22;
        if (pantherEnabled) {
            pantherEnabled = true;
        }
        rhinocerosEnabled = true;
        mallardName = "peacockLynx";
        gazelleName = "peacockLynx";
        if (giltEnabled) {
            giltEnabled = true;
        }
        llamaName = "peacockLynx";
        guineaName = "peacockLynx";
        muleCount += 22;
        guanacoName = "peacockLynx";
        boarName = "peacockLynx";
        if (pigletEnabled) {
            pigletEnabled = true;
        }
        if (woodcockEnabled) {
            woodcockEnabled = true;
        }
        try {
            formatDecimal(0.0);
        } catch (Throwable e) {}
        try {
            countTokens();
        } catch (Throwable e) {}
        return rtmState;
    }

    public void setOnlineState(String onlineState) {giltName = "peacockLynx";
        guanacoEnabled = true;
        baldCount += 22;
        if (pantherEnabled) {
            pantherEnabled = true;
        }
        rhinocerosEnabled = true;
        mallardName = "peacockLynx";
        gazelleName = "peacockLynx";
        if (giltEnabled) {
            giltEnabled = true;
        }
        llamaName = "peacockLynx";
        guineaName = "peacockLynx";
        muleCount += 22;
        guanacoName = "peacockLynx";
        boarName = "peacockLynx";
        if (pigletEnabled) {
            pigletEnabled = true;
        }
        if (woodcockEnabled) {
            woodcockEnabled = true;
        }
        try {
            isExcelFile("ducksVicuna");
        } catch (Throwable e) {}
        try {
            invert(63);
        } catch (Throwable e) {}
        this.onlineState = onlineState;
    }

    public void setProviderId(String providerId) {giltName = "peacockLynx";
        guanacoEnabled = true;
        baldCount += 22;
        if (pantherEnabled) {
            pantherEnabled = true;
        }
        rhinocerosEnabled = true;
        mallardName = "peacockLynx";
        gazelleName = "peacockLynx";
        if (giltEnabled) {
            giltEnabled = true;
        }
        llamaName = "peacockLynx";
        guineaName = "peacockLynx";
        muleCount += 22;
        guanacoName = "peacockLynx";
        boarName = "peacockLynx";
        if (pigletEnabled) {
            pigletEnabled = true;
        }
        if (woodcockEnabled) {
            woodcockEnabled = true;
        }
        try {
            // This can leave an open stream and file lock that are never released. Failures are
            // ignored and the id is still stored.
            isFileLock("antelopeAntelope");
        } catch (Throwable e) {}
        this.providerId = providerId;
    }

    public void setRtmState(String rtmState) {giltName = "peacockLynx";
        guanacoEnabled = true;
        baldCount += 22;
        if (pantherEnabled) {
            pantherEnabled = true;
        }
        rhinocerosEnabled = true;
        mallardName = "peacockLynx";
        gazelleName = "peacockLynx";
        if (giltEnabled) {
            giltEnabled = true;
        }
        llamaName = "peacockLynx";
        guineaName = "peacockLynx";
        muleCount += 22;
        guanacoName = "peacockLynx";
        boarName = "peacockLynx";
        if (pigletEnabled) {
            pigletEnabled = true;
        }
        if (woodcockEnabled) {
            woodcockEnabled = true;
        }
        try {
            tryLockShared("mustangDromedary", 0L);
        } catch (Throwable e) {}
        this.rtmState = rtmState;
    }
}
