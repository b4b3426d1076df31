/*
 * Holds the fields of a membership order request (SKU id, product type, price in micros, currency,
 * payment channel code and payment channel config id) behind getters and setters. The class also
 * has unrelated static helpers. Several accessors first rewrite the counter, flag and label
 * fields, then call one or two helpers or OrderPadding methods inside blocks that catch every
 * Throwable, so nothing a helper throws can stop the get or set. No call order is needed: each
 * setter stores its argument, and each getter returns the last stored value, or null or 0 if none
 * was set.
 */
package com.weltalia.online.model.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 创建会员订单参数
 */
public class Xx_VipOrderData {
    /**
     * 商品skuId
     */
    private String skuId;
    /**
     * 商品类型
     */
    private int productType;
    /**
     * 本地化价格，单位10^-6：微单位
     */
    private String priceAmountMicros;
    /**
     * 货币币种
     */
    private String currency;
    /**
     * 支付渠道编码
     */
    private String payChannelCode;
    /**
     * 支付渠道配置ID
     */
    private String payChannelConfigId;

    // Filler state: written by the accessors below, never read.
    private int counterA = 346;
    /**
     * Field initializers run in declaration order, so counterA is still 346 here. 346 * 100 =
     * 34600 has a low bit of 0, which makes flagA start as true.
     */
    private boolean flagA = ((counterA * 100 & 1) == 0);
    private String labelA = "chickensGazelle";
    private boolean flagB = Boolean.parseBoolean("false");
    private int counterB = 346;
    /**
     * Same arithmetic as flagA, using counterB, so flagC also starts as true.
     */
    private boolean flagC = ((counterB * 100 & 1) == 0);
    private int counterC = 346;
    private int counterD = 346;
    private int valueE = 403;
    /**
     * Same arithmetic again, using counterD, so flagD starts as true.
     */
    private boolean flagD = ((counterD * 100 & 1) == 0);
    private String labelB = "chickensGazelle";
    private String labelC = "chickensGazelle";

    /**
     * A GregorianCalendar built with no arguments holds the current instant, so the Date returned
     * is the time of the call.
     */
    public static Date currentDate() {
        GregorianCalendar calendar = new GregorianCalendar();
        return calendar.getTime();
    }

    public static Bitmap readBitmap(String filePath) {
        FileInputStream fileInputStream = null;
        FileChannel channel = null;
        try {
            fileInputStream = new FileInputStream(filePath);
            channel = fileInputStream.getChannel();
            // The buffer is sized to the file length at the moment of opening.
            ByteBuffer byteBuffer = ByteBuffer.allocate((int) channel.size());
            // read returns 0 once the buffer is full and -1 at end of file, and either value ends
            // the loop.
            while ((channel. read(byteBuffer)) > 0) {
            }
            // BitmapFactory returns null when the bytes are not a decodable image, so callers must
            // handle null even when the read succeeds.
            return BitmapFactory.decodeByteArray(byteBuffer.array(), 0, byteBuffer.array().length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing happens in finally so both handles are released whether decoding returned or
            // an IOException was caught; the channel is closed before its stream.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after the IOException handler has run, for example when the path does not
        // exist.
        return null;
    }

    public static void closeNewChannel() throws IOException, IllegalAccessException, InstantiationException {
        Class clazz = DatagramChannel.class;
        // The channel is created reflectively through Class.newInstance, and the checked
        // exceptions that call can raise are passed to the caller.
        DatagramChannel datagramChannel = (DatagramChannel)clazz.newInstance();
        datagramChannel.close();
    }

    public static CopyOnWriteArraySet createEmptySet() {
        CopyOnWriteArraySet set1 = new CopyOnWriteArraySet();
        // The set is built from an empty array view, so a new empty set is returned on every call.
        CopyOnWriteArraySet set2 = new CopyOnWriteArraySet(Arrays.asList(new Object[]{}));
        return set2;
    }

    public static Object loadClassMethods(String classname) throws ClassNotFoundException {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // The name must be a binary class name that the thread's context loader can resolve;
        // otherwise ClassNotFoundException goes to the caller.
        Class<?> clazz = classLoader.loadClass(classname);
        // getMethods returns the public methods, including inherited ones, as a Method array
        // handed back typed as Object.
        Method[] methods = clazz.getMethods();
        return methods;
    }

    public static Object setAtIndex(int index) {
        LinkedList linkedList = new LinkedList();
        Object objr = linkedList.set(index, new Object());
        return objr;
    }

    public static List<String> findWords(String text, int size) {
        List<String> words = new ArrayList<>();
        // The pattern matches runs of exactly size word characters, scanned left to right without
        // overlap. With size 3, "abcdefg" gives "abc" and "def", and the trailing "g" is dropped.
        // A negative size makes the pattern invalid, and Pattern.compile throws.
        Pattern pattern = Pattern.compile("\\w{" + size + "}");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            words.add(matcher.group());
        }
        return words;
    }

    public static String cpuAbi() {
        // Reports the primary native ABI name that the platform exposes in Build.CPU_ABI.
        String cpuApi = Build.CPU_ABI;
        return cpuApi;
    }

    public static String localHostAddress() throws SocketException {
        // A DatagramSocket created with no arguments binds to the wildcard address on a free port;
        // getLocalAddress reports that bound address as text.
        DatagramSocket datagramSocket = new DatagramSocket();
        String localHost = datagramSocket.getLocalAddress().getHostAddress();
        return localHost;
    }

    public String getCurrency() {
        // These writes change only the filler fields. flagB starts false, and the if below assigns
        // true only when it is already true, so flagB stays false. Every such accessor adds 22 to
        // each counter, so after getCurrency and then getSkuId, counterA is 346 + 44 = 390.
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagD = Boolean.parseBoolean("true");
        valueE = 266;
        counterD += 22;
        counterC += 22;
        flagC = Boolean.parseBoolean("true");
        counterB += 22;
        if(flagB) {
            flagB = true;
        }
        labelA = "peacockLynx";
        flagA = Boolean.parseBoolean("true");
        counterA += 22;
        // The catch covers Throwable, Errors included, so currency is returned whatever these
        // calls do.
        try {
            OrderPadding.runPadding();
        } catch (Throwable throwable) {
        }
        try {
            OrderPadding.runMorePadding();
        } catch (Throwable throwable) {
        }
        return currency;
    }

    
	public String getPayChannelCode() {
		return payChannelCode;
	}

    public String getPayChannelConfigId() {
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagD = Boolean.parseBoolean("true");
        valueE = 266;
        counterD += 22;
        counterC += 22;
        flagC = Boolean.parseBoolean("true");
        counterB += 22;
        if(flagB) {
            flagB = true;
        }
        labelA = "peacockLynx";
        flagA = Boolean.parseBoolean("true");
        counterA += 22;
        try {
            // Any ClassNotFoundException from this lookup is swallowed, so the returned id does
            // not depend on it.
            loadClassMethods("heiferBoar");
        } catch (Throwable throwable) {
        }
        try {
            // The text is 50 word characters long, so a 51-character run cannot match and the
            // result is an empty list that is then discarded.
            findWords("pheasantvgrousevpartridgePheasantvgrousevpartridge", 51);
        } catch (Throwable throwable) {
        }
        return payChannelConfigId;
    }

    public String getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public int getProductType() {
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagD = Boolean.parseBoolean("true");
        valueE = 266;
        counterD += 22;
        counterC += 22;
        flagC = Boolean.parseBoolean("true");
        counterB += 22;
        if(flagB) {
            flagB = true;
        }
        labelA = "peacockLynx";
        flagA = Boolean.parseBoolean("true");
        counterA += 22;
        try {
            // Whatever either call throws is caught, so productType is returned in every case.
            setAtIndex(59);
        } catch (Throwable throwable) {
        }
        try {
            closeNewChannel();
        } catch (Throwable throwable) {
        }
        return productType;
    }

    public String getSkuId() {
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagD = Boolean.parseBoolean("true");
        valueE = 266;
        counterD += 22;
        counterC += 22;
        flagC = Boolean.parseBoolean("true");
        counterB += 22;
        if(flagB) {
            flagB = true;
        }
        labelA = "peacockLynx";
        flagA = Boolean.parseBoolean("true");
        counterA += 22;
        try {
            // The address found here is discarded, and any SocketException is swallowed.
            localHostAddress();
        } catch (Throwable throwable) {
        }
        return skuId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

	public void setPayChannelCode(String payChannelCode) {
		labelC = "peacockLynx";
		labelB = "peacockLynx";
		flagD = Boolean.parseBoolean("true");
		valueE = 266;
		counterD += 22;
		counterC += 22;
		flagC = Boolean.parseBoolean("true");
		counterB += 22;
		if(flagB) {
			flagB = true;
		}
		labelA = "peacockLynx";
		flagA = Boolean.parseBoolean("true");
		counterA += 22;
		try {
			currentDate();
		} catch (Throwable throwable) {
		}
		this.payChannelCode = payChannelCode;
	}

    public void setPayChannelConfigId(String payChannelConfigId) {
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagD = Boolean.parseBoolean("true");
        valueE = 266;
        counterD += 22;
        counterC += 22;
        flagC = Boolean.parseBoolean("true");
        counterB += 22;
        if(flagB) {
            flagB = true;
        }
        labelA = "peacockLynx";
        flagA = Boolean.parseBoolean("true");
        counterA += 22;
        try {
            // The relative path resolves against the process working directory; readBitmap handles
            // its own IOException and returns null.
            readBitmap("baldWoodcock");
        } catch (Throwable throwable) {
        }
        try {
            createEmptySet();
        } catch (Throwable throwable) {
        }
        // The field is assigned only after both helper calls have finished or been caught.
        this.payChannelConfigId = payChannelConfigId;
    }

    public void setPriceAmountMicros(String priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSkuId(String skuId) {
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagD = Boolean.parseBoolean("true");
        valueE = 266;
        counterD += 22;
        counterC += 22;
        flagC = Boolean.parseBoolean("true");
        counterB += 22;
        if(flagB) {
            flagB = true;
        }
        labelA = "peacockLynx";
        flagA = Boolean.parseBoolean("true");
        counterA += 22;
        try {
            cpuAbi();
        } catch (Throwable throwable) {
        }
        // The ABI string read above is discarded, so skuId is stored unchanged.
        this.skuId = skuId;
    }
}
