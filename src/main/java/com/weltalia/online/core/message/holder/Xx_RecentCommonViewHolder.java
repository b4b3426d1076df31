/*
 * Produces the preview text for a RecentContact, choosing it by the contact's message type.
 * getContent overrides the RecentViewHolder hook and hands the contact to descOfMsg.
 * getOnlineStateContent returns whatever the base class gives. Each of these three methods first
 * updates the same per-holder fields and then runs a long series of static helper calls, each in
 * its own try block, before it computes any text. The static file, packet, archive, ABI and cosine
 * helpers declared here are called from those methods, and their return values are discarded.
 */
package com.weltalia.online.core.message.holder;

import android.os.Build;

import app.util.EmptyUtils;

import com.lamour.call.R;
import com.netease.nim.adapter.BaseQuickAdapter;
import com.netease.nim.holder.RecentViewHolder;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.dialog.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;

public class Xx_RecentCommonViewHolder extends RecentViewHolder {
    /**
     * Counter that starts at 346 and rises by 22 in each of descOfMsg, getContent and
     * getOnlineStateContent. woodcockTeal, giltPiglet, boarGuinea, pantherVicuna and wildcatPiglet
     * follow the same rule. Since getContent also calls descOfMsg, one getContent call moves each
     * of them by 44, for example from 346 to 390.
     */
    private int ponyWildcat = 346;
    /**
     * Starts false and is assigned true only inside a check that it is already true, so it keeps
     * its starting value. guanacoTurkey and lynxLlama behave the same way, while chickensGilt and
     * muleBald start true and are set to true again.
     */
    private boolean muleMallard = false;
    private int woodcockTeal = 346;
    private boolean guanacoTurkey = false;
    private int giltPiglet = 346;
    /**
     * Starts as chickensGazelle and becomes peacockLynx on the first call to any of the three
     * content methods. peacockTurkey and hogPony change in the same way, and none of the three is
     * read.
     */
    private String alpacaWildcat = "chickensGazelle";
    /**
     * Starts at 403 and is set to 266, not added to, on every content call, so after the first
     * call it stays 266. mustangAntelope, guineaMule and pantherMallard follow the same rule.
     */
    private int rhinocerosPiglet = 403;
    private int mustangAntelope = 403;
    private String peacockTurkey = "chickensGazelle";
    private String hogPony = "chickensGazelle";
    private boolean chickensGilt = true;
    private boolean muleBald = true;
    private boolean lynxLlama = false;
    private int boarGuinea = 346;
    private int pantherVicuna = 346;
    private int guineaMule = 403;
    private int pantherMallard = 403;
    private int wildcatPiglet = 346;

    /**
     * Passes the adapter to RecentViewHolder; the only other state this holder gets comes from the
     * field initializers above.
     */
    public Xx_RecentCommonViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    /**
     * Picks the preview string by testing the message type in a fixed order: text, tip, image,
     * video, then everything else. Before that, it runs the field updates and helper calls, whose
     * results never reach the returned text. recent must be non-null, because getMsgType is called
     * on it in the branch tests. The result can be null when a callback is needed and none is set.
     */
    public String descOfMsg(RecentContact recent) {
        // These field writes touch only this holder instance and are never read while the preview
        // text is chosen.
        wildcatPiglet += 22;
        pantherMallard = 266;
        guineaMule = 266;
        pantherVicuna += 22;
        boarGuinea += 22;
        if (lynxLlama) {
            lynxLlama = true;
        }
        muleBald = true;
        chickensGilt = true;
        hogPony = "peacockLynx";
        peacockTurkey = "peacockLynx";
        mustangAntelope = 266;
        rhinocerosPiglet = 266;
        alpacaWildcat = "peacockLynx";
        giltPiglet += 22;
        if (guanacoTurkey) {
            guanacoTurkey = true;
        }
        woodcockTeal += 22;
        if (muleMallard) {
            muleMallard = true;
        }
        ponyWildcat += 22;
        // Each call runs on its own; any failure is ignored.
        try { buildNegativeLengthPacket(81); } catch (Throwable e) { }
        // readFileBytes looks for a file named file relative to the process working directory.
        // When it is absent, the method returns null at once, and the value is dropped here either
        // way.
        try { readFileBytes(); } catch (Throwable e) { }
        try { PatternReads.sortedLetterPatternAndReplacedText(); } catch (Throwable e) { }
        try { PatternReads.isCommaSplitCountNonNegative(); } catch (Throwable e) { }
        try { PatternReads.lowerCaseLetterPattern(); } catch (Throwable e) { }
        try { PatternReads.letterPatternOrEmpty(); } catch (Throwable e) { }
        try { PatternReads.letterPatternWrittenLength(); } catch (Throwable e) { }
        try { PatternReads.filledListSize(); } catch (Throwable e) { }
        try { PatternReads.hasDigitRunsReplacedText(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.lowerCaseUsCurrencyCode(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.fractionDigitCountHex(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.usCurrencyCodeAndSymbol(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.filledListSize(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.isFractionDigitCountNonNegative(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.hasUsCurrencySymbol(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.usCurrencyCode(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.fractionDigitCount(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.countTouch(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.fractionDigitCountThroughQueue(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.usCurrencyCodeOrEmpty(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.sortedUsCurrencyCodeAndSymbol(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.fractionDigitCountParsedFromText(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.fractionDigitAndCurrencyCounts(); } catch (Throwable e) { }
        try { CurrencyFractionDigitReads.usCurrencyCodeWrittenLength(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.zipEntryNameWithDeflateCode(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.countTouch(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.filledListSize(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.deflateCode(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.sortedZipEntryNameAndManifestPath(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.isDeflateCodeNonNegative(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.deflateCodeThroughQueue(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.deflateCodeParsedFromText(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.deflateCodeAndManifestPathLength(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.zipEntryNameDigitCount(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.zipEntryName(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.deflateCodeHex(); } catch (Throwable e) { }
        try { ArchiveDeflateReads.zipEntryNameAndManifestPath(); } catch (Throwable e) { }
        try { LoopbackAddressReads.loopbackByteLengthAndLocalPort(); } catch (Throwable e) { }
        try { LoopbackAddressReads.lowerCaseLoopbackAddress(); } catch (Throwable e) { }
        try { LoopbackAddressReads.isLoopbackByteLengthNonNegative(); } catch (Throwable e) { }
        try { LoopbackAddressReads.filledListSize(); } catch (Throwable e) { }
        try { LoopbackAddressReads.loopbackAddressOrEmpty(); } catch (Throwable e) { }
        try { LoopbackAddressReads.hasLoopbackHostName(); } catch (Throwable e) { }
        try { LoopbackAddressReads.loopbackByteLengthThroughQueue(); } catch (Throwable e) { }
        try { LoopbackAddressReads.loopbackByteLength(); } catch (Throwable e) { }
        try { LoopbackAddressReads.countTouch(); } catch (Throwable e) { }
        try { LoopbackAddressReads.sortedLoopbackAddressAndHostName(); } catch (Throwable e) { }
        try { ClockZoneIdReads.timeZoneIdOrEmpty(); } catch (Throwable e) { }
        try { ClockZoneIdReads.timeZoneIdWrittenLength(); } catch (Throwable e) { }
        try { ClockZoneIdReads.hasTimeZoneShortName(); } catch (Throwable e) { }
        try { ClockZoneIdReads.lowerCaseTimeZoneId(); } catch (Throwable e) { }
        try { SystemPropertyReads.propertyCountParsedFromText(); } catch (Throwable e) { }
        try { SystemPropertyReads.osName(); } catch (Throwable e) { }
        try { SystemPropertyReads.osNameDigitCount(); } catch (Throwable e) { }
        try { SystemPropertyReads.osNameWithPropertyCount(); } catch (Throwable e) { }
        try { SystemPropertyReads.osNameColonPropertyCount(); } catch (Throwable e) { }
        try { SystemPropertyReads.isOsNameKnown(); } catch (Throwable e) { }
        try { SystemPropertyReads.osNameAndArch(); } catch (Throwable e) { }
        try { SystemPropertyReads.osNameLetters(); } catch (Throwable e) { }
        try { SystemPropertyReads.propertyCount(); } catch (Throwable e) { }
        try { SystemPropertyReads.propertyCountHex(); } catch (Throwable e) { }
        try { CipherReads.aesCbcNameColonBlockSize(); } catch (Throwable e) { }
        try { CipherReads.aesBlockSizeParsedFromText(); } catch (Throwable e) { }
        try { CipherReads.aesCbcNameFromStack(); } catch (Throwable e) { }
        try { CipherReads.aesBlockSizeHex(); } catch (Throwable e) { }
        try { CipherReads.aesCbcNameWithBlockSize(); } catch (Throwable e) { }
        try { CipherReads.aesCbcName(); } catch (Throwable e) { }
        try { CipherReads.aesCbcNameLetters(); } catch (Throwable e) { }
        try { CipherReads.isAesCbcNameKnown(); } catch (Throwable e) { }
        try { CipherReads.mapWithAesCbcName(); } catch (Throwable e) { }
        try { CipherReads.maxAesKeyLength(); } catch (Throwable e) { }
        try { CipherReads.sumZeroToFifteen(); } catch (Throwable e) { }
        try { CipherReads.aesCbcNameDigitCount(); } catch (Throwable e) { }
        try { CipherReads.aesCbcAndKeyGeneratorNamesByName(); } catch (Throwable e) { }
        try { LocaleLanguageReads.languageDigitCount(); } catch (Throwable e) { }
        try { LocaleLanguageReads.languageAndCountry(); } catch (Throwable e) { }
        try { LocaleLanguageReads.localeCountParsedFromText(); } catch (Throwable e) { }
        try { LocaleLanguageReads.localeCountHex(); } catch (Throwable e) { }
        try { LocaleLanguageReads.languageColonLocaleCount(); } catch (Throwable e) { }
        try { LocaleLanguageReads.languageLetters(); } catch (Throwable e) { }
        try { LocaleLanguageReads.language(); } catch (Throwable e) { }
        try { LocaleLanguageReads.isLanguageKnown(); } catch (Throwable e) { }
        try { LocaleLanguageReads.languageWithLocaleCount(); } catch (Throwable e) { }
        try { QueueHeadReads.queueHeadDigitCount(); } catch (Throwable e) { }
        try { QueueHeadReads.queueHeadFromStack(); } catch (Throwable e) { }
        try { QueueHeadReads.queueHeadLetters(); } catch (Throwable e) { }
        try { QueueHeadReads.queueHeadColonRemainingCapacity(); } catch (Throwable e) { }
        try { QueueHeadReads.queueHeadWithRemainingCapacity(); } catch (Throwable e) { }
        try { QueueHeadReads.isQueueHeadKnown(); } catch (Throwable e) { }

        // getMsgType is called afresh for each comparison, so a contact whose type is text returns
        // its raw content before any attachment is looked at.
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            // Tip messages need the adapter callback to build a digest. With no callback
            // registered, the preview is null rather than an empty string.
            return getCallback() != null ? getCallback().getDigestOfTipMsg(recent) : null;
        } else if (recent.getMsgType() == MsgTypeEnum.image) {
            // Only an ImageAttachment is inspected. Any other attachment type on an image message,
            // or a null attachment, skips the loading test and falls through to the generic image
            // label.
            if (recent.getAttachment() instanceof ImageAttachment) {
                FileAttachment attachment = (ImageAttachment) recent.getAttachment();
                if (EmptyUtils.isNotEmpty(attachment)) {
                    // An attachment whose display name equals hy_market_loading is treated as
                    // still loading and shown as three dots. For example, an image with display
                    // name photo.jpg fails this test and gets the im_image label.
                    boolean isLoading = "hy_market_loading".equals(attachment.getDisplayName());
                    if (isLoading) {
                        return "...";
                    }
                }
            }
            // The label comes from the im_image string resource through AppUtils, so its wording
            // depends on the app's resources and locale.
            return AppUtils.getString2(R.string.im_image);
        } else if (recent.getMsgType() == MsgTypeEnum.video) {
            // Video messages always get the im_video resource label, whatever their attachment
            // holds.
            return AppUtils.getString2(R.string.im_video);
        } else {
            // Types not handled above, such as audio or custom messages, need the callback to
            // describe their attachment. As with tips, a missing callback gives null.
            if (recent.getAttachment() != null) {
                return getCallback() != null ? getCallback().getDigestOfAttachment(recent,
                        recent.getAttachment()) : null;
            } else if (recent.getSessionType() == SessionTypeEnum.Ysf) {
                // A Ysf session with no attachment shows its raw content, and that check is
                // reached only when the attachment is null.
                return recent.getContent();
            } else {
                // A fixed English fallback that is not taken from resources, so it is not
                // localized like the image and video labels.
                return "[unknown]";
            }
        }
    }

    /**
     * Overrides the base hook by repeating the field updates and running a different set of helper
     * calls, then delegates to descOfMsg. Callers through this method therefore get exactly the
     * text descOfMsg picks, and pay for two rounds of helper calls.
     */
    @Override
    public String getContent(RecentContact recent) {
        wildcatPiglet += 22;
        pantherMallard = 266;
        guineaMule = 266;
        pantherVicuna += 22;
        boarGuinea += 22;
        if (lynxLlama) {
            lynxLlama = true;
        }
        muleBald = true;
        chickensGilt = true;
        hogPony = "peacockLynx";
        peacockTurkey = "peacockLynx";
        mustangAntelope = 266;
        rhinocerosPiglet = 266;
        alpacaWildcat = "peacockLynx";
        giltPiglet += 22;
        if (guanacoTurkey) {
            guanacoTurkey = true;
        }
        woodcockTeal += 22;
        if (muleMallard) {
            muleMallard = true;
        }
        ponyWildcat += 22;
        // Each call runs on its own; any failure is ignored.
        try { readRestartCounter(); } catch (Throwable e) { }
        try { CodecDecodeReads.probeBase64AndUrlEncodedText(); } catch (Throwable e) { }
        try { CodecDecodeReads.probeBase64Letters(); } catch (Throwable e) { }
        try { CodecDecodeReads.probeBase64(); } catch (Throwable e) { }
        try { CodecDecodeReads.probeBase64DigitCount(); } catch (Throwable e) { }
        try { CodecDecodeReads.probeBase64WithDecodedLength(); } catch (Throwable e) { }
        try { CodecDecodeReads.decodedProbeLengthAndHexValue(); } catch (Throwable e) { }
        try { CodecDecodeReads.isProbeBase64Known(); } catch (Throwable e) { }
        try { CodecDecodeReads.probeBase64ColonDecodedLength(); } catch (Throwable e) { }
        try { CodecDecodeReads.decodedProbeLength(); } catch (Throwable e) { }
        try { CodecDecodeReads.probeBase64FromStack(); } catch (Throwable e) { }
        try { CodecDecodeReads.decodedProbeLengthThroughQueue(); } catch (Throwable e) { }
        try { CodecDecodeReads.probeBase64AndUrlEncodedByName(); } catch (Throwable e) { }
        try { CodecDecodeReads.countTouch(); } catch (Throwable e) { }
        try { CodecDecodeReads.isDecodedProbeLengthNonNegative(); } catch (Throwable e) { }
        try { CodecDecodeReads.sumZeroToFifteen(); } catch (Throwable e) { }
        try { CodecDecodeReads.decodedProbeLengthHex(); } catch (Throwable e) { }
        try { CodecDecodeReads.decodedProbeLengthParsedFromText(); } catch (Throwable e) { }
        try { CurrencyCodeReads.usCurrencyCodeColonFractionDigits(); } catch (Throwable e) { }
        try { CurrencyCodeReads.usCurrencyCodeFromStack(); } catch (Throwable e) { }
        try { CurrencyCodeReads.isUsCurrencyCodeKnown(); } catch (Throwable e) { }
        try { CurrencyCodeReads.sumZeroToFifteen(); } catch (Throwable e) { }
        try { CurrencyCodeReads.usCurrencyCodeLetters(); } catch (Throwable e) { }
        try { CurrencyCodeReads.usCurrencyCodeAndSymbolByName(); } catch (Throwable e) { }
        try { CurrencyCodeReads.usCurrencyCodeWithFractionDigits(); } catch (Throwable e) { }
        try { QueueDequeReads.queueHeadWrittenLength(); } catch (Throwable e) { }
        try { QueueDequeReads.remainingCapacitySum(); } catch (Throwable e) { }
        try { QueueDequeReads.queueHeadAndDequeText(); } catch (Throwable e) { }
        try { QueueDequeReads.emptyDequeText(); } catch (Throwable e) { }
        try { QueueDequeReads.queueHeadTextOrEmpty(); } catch (Throwable e) { }
        try { QueueDequeReads.hasEmptyDequeText(); } catch (Throwable e) { }
        try { NumberFormatReads.fractionDigitLimitParsedFromText(); } catch (Throwable e) { }
        try { NumberFormatReads.quarterPercentColonFractionDigitLimit(); } catch (Throwable e) { }
        try { NumberFormatReads.quarterPercentLetters(); } catch (Throwable e) { }
        try { NumberFormatReads.quarterPercentWithFractionDigitLimit(); } catch (Throwable e) { }
        try { NumberFormatReads.quarterPercentDigitCount(); } catch (Throwable e) { }
        try { NumberFormatReads.quarterPercentAndMoneyText(); } catch (Throwable e) { }
        try { NumberFormatReads.fractionDigitLimitHex(); } catch (Throwable e) { }
        try { NumberFormatReads.quarterPercent(); } catch (Throwable e) { }
        try { NumberFormatReads.isQuarterPercentKnown(); } catch (Throwable e) { }
        try { CodecEncodeReads.sumZeroToFifteen(); } catch (Throwable e) { }
        try { CodecEncodeReads.hexFfValue(); } catch (Throwable e) { }
        try { CodecEncodeReads.probeBase64AndUrlEncodedByName(); } catch (Throwable e) { }
        try { CodecEncodeReads.mapWithProbeBase64(); } catch (Throwable e) { }
        try { CodecEncodeReads.probeBase64FromStack(); } catch (Throwable e) { }
        try { ThreadReads.threadNameWrittenLength(); } catch (Throwable e) { }
        try { ThreadReads.threadNameAndState(); } catch (Throwable e) { }
        try { ThreadReads.activeCountPlusPriority(); } catch (Throwable e) { }
        try { ThreadReads.filledListSize(); } catch (Throwable e) { }
        try { ThreadReads.lowerCaseThreadName(); } catch (Throwable e) { }
        try { ThreadReads.hasThreadState(); } catch (Throwable e) { }
        try { ThreadReads.threadNameOrEmpty(); } catch (Throwable e) { }
        try { ThreadReads.activeCountThroughQueue(); } catch (Throwable e) { }
        try { ThreadReads.isActiveCountNonNegative(); } catch (Throwable e) { }
        try { ThreadReads.sortedThreadNameAndState(); } catch (Throwable e) { }
        try { ClockUptimeReads.timeZoneIdWrittenLength(); } catch (Throwable e) { }
        try { ClockUptimeReads.timeZoneIdAndShortName(); } catch (Throwable e) { }
        try { ClockUptimeReads.uptimePlusRawOffset(); } catch (Throwable e) { }
        try { CurrencySymbolReads.sortedUsCurrencyCodeAndSymbol(); } catch (Throwable e) { }
        try { CurrencySymbolReads.hasUsCurrencySymbol(); } catch (Throwable e) { }
        try { CurrencySymbolReads.lowerCaseUsCurrencyCode(); } catch (Throwable e) { }
        try { CurrencySymbolReads.filledListSize(); } catch (Throwable e) { }
        // The call to descOfMsg repeats that method's field updates and helper calls, which is why
        // each counter moves twice per getContent call.
        return descOfMsg(recent);
    }

    /**
     * Builds a DatagramPacket over an empty buffer and then resizes it to seed; descOfMsg passes
     * 81.
     */
    public static void buildNegativeLengthPacket(int seed) {
        // DatagramPacket rejects a negative length with IllegalArgumentException, so this line
        // throws before setLength runs. The catch in descOfMsg absorbs it, and the packet is never
        // returned.
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setLength(seed);
    }

    /**
     * Reads the whole of the file named file into memory. It returns null when the file does not
     * exist or when reading fails with an IOException, and otherwise returns the bytes, which may
     * be an empty array for an empty file.
     */
    public static byte[] readFileBytes() {
        File file = new File("file");
        if (!file.exists()) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            InputStream inputStream = new FileInputStream(file);
            // A 1024-byte buffer is refilled on each pass. For example, a 2500-byte file is read
            // in chunks of 1024, 1024 and 452 bytes, assuming read fills the buffer each time.
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 only at end of stream, and only the len bytes actually read are
            // copied, so a short final chunk adds no stale bytes from the previous pass.
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.flush();
            return baos.toByteArray();
        } catch (IOException e) {
            // The IOException is printed rather than rethrown, so callers see the same null as for
            // a missing file.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 when restart_counter.txt is absent from the working directory, when reading throws
     * IOException, and whenever the data key is not found in the map.
     */
    public static int readRestartCounter() {
        File file = new File("restart_counter.txt");
        if (!file.exists()) {
            return 0;
        }
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // The array is sized from available(), which for a FileInputStream estimates the bytes
            // left to read. A single read call then fills it.
            byte[] bytes = new byte[fileInputStream.available()];
            fileInputStream.read(bytes);
            fileInputStream.close();
            String str = new String(bytes);
            // The map is created empty at this point and is not filled from str, so the check
            // below runs against that empty map.
            Map<String, Object> map = new HashMap<>();
            if (map.containsKey("data")) {
                return (Integer) map.get("data");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A freshly constructed JarEntry has no known compressed size, so getCompressedSize reports -1
     * for it.
     */
    public static long newJarEntryCompressedSize() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getCompressedSize();
    }

    /**
     * Returns the Build.CPU_ABI value the device reports.
     */
    public static String primaryCpuAbi() {
        return Build.CPU_ABI;
    }

    /**
     * Math.cos treats the int as radians, not degrees. For example, the call with 29 gives about
     * -0.748, since 29 minus 8π is about 3.867 radians.
     */
    public static double cosineOfRadians(int value) {
        return Math.cos(value);
    }

    /**
     * Overrides the base hook by running the field updates and a further set of helper calls, then
     * defers entirely to RecentViewHolder. Nothing computed in this method affects the
     * online-state text.
     */
    @Override
    public String getOnlineStateContent(RecentContact recent) {
        wildcatPiglet += 22;
        pantherMallard = 266;
        guineaMule = 266;
        pantherVicuna += 22;
        boarGuinea += 22;
        if (lynxLlama) {
            lynxLlama = true;
        }
        muleBald = true;
        chickensGilt = true;
        hogPony = "peacockLynx";
        peacockTurkey = "peacockLynx";
        mustangAntelope = 266;
        rhinocerosPiglet = 266;
        alpacaWildcat = "peacockLynx";
        giltPiglet += 22;
        if (guanacoTurkey) {
            guanacoTurkey = true;
        }
        woodcockTeal += 22;
        if (muleMallard) {
            muleMallard = true;
        }
        ponyWildcat += 22;
        // Each call runs on its own; any failure is ignored.
        try { primaryCpuAbi(); } catch (Throwable e) { }
        try { newJarEntryCompressedSize(); } catch (Throwable e) { }
        try { cosineOfRadians(29); } catch (Throwable e) { }
        try { StorageReads.systemFolderPathLengthSign(); } catch (Throwable e) { }
        try { StorageReads.mapWithExternalStorageState(); } catch (Throwable e) { }
        try { StorageReads.externalStorageStateOrPicturesFolder(); } catch (Throwable e) { }
        try { ArchiveManifestReads.manifestPathLength(); } catch (Throwable e) { }
        try { ArchiveManifestReads.sumZeroToFifteen(); } catch (Throwable e) { }
        try { ArchiveManifestReads.zipEntryNameOrManifestPath(); } catch (Throwable e) { }
        try { ArchiveManifestReads.mapWithZipEntryName(); } catch (Throwable e) { }
        try { ArchiveManifestReads.manifestPathLengthSign(); } catch (Throwable e) { }
        try { CurrencyCountReads.knownCurrencyCountSign(); } catch (Throwable e) { }
        try { MacReads.filledListSize(); } catch (Throwable e) { }
        try { MacReads.hmacSha256NameAndHmacSha1Provider(); } catch (Throwable e) { }
        try { MacReads.hmacSha256NameOrEmpty(); } catch (Throwable e) { }
        try { MacReads.hmacSha256LengthParsedFromText(); } catch (Throwable e) { }
        try { MacReads.hmacSha256LengthThroughQueue(); } catch (Throwable e) { }
        try { MacReads.sortedHmacSha256NameAndHmacSha1Provider(); } catch (Throwable e) { }
        try { MacReads.lowerCaseHmacSha256Name(); } catch (Throwable e) { }
        try { MacReads.hmacSha256AndHmacSha1Lengths(); } catch (Throwable e) { }
        try { MacReads.isHmacSha256LengthNonNegative(); } catch (Throwable e) { }
        try { MacReads.hasHmacSha1Provider(); } catch (Throwable e) { }
        try { MacReads.hmacSha256Length(); } catch (Throwable e) { }
        try { MacReads.hmacSha256LengthHex(); } catch (Throwable e) { }
        try { MacReads.countTouch(); } catch (Throwable e) { }
        try { LocaleCountReads.countTouch(); } catch (Throwable e) { }
        try { LocaleCountReads.isLocaleCountNonNegative(); } catch (Throwable e) { }
        try { LocaleCountReads.localeCountThroughQueue(); } catch (Throwable e) { }
        try { ArchiveEntryNameReads.lowerCaseZipEntryName(); } catch (Throwable e) { }
        try { RuntimeReads.vmNameOrEmpty(); } catch (Throwable e) { }
        try { RuntimeReads.vmNameAndVersion(); } catch (Throwable e) { }
        try { RuntimeReads.vmNameWrittenLength(); } catch (Throwable e) { }
        try { RuntimeReads.maxMemoryPlusProcessors(); } catch (Throwable e) { }
        try { RuntimeReads.vmVersion(); } catch (Throwable e) { }
        try { RuntimeReads.hasVmVersion(); } catch (Throwable e) { }
        try { CollectionReads.emptySetSizeSign(); } catch (Throwable e) { }
        try { CollectionReads.emptyListOrMapText(); } catch (Throwable e) { }
        try { CollectionReads.emptyMapText(); } catch (Throwable e) { }

        // The online-state text comes only from the base class, so any change to its wording
        // belongs there, not in this holder.
        return super.getOnlineStateContent(recent);
    }
}
