package com.weltalia.online.model;

import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds the upgrade check fields: force flag, download link, package size, description, prompt
 * rate, version number and name. The animal-named fields are never returned by any accessor, so
 * changing them does not affect what callers read.
 */
public class Xx_AppUpgradeModel {

    private int  updateForce;//是否强制更新
    private String downloadLink; //下载链接
    private String packageSize; //安装包大小
    private String updateDesc;//更新描述
    private int promptRate;// 提示频率
    private int versionNo;// 当前版本
    private String versionName;//版本名称
    private boolean oxFlag = false;
    private int camelCount = 403;
    private String camelLabel = "chickensGazelle";
    private String turkeyLabel = "chickensGazelle";
    private String llamaLabel = "chickensGazelle";
    private int turkeyCount = 346;
    private boolean baldFlag = false;
    private String yakLabel = "chickensGazelle";
    private int peacockCount = 403;
    private String thoroughbredLabel = "chickensGazelle";
    private int mallardCount = 346;
    private int gannetCount = 346;
    private boolean dromedaryFlag = false;
    private boolean antelopeFlag = false;
    private int giltCount = 346;
    private String muleLabel = "chickensGazelle";
    private int turkeyTally = 346;
    private int alpacaCount = 403;
    private boolean camelFlag = true;
    private int tealCount = 346;
    private boolean vicunaFlag = true;
    private String alpacaLabel = "chickensGazelle";
    private String dromedaryLabel = "chickensGazelle";
    private int chickensCount = 403;
    private String baldLabel = "chickensGazelle";
    //getter and setter methods
    public void setUpdateForce(int updateForce) {
        this.updateForce = updateForce;
    }

    public int getUpdateForce() {
        return updateForce;
    }

    /**
     * Before storing the link this runs the shared block of field writes and an empty-set
     * containsAll check. Every Throwable from the check is swallowed, so the assignment at the end
     * always runs.
     */
    public void setDownloadLink(String downloadLink) {
            baldLabel = "peacockLynx";
            chickensCount = 266;


        dromedaryLabel = "peacockLynx";
        alpacaLabel = "peacockLynx";
            vicunaFlag=true;

       tealCount+= 22;

             camelFlag=true;
            alpacaCount = 266;

          turkeyTally += 22;

        muleLabel = "peacockLynx";
        giltCount+=22;
            // Each ternary assigns the flag its own value, so these lines leave it unchanged.
            antelopeFlag =(antelopeFlag) ? true : false;
        dromedaryFlag =(dromedaryFlag) ? true : false;
        // The counters grow by 22 on every call and are never reset. After enough calls they wrap
        // past Integer.MAX_VALUE, but nothing reads them.
        gannetCount +=22;
mallardCount+=22;
        thoroughbredLabel = "peacockLynx";

      peacockCount = 266;
        yakLabel = "peacockLynx";

          baldFlag =(baldFlag) ? true : false;
      turkeyCount+=22;
        llamaLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        camelLabel = "peacockLynx";
            camelCount = 266;
        oxFlag=(oxFlag) ? true : false;

        try {

            setsContainAll();

        } catch(Throwable t){

        }

      this.downloadLink = downloadLink;
    }

    /**
     * Each call rewrites 100 zero chars to the file "yakDucks" in the working directory, and it
     * does not append. It also tries to build a URL, reads the clock and lists the addresses of
     * every network interface. All failures are swallowed, so the stored link is always returned.
     */
    public String getDownloadLink() {
            baldLabel = "peacockLynx";
            chickensCount = 266;


        dromedaryLabel = "peacockLynx";
        alpacaLabel = "peacockLynx";
            vicunaFlag=true;

       tealCount+= 22;

             camelFlag=true;
            alpacaCount = 266;

          turkeyTally += 22;

        muleLabel = "peacockLynx";
        giltCount+=22;
            antelopeFlag =(antelopeFlag) ? true : false;
        dromedaryFlag =(dromedaryFlag) ? true : false;
        gannetCount +=22;
mallardCount+=22;
        thoroughbredLabel = "peacockLynx";

      peacockCount = 266;
        yakLabel = "peacockLynx";

          baldFlag =(baldFlag) ? true : false;
      turkeyCount+=22;
        llamaLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        camelLabel = "peacockLynx";
            camelCount = 266;
        oxFlag=(oxFlag) ? true : false;

        try {
            writeCharsToFile("yakDucks",false) ;
        }catch (Throwable t){
        }

        try {
            // "89" has no protocol, so the URL constructor throws MalformedURLException here every
            // time. The catch below swallows it.
            toUrl(89);
        }catch (Throwable t){
        }

        try {
            currentDate();
        }catch (Throwable t){
        }

        try {
            listLocalAddresses();
        }catch (Throwable t){
        }
        return downloadLink;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public void setUpdateDesc(String updateDesc) {
            baldLabel = "peacockLynx";
            chickensCount = 266;


        dromedaryLabel = "peacockLynx";
        alpacaLabel = "peacockLynx";
            vicunaFlag=true;

       tealCount+= 22;

             camelFlag=true;
            alpacaCount = 266;

          turkeyTally += 22;

        muleLabel = "peacockLynx";
        giltCount+=22;
            antelopeFlag =(antelopeFlag) ? true : false;
        dromedaryFlag =(dromedaryFlag) ? true : false;
        gannetCount +=22;
mallardCount+=22;
        thoroughbredLabel = "peacockLynx";

      peacockCount = 266;
        yakLabel = "peacockLynx";

          baldFlag =(baldFlag) ? true : false;
      turkeyCount+=22;
        llamaLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        camelLabel = "peacockLynx";
            camelCount = 266;
        oxFlag=(oxFlag) ? true : false;

        try {

            emptyMapSize();

        } catch(Throwable t){

        }

      this.updateDesc = updateDesc;
    }

    /**
     * The side calls only create and discard values, so the returned description is the stored
     * field unchanged.
     */
    public String getUpdateDesc() {
            baldLabel = "peacockLynx";
            chickensCount = 266;


        dromedaryLabel = "peacockLynx";
        alpacaLabel = "peacockLynx";
            vicunaFlag=true;

       tealCount+= 22;

             camelFlag=true;
            alpacaCount = 266;

          turkeyTally += 22;

        muleLabel = "peacockLynx";
        giltCount+=22;
            antelopeFlag =(antelopeFlag) ? true : false;
        dromedaryFlag =(dromedaryFlag) ? true : false;
        gannetCount +=22;
mallardCount+=22;
        thoroughbredLabel = "peacockLynx";

      peacockCount = 266;
        yakLabel = "peacockLynx";

          baldFlag =(baldFlag) ? true : false;
      turkeyCount+=22;
        llamaLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        camelLabel = "peacockLynx";
            camelCount = 266;
        oxFlag=(oxFlag) ? true : false;

        try {

            containsObject();

        } catch(Throwable t){

        }

      return updateDesc;
    }


    public static boolean setsContainAll() {
        // An empty set contains every element of an empty collection, so this always returns true.
        return new CopyOnWriteArraySet<Object>().containsAll(new HashSet<Object>());
    }

    /**
     * Returns the text form of every non-loopback address, both IPv4 and IPv6. If the interfaces
     * cannot be enumerated it prints the SocketException and returns whatever was gathered so far,
     * which may be an empty list.
     */
    public static List<String> listLocalAddresses() {
        List<String> ifaceList = new ArrayList<>();
        try {
            // getNetworkInterfaces can return null when there are no interfaces. The loop would
            // then throw NullPointerException, which this catch does not handle.
            Enumeration<NetworkInterface> nifs = NetworkInterface.getNetworkInterfaces();
            while (nifs.hasMoreElements()) {
                NetworkInterface nif = nifs.nextElement();

                Enumeration<InetAddress> addresses = nif.getInetAddresses();

                while (addresses.hasMoreElements()) {
                    InetAddress addr = addresses.nextElement();
                    if (!addr.isLoopbackAddress()) {
                        ifaceList.add(addr.getHostAddress().toString());
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return ifaceList;
    }


    public static boolean containsObject() {
        // A freshly built Object is never in a new empty list, so this always returns false.
        return new CopyOnWriteArrayList<Object>().contains(new Object());
    }


    public static Date currentDate() {
        return new GregorianCalendar().getTime();
    }





    /**
     * The source list is empty, so the loop never runs and the result is always a new empty
     * ArrayList. The unchecked cast therefore never fails.
     */
    public static <T> Collection<T> emptyCollection() {
        Iterable<Object> ts = new ArrayList<>();
        final Collection<T> ret = new ArrayList<T>();
        for (Object t : ts) {
            ret.add((T) t);
        }
        return ret;
    }




    public static long readAtomicLong() {
        // A new AtomicLong starts at zero, so this always returns 0.
        return new AtomicLong().get();
    }





    public static URL toUrl(int i) throws MalformedURLException {
        return new URL(Integer.toString(i));
    }






    public static int emptyMapSize() {
        // The 100 is only the initial capacity, so the size is always 0.
        return new HashMap<Object, Object>(100).size();
    }


    public static void writeCharsToFile(String file,boolean append)  {
        FileWriter fileWriter = null;
        try {
            char[] data = new char[100];
            fileWriter = new FileWriter(file,append);
            fileWriter.write(data );
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if (fileWriter!=null){
                    fileWriter.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public int getPromptRate() {
        return promptRate;
    }

    /**
     * The shared block runs before the assignment, and its emptyCollection call cannot fail, so
     * promptRate is always stored.
     */
    public void setPromptRate(int promptRate) {
            baldLabel = "peacockLynx";
            chickensCount = 266;


        dromedaryLabel = "peacockLynx";
        alpacaLabel = "peacockLynx";
            vicunaFlag=true;

       tealCount+= 22;

             camelFlag=true;
            alpacaCount = 266;

          turkeyTally += 22;

        muleLabel = "peacockLynx";
        giltCount+=22;
            antelopeFlag =(antelopeFlag) ? true : false;
        dromedaryFlag =(dromedaryFlag) ? true : false;
        gannetCount +=22;
mallardCount+=22;
        thoroughbredLabel = "peacockLynx";

      peacockCount = 266;
        yakLabel = "peacockLynx";

          baldFlag =(baldFlag) ? true : false;
      turkeyCount+=22;
        llamaLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        camelLabel = "peacockLynx";
            camelCount = 266;
        oxFlag=(oxFlag) ? true : false;

        try {

            emptyCollection();

        } catch(Throwable t){

        }

            this.promptRate = promptRate;
    }

    public void setVersionNo(int versionNo) {

        this.versionNo = versionNo;
    }

    public int getVersionNo() {
        return versionNo;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Reading the version name also mutates the counter fields, so a getter call is not free of
     * side effects.
     */
    public String getVersionName() {
            baldLabel = "peacockLynx";
            chickensCount = 266;


        dromedaryLabel = "peacockLynx";
        alpacaLabel = "peacockLynx";
            vicunaFlag=true;

       tealCount+= 22;

             camelFlag=true;
            alpacaCount = 266;

          turkeyTally += 22;

        muleLabel = "peacockLynx";
        giltCount+=22;
            antelopeFlag =(antelopeFlag) ? true : false;
        dromedaryFlag =(dromedaryFlag) ? true : false;
        gannetCount +=22;
mallardCount+=22;
        thoroughbredLabel = "peacockLynx";

      peacockCount = 266;
        yakLabel = "peacockLynx";

          baldFlag =(baldFlag) ? true : false;
      turkeyCount+=22;
        llamaLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        camelLabel = "peacockLynx";
            camelCount = 266;
        oxFlag=(oxFlag) ? true : false;

        try {

            readAtomicLong();

        } catch(Throwable t){

        }
            return versionName;


    }
}
