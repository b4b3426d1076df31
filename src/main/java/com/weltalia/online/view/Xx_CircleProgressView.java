/*
 * A custom View that draws a circular progress ring: a full-circle track, then a clockwise arc
 * from twelve o'clock whose sweep in degrees is the progress value. init creates the shared stroke
 * Paint, onMeasure sets the diameter from the measured width, and onDraw reads the colour, width,
 * diameter and progress fields to lay out and draw both arcs. setProgress and setWidth change
 * those fields and call invalidate to redraw. The class also holds static helpers for networking,
 * formatting and parsing, and each lifecycle method calls some of them inside try blocks that
 * discard the result and ignore any Throwable.
 */
package com.weltalia.online.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.util.Logger;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.nio.channels.DatagramChannel;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_CircleProgressView extends View {

	public static final String TAG = Xx_CircleProgressView.class
			.getSimpleName();
	public Paint paint;

	/**
	 * Each map entry is written as key=value followed by '&', so {a=1, b=2} becomes "a=1&b=2" once
	 * the last '&' is dropped. The body is sent and the open connection is returned for the caller
	 * to read.
	 */
	public static HttpURLConnection openPostConnection(String url)
			throws IOException {
		Map<String, String> map = new HashMap<String, String>();
		URL mURL = new URL(url);
		HttpURLConnection conn = (HttpURLConnection) mURL.openConnection();
		conn.setRequestMethod("POST");
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(5000);
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.setUseCaches(false);
		conn.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded");
		conn.connect();
		DataOutputStream out = new DataOutputStream(conn.getOutputStream());
		StringBuilder arg = new StringBuilder();
		Set<Map.Entry<String, String>> entry = map.entrySet();
		for (Map.Entry<String, String> en : entry) {
			arg.append(en.getKey()).append("=").append(en.getValue())
					.append("&");
		}
		// The guard keeps deleteCharAt from throwing when there are no entries and the body is
		// empty.
		if (arg.length() > 0) {
			arg.deleteCharAt(arg.length() - 1);
		}
		out.writeBytes(arg.toString());
		out.flush();
		out.close();
		return conn;
	}

	/**
	 * Remainders of repeated division by 8 come out least significant first and are reversed at
	 * the end. For 64 they are 0, 0, 1, giving "100". An input of 0 gives an empty string.
	 */
	public static String toOctal(int number) {

		int rem;
		StringBuilder output = new StringBuilder();

		while (number != 0) {

			rem = number % 8;

			output.append(rem);

			number = number / 8;

		}

		return output.reverse().toString();
	}

	public static int listSize() {
		List<String> pagesList = new LinkedList<String>();
		int size = pagesList.size();
		return size;
	}

	/**
	 * For 3725 seconds this gives 1 hour, 3725 - 3600 = 125 seconds, which is 2 minutes, and 125 -
	 * 120 = 5 seconds, so "01:02:05". Zero or negative input returns all zeros.
	 */
	public static String formatDuration(long elapsedSeconds) {
		if (elapsedSeconds <= 0) {
			return "00:00:00";
		}

		// 算出  小时
		long hours = TimeUnit.SECONDS.toHours(elapsedSeconds);

		// 算出 分
		long minutes = TimeUnit.SECONDS
				.toMinutes(elapsedSeconds - TimeUnit.HOURS.toSeconds(hours));

		// 算出 秒
		long seconds = elapsedSeconds - TimeUnit.HOURS.toSeconds(hours)
				- TimeUnit.MINUTES.toSeconds(minutes);

		return String.format("%02d:%02d:%02d", hours, minutes, seconds);
	}

	/**
	 * The locale built from the three parts is named in the language of the device's default
	 * locale.
	 */
	public static String getLocaleName(String language, String country,
			String variant) {
		Locale inLocale = Locale.getDefault();
		if (inLocale == null) {
			return null;
		}
		Locale locale = new Locale(language, country, variant);
		return locale.getDisplayName(inLocale);
	}

	public static void initKeyPairGenerator(int integer)
			throws NoSuchAlgorithmException {
		KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
		SecureRandom random = new SecureRandom();
		if (keyPairGenerator == null) {
			return;
		}
		keyPairGenerator.initialize(integer, random);
	}

	/**
	 * PriorityQueue.remove throws NoSuchElementException when the queue is empty.
	 */
	public static Object removeHead() {
		PriorityQueue<Object> queue = new PriorityQueue<Object>();
		return queue.remove();
	}

	public static void closeDatagramChannel() throws IOException,
			IllegalAccessException, InstantiationException {
		DatagramChannel channel = DatagramChannel.class.newInstance();
		channel.close();
	}

	public static boolean isValidEmail(String str) {
		if (TextUtils.isEmpty(str))
			return false;
		Pattern pattern = Pattern
				.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
		Matcher matcher = pattern.matcher(str);
		return matcher.matches();
	}

	/**
	 * 0 K gives -459.67, and 273.15 K gives 491.67 - 459.67 = 32.
	 */
	public static double kelvinToFahrenheit(double k) {
		return k * 9.0 / 5.0 - 459.67;
	}

	/**
	 * Every non-loopback address is visited, and the last one whose text has no ':' is kept, since
	 * IPv6 text contains colons. It returns "" if none is found or an exception occurs.
	 */
	public static String getLocalIpv4Address() {
		String localip = "";
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						String ip = inetAddress.getHostAddress();
						boolean isIPv4 = ip.indexOf(":") == -1;
						if (isIPv4)
							localip = inetAddress.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return localip;
	}

	/**
	 * getHostName may do a reverse lookup, so this can block on each address.
	 */
	public static List<String> getHostNames() {
		List<String> names = new ArrayList<String>();
		Enumeration<NetworkInterface> netInterfaces = null;
		try {
			netInterfaces = NetworkInterface.getNetworkInterfaces();
			while (netInterfaces.hasMoreElements()) {
				NetworkInterface ni = netInterfaces.nextElement();
				Enumeration<InetAddress> ips = ni.getInetAddresses();
				while (ips.hasMoreElements()) {
					InetAddress ip = ips.nextElement();
					if (!ip.isLoopbackAddress())
						names.add(ip.getHostName().toString());
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return names;
	}

	public static ConcurrentHashMap<Object, Object> createCache(int size) {
		final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<Object, Object>(
				size);
		return cache;
	}

	/**
	 * The diameter is replaced by the measured width in onMeasure and by setWidth.
	 */
	public float diameter = 100; // 圆的直径
	/**
	 * This is the sweep angle in degrees: 90 draws a quarter ring and 360 a full one.
	 */
	public int progress = 0; // 进度条
	/**
	 * Colour 0 is fully transparent, so the track is invisible until this is set.
	 */
	public int trackColor = 0;// 轨道颜色
	public int progressColor = 0xffe9a14a;// 进度条颜色
	public int trackWidth = 8; // 轨道的宽
	public int progressWidth = 8; // 进度条的宽

	public Xx_CircleProgressView(Context paramContext) {
		super(paramContext);
		init(paramContext);
	}

	public Xx_CircleProgressView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		init(paramContext);
	}

	public Xx_CircleProgressView(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		init(paramContext);
	}

	/**
	 * All three constructors call this. The STROKE style makes drawArc draw outlines rather than
	 * filled wedges.
	 */
	public final void init(final Context context) {
		try {
			getHostNames();
		} catch (Throwable th) {
		}
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// These calls are isolated so that a failure in them never stops the ring being drawn.
		try {
			formatDuration(0);
		} catch (Throwable th) {
		}
		try {
			getLocaleName("vicunaGilt", "mustangPiglet", "alpacaYak");
		} catch (Throwable th) {
		}
		super.onDraw(canvas);

		paint.setColor(trackColor); // 设置 轨道 颜色
		paint.setStrokeWidth(trackWidth); // 设置 轨道 的宽

		int w = getMeasuredWidth(); // 获取 控件 的宽
		RectF oval = new RectF();
		// The box is centred horizontally and spans 10% to 90% of the diameter vertically. With w
		// = 200 and diameter = 200, the box is 0..200 by 20..180.
		oval.left = (w - diameter) / 2;
		oval.top = diameter * 0.1f;
		oval.right = ((w - diameter) / 2) + diameter;
		oval.bottom = diameter * 0.9f;
		// Trimming the width to match the height keeps the arc a circle. Here the 200x160 box
		// loses 20 on each side, giving 20..180, a 160x160 square.
		if (oval.right - oval.left > oval.bottom - oval.top) {
			float f = oval.right - oval.left - (oval.bottom - oval.top);
			f = f / 2;
			oval.left += f;
			oval.right -= f;
		}
		// Android angles run clockwise from three o'clock, so 270 starts the arc at twelve
		// o'clock.
		canvas.drawArc(oval, 270, 360, false, paint); // 画 轨道

		paint.setColor(progressColor); // 设置 进度条 颜色
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(progressWidth); // 设置 进度条 的宽
		canvas.drawArc(oval, 270, progress, false, paint); // 画 进度条
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			getLocalIpv4Address();
		} catch (Throwable th) {
		}
		try {
			createCache(79);
		} catch (Throwable th) {
		}
		try {
			openPostConnection("chickensPanther");
		} catch (Throwable th) {
		}
		try {
			listSize();
		} catch (Throwable th) {
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Only the width drives the size, so the view needs a height of at least 0.9 times its
		// width to show the whole ring.
		diameter = getMeasuredWidth(); // 直径等于 当前 控件 宽
		Logger.logVerbose(TAG,"-->onMeasure:"+diameter);
	}

	public void setProgress(float paramFloat) {
		try {
			isValidEmail("mustangGazelle");
		} catch (Throwable th) {
		}
		// The cast truncates toward zero, so 45.9 draws 45 degrees.
		progress = ((int) paramFloat);
		invalidate();
	}

	public void setWidth(float paramFloat) {
		try {
			removeHead();
		} catch (Throwable th) {
		}
		try {
			closeDatagramChannel();
		} catch (Throwable th) {
		}
		try {
			initKeyPairGenerator(1);
		} catch (Throwable th) {
		}
		try {
			kelvinToFahrenheit(0.0);
		} catch (Throwable th) {
		}
		try {
			toOctal(64);
		} catch (Throwable th) {
		}
		// The next measure pass overwrites this with the measured width, so the value holds only
		// until layout runs again.
		diameter = paramFloat;
		invalidate();
	}
}
