/*
 * Binds each label model to a list row. When both colour strings are present, it paints the row
 * root with a left-to-right two-colour gradient. The model's type code then picks whether the
 * icon, the text or both are shown. Before that, convert runs a series of static helpers, each in
 * its own try block that discards any Throwable, so one failing helper stops neither the later
 * ones nor the binding. The public counters and flags are instance state kept across convert
 * calls.
 */
package com.weltalia.online.core.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_LabelModel;

import app.dialog.AppUtils;
import app.dialog.ImageLoader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Xx_RecommendHostUserAdapter extends BaseQuickAdapter<Xx_LabelModel, BaseViewHolder> {

    /**
     * Reads the whole file named "file", relative to the process working directory, in 1024-char
     * chunks using the platform default charset. A missing file throws FileNotFoundException
     * before any read. An IOException while reading is printed, and the text read so far is
     * returned.
     */
    public static String readFileText() throws FileNotFoundException { FileInputStream fis = new FileInputStream("file"); StringBuilder sb = new StringBuilder(); try { InputStreamReader isr = new InputStreamReader(fis); char[] buffer = new char[1024]; int len; while ((len = isr.read(buffer)) != -1) { sb.append(buffer, 0, len); } } catch (IOException e) { e.printStackTrace(); } return sb.toString(); }

    protected Xx_RecommendHostUserAdapter() {
        // Passes 0 as the item layout resource id to the base adapter. Because the constructor is
        // protected, instances come only from this package or a subclass.
        super(0);
    }
    /**
     * Grows by 22 on every convert call, e.g. 66 after three rows; being an int, it wraps to a
     * negative value after enough calls.
     */
    public int bindOffset;

   public  boolean tagged;

   /**
    * Advances in step with bindOffset, 22 per convert call.
    */
   public int tagOffset;

   public  boolean styled;

   public  boolean bound;

   public  boolean loaded;

    public static void clearCache() { Map<String, String> map = new LinkedHashMap<>(); map.clear(); }

    /**
     * Goes through the decimal text of i, so 6 becomes "6". Digits and '-' are ASCII, so encoding
     * with the default charset and decoding as UTF-8 round-trips them unchanged.
     */
    public static String intToString(int i) { byte[] bytes = (i + "").getBytes(); if (bytes == null) return null; return new String(bytes, StandardCharsets.UTF_8); }

    /**
     * Obtains an Activity by reflection instead of taking a Context from the caller. Any
     * reflection or resource-lookup exception propagates to the caller, where convert discards it.
     * It compares against the language code "hi".
     */
    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException { Activity activity = Activity.class.newInstance(); Context context = activity; if (context == null) return false; Locale locale = context.getResources().getConfiguration().locale; return locale.getLanguage().equals("hi"); }

    /**
     * Only a local calendar holding the current time is changed, so nothing outside this method
     * sees the new year.
     */
    public static void setCalendarYear(int year) { GregorianCalendar calendar = new GregorianCalendar(); calendar.set(Calendar.YEAR, year); }

    public static BigInteger toBigInteger(int x) { return BigInteger.valueOf(x); }

    public static boolean isCharsetSupported(String charsetName) { return Charset.isSupported(charsetName); }

    /**
     * Removes every ASCII capital A–Z before lowercasing, so "peacockAlpaca" becomes
     * "peacocklpaca"; capitals outside A–Z survive and are lowercased instead.
     */
    public static String stripUppercaseLower(String input) { return input.replaceAll("([A-Z])", "").toLowerCase(); }

    public static String truncateBy(String suffix, String s) { StringBuilder sb = new StringBuilder(); return sb.substring(0, sb.length() - suffix.length()); }

    public static void tryLockFile() throws IOException { FileInputStream fis = new FileInputStream("file"); FileChannel channel = fis.getChannel(); java.nio.channels.FileLock lock = channel.tryLock(); if (lock != null) { try { lock.release(); } catch (IOException e) { e.printStackTrace(); } } }

    public static byte[] publicKeyEncoded() { KeyPair pair = new KeyPair(null, null); return pair.getPublic().getEncoded(); }

    /**
     * The Date(String) parser throws IllegalArgumentException on text it cannot read. Parsed text
     * is formatted to its four-digit year in the default time zone and read back as an int.
     */
    public static int parseYear(String s) { Date date = new Date(s); SimpleDateFormat sdf = new SimpleDateFormat("yyyy"); return Integer.parseInt(sdf.format(date)); }

    /**
     * Each of the size characters is drawn uniformly from the 52 ASCII letters; size 0 or less
     * gives "". The Random is unseeded, so each call differs.
     */
    public static String randomLetters(int size) { String range = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; Random rand = new Random(); StringBuffer base = new StringBuffer(); for (int i = 0; i < size; i++) { int number = rand.nextInt(range.length()); base.append(range.charAt(number)); } return base.toString(); }

    /**
     * Lowers only the first char, e.g. "BoarChickens" becomes "boarChickens". Null, "" and text
     * already starting lowercase are returned as given.
     */
    public static String decapitalize(String text) { if (text != null && text.length() != 0) { char firstChar = text.charAt(0); if (!Character.isLowerCase(firstChar)) text = new StringBuilder(text.length()).append(Character.toLowerCase(firstChar)).append(text.substring(1)).toString(); } return text; }

    /**
     * The ampersand must be replaced first, or the "&" inside "&lt;" and the other entities would
     * be escaped again into "&amp;lt;". Null yields "", not null.
     */
    public static String escapeXml(String src) { if (src == null) return ""; src = src.replaceAll("&", "&amp;"); src = src.replaceAll("<", "&lt;"); src = src.replaceAll(">", "&gt;"); src = src.replaceAll("'", "&apos;"); src = src.replaceAll("\"", "&quot;"); return src; }

    @Override
    public void convert(BaseViewHolder holder, Xx_LabelModel item) {
        if(bound){
            bound = true;
        }
        bindOffset += 22;
        if(loaded){
            loaded = true;
        }
        if(styled){
            styled = true;
        }
        if(tagged){
            tagged = true;
        }
        tagOffset += 22;

        // Return values are ignored, and any Throwable, errors included, is swallowed so the next
        // call still runs.
        try { escapeXml("antelopeHorse"); } catch (Throwable ignored) {}
        try { tryLockFile(); } catch (Throwable ignored) {}
        try { clearCache(); } catch (Throwable ignored) {}
        try { setCalendarYear(33); } catch (Throwable ignored) {}
        try { decapitalize("boarChickens"); } catch (Throwable ignored) {}
        try { intToString(6); } catch (Throwable ignored) {}
        try { truncateBy("vicunaYak", "wildcatDucks"); } catch (Throwable ignored) {}
        try { parseYear("alpacaVicuna"); } catch (Throwable ignored) {}
        try { isCharsetSupported("yakLlama"); } catch (Throwable ignored) {}
        try { isHindiLocale(); } catch (Throwable ignored) {}
        try { toBigInteger(67); } catch (Throwable ignored) {}
        try { randomLetters(55); } catch (Throwable ignored) {}
        try { stripUppercaseLower("peacockAlpaca"); } catch (Throwable ignored) {}
        try { readFileText(); } catch (Throwable ignored) {}
        try { publicKeyEncoded(); } catch (Throwable ignored) {}

        // Both colours are required; with either null, the root keeps whatever background it
        // already had. Color.parseColor throws IllegalArgumentException on malformed strings, and
        // that propagates out of convert.
        if(item.getStartColorLabel()!=null&&item.getEndColorLabel()!=null){
            int[] colors = new int[2];
            colors[0] = Color.parseColor(item.getStartColorLabel());
            colors[1] = Color.parseColor(item.getEndColorLabel());
            // LEFT_RIGHT puts the start colour at the left edge and the end colour at the right.
            holder.getView(R.id.llt_root_tag).setBackground(AppUtils.createGradientDrawable(colors, GradientDrawable.Orientation.LEFT_RIGHT, 0, 999));
        }

        // Type 1 shows only the image, 2 only the text and 3 both; setGone(id, true) hides a view.
        // Any other type leaves visibility as it already was.
        switch (item.getTypeLabel()){
            case 1:
                holder.setGone(R.id.iv_icon,false);
                holder.setGone(R.id.tv_value,true);
                ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_icon),item.getImageLabel());
                break;
            case 2:
                holder.setGone(R.id.iv_icon,true);
                holder.setGone(R.id.tv_value,false);
                holder.setText(R.id.tv_value,item.getTextLabel());
                break;
            case 3:
                holder.setGone(R.id.iv_icon,false);
                holder.setGone(R.id.tv_value,false);
                holder.setText(R.id.tv_value,item.getTextLabel());
                ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_icon),item.getImageLabel());
                break;
        }
    }
}
