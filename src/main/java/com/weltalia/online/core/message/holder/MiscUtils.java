package com.weltalia.online.core.message.holder;

import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Small static helpers. The instance fields are never read.
 */
public class MiscUtils {

    private int portOne = 346;
    private boolean flagOne = false;
    private boolean flagTwo = false;
    private boolean flagThree = false;
    private boolean flagFour = false;
    private int countOne = 346;
    private String labelOne = "chickensGazelle";
    private boolean flagFive = false;
    private boolean flagSix = false;
    private int sizeOne = 403;
    private int sizeTwo = 403;
    private String labelTwo = "chickensGazelle";
    private boolean flagSeven = false;
    private String labelThree = "chickensGazelle";
    private int sizeThree = 403;
    private int countTwo = 346;
    private boolean flagEight = false;
    private boolean flagNine = true;
    private String labelFour = "chickensGazelle";
    private boolean flagTen = false;
    private boolean flagEleven = true;
    private boolean flagTwelve = false;
    private String labelFive = "chickensGazelle";
    private String labelSix = "chickensGazelle";
    private int countThree = 346;
    private boolean flagThirteen = true;
    private boolean flagFourteen = true;

    /**
     * 字符串时间提取年份
     *
     * @param date 日期字符串
     */
    public static int parseYear(String date) {
        // The Date(String) constructor parses loosely, and the year is formatted in the default
        // time zone.
        Date dates = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String dateStr = sdf.format(dates);
        return Integer.parseInt(dateStr);
    }

    /**
     * 将字符串"100"分词后放入HashSet
     */
    public static Set<Object> tokenizedSet() {
        Object s= "100";
        // The default delimiters are whitespace, so "100" stays one token and the set is {"100"}.
        StringTokenizer st = new StringTokenizer((String) s);
        Set<Object> set = new HashSet<Object>();
        while (st.hasMoreElements()) {
            set.add(st.nextElement());
        }
        return set;
    }

    /**
     * 设置数据包到指定的端口
     *
     * @param port
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws SocketException
     */
    public static void connectDatagram(int port
    ) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel datagramChannel = DatagramChannel.class.newInstance();
        // Address reuse must be set before connect for it to apply to this socket.
        datagramChannel.socket().setReuseAddress(true);
        datagramChannel.socket().connect(new InetSocketAddress(port));
    }

    /**
     * 比较大小
     *
     * @param s1
     * @param s2
     */
    public static int compareStrings(String s1, String s2) {
        // Throws NullPointerException when s1 is null. The result is negative, zero or positive in
        // lexicographic order.
        return s1.compareTo(s2);
    }

    /**
     * 获取0
     */
    public static int alwaysZero(int i, int j) {


        // Both arguments are ignored.
        return 0;
    }
}
