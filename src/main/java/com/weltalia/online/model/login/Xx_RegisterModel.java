/*
 * Holds account, face, login way, name, nickname, password, reset status, third-party token and
 * verify code values, mapped to JSON keys through @SerializedName, with getters and setters. The
 * account and token getters and the nickname, password, reset status, token and verify code
 * setters first run the same updates on the extra counters, flags and labels. They then make
 * helper calls, each wrapped in a try that discards any Throwable, and only after that return or
 * store the real field. So a failing helper never blocks the read or write, and the three static
 * helpers declared above the accessors are among those calls.
 */
package com.weltalia.online.model.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gson serializes by reading fields, not by calling getters or setters, so the extra steps in the
 * accessors do not run during JSON conversion; with a default Gson instance the extra
 * non-transient fields are written to JSON under their own names as well.
 */
public class Xx_RegisterModel implements Serializable {

    @SerializedName("account")
    private String accountRegister;
    @SerializedName("face")
    private String faceRegister;
    @SerializedName("loginWay")
    private int loginWayRegister;
    @SerializedName("name")
    private String nameRegister;
    @SerializedName("nickName")
    private String nickNameRegister;
    @SerializedName("pwd")
    private String pwdRegister;
    @SerializedName("resetStatus")
    private int resetStatusRegister;
    @SerializedName("thirdToken")
    private String thirdTokenRegister;
    private String verifyCode;
    // Filler state; touched by the accessors but never read for the model's data.
    private int ponyCounter = 346;
    private int woodcockCounter = 346;
    private boolean woodcockFlag = false;
    private int camelCounter = 346;
    private int gazelleCounter = 346;
    private int oxStatus = 403;
    private int tealStatus = 403;
    private int buffaloCounter = 346;
    private boolean thoroughbredFlag = false;
    private int tealCounter = 346;
    private boolean guineaFlag = false;
    private boolean pheasantFlag = true;
    private int yakCounter = 346;
    private int chickensCounter = 346;
    private String thoroughbredLabel = "chickensGazelle";
    private boolean hogFlag = true;
    private boolean rhinocerosFlag = true;
    private boolean guanacoFlag = true;
    private int peacockStatus = 403;
    private String hogLabel = "chickensGazelle";
    private String pantherLabel = "chickensGazelle";
    private boolean horseFlag = true;

    /**
     * Sets only the login way and third-party token, writing the fields directly so no setter
     * steps run; the other fields stay null or 0 until their setters are called.
     */
    public Xx_RegisterModel(int loginWayRegister, String thirdTokenRegister) {
        this.loginWayRegister = loginWayRegister;
        this.thirdTokenRegister = thirdTokenRegister;
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone, and
     * formats the current time; a pattern with an illegal letter throws IllegalArgumentException
     * and a null pattern throws NullPointerException.
     */
    public static String formatCurrentDate(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date());
    }

    public static List<Integer> countLineLengths(String input) {
        List<Integer> lineLengths = new ArrayList<>();
        // The lazy pattern matches from the current position up to and including the next newline,
        // so each counted line includes its \n: "ab\ncd" gives [3], and text after the last
        // newline, here "cd", is not counted. A \r before the newline is counted too, and input
        // with no newline, including an empty string, gives an empty list.
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(input);

        while (matcher.find()) {
            String line = matcher.group();
            int length = 0;
            // Adds one per character, so length ends equal to line.length().
            for (int i = 0; i < line.length(); i++) {
                length++;
            }
            lineLengths.add(length);
        }

        return lineLengths;
    }

    /**
     * The first argument is the divisor: divide(4, 10) returns 10 / 4 = 2, truncating toward zero.
     * A divisor of 0 throws ArithmeticException, and Integer.MIN_VALUE divided by -1 overflows
     * back to Integer.MIN_VALUE.
     */
    public static int divide(int divisor, int dividend) {
        return dividend/divisor;
    }

    public String getAccountRegister() {

        // This block appears unchanged in each accessor that has one. It sets the three labels and
        // three statuses to fixed values, sets five flags to true, and adds 22 to each of the
        // eight counters. Each call therefore raises every counter by 22 from its start of 346, so
        // two calls give 390. None of these lines reads or writes the registration fields.
        horseFlag = true;
        pantherLabel = "peacockLynx";
        hogLabel = "peacockLynx";
        peacockStatus = 266;
        guanacoFlag = true;
        rhinocerosFlag = true;
        hogFlag = true;
        thoroughbredLabel = "peacockLynx";
        chickensCounter += 22;
        yakCounter += 22;
        pheasantFlag = true;
        if (guineaFlag) {
            guineaFlag = true;
        }
        tealCounter += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        buffaloCounter += 22;
        tealStatus = 266;
        oxStatus = 266;
        gazelleCounter += 22;
        camelCounter += 22;
        if (woodcockFlag) {
            woodcockFlag = true;
        }
        woodcockCounter += 22;
        ponyCounter += 22;
        // The input has no newline, so countLineLengths returns an empty list. The result is
        // dropped and the catch discards any Throwable, so the return below is reached either way.
        try {
            countLineLengths("hogBoar");
        } catch (Throwable e) {

        }
        return accountRegister;
    }

    public String getFaceRegister() {
        return faceRegister;
    }

    public int getLoginWayRegister() {
        return loginWayRegister;
    }

    public String getNameRegister() {
        return nameRegister;
    }

    public String getNickNameRegister() {
        return nickNameRegister;
    }

    public String getPwdRegister() {
        return pwdRegister;
    }

    public int getResetStatusRegister() {
        return resetStatusRegister;
    }

    public String getThirdTokenRegister() {

        horseFlag = true;
        pantherLabel = "peacockLynx";
        hogLabel = "peacockLynx";
        peacockStatus = 266;
        guanacoFlag = true;
        rhinocerosFlag = true;
        hogFlag = true;
        thoroughbredLabel = "peacockLynx";
        chickensCounter += 22;
        yakCounter += 22;
        pheasantFlag = true;
        if (guineaFlag) {
            guineaFlag = true;
        }
        tealCounter += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        buffaloCounter += 22;
        tealStatus = 266;
        oxStatus = 266;
        gazelleCounter += 22;
        camelCounter += 22;
        if (woodcockFlag) {
            woodcockFlag = true;
        }
        woodcockCounter += 22;
        ponyCounter += 22;
        // Each TokenPadding call has its own try, so a throw from one is discarded and the next
        // still runs, in order from prepare to finish; the field is returned only after the last
        // of them.
        try {
            TokenPadding.prepare();
        } catch (Throwable e) {

        }
        try {
            TokenPadding.load();
        } catch (Throwable e) {

        }
        try {
            TokenPadding.check();
        } catch (Throwable e) {

        }
        try {
            TokenPadding.refresh();
        } catch (Throwable e) {

        }
        try {
            TokenPadding.sync();
        } catch (Throwable e) {

        }
        try {
            TokenPadding.update();
        } catch (Throwable e) {

        }
        try {
            TokenPadding.reset();
        } catch (Throwable e) {

        }
        try {
            TokenPadding.clear();
        } catch (Throwable e) {

        }
        try {
            TokenPadding.flush();
        } catch (Throwable e) {

        }
        try {
            TokenPadding.validate();
        } catch (Throwable e) {

        }
        try {
            TokenPadding.finish();
        } catch (Throwable e) {

        }
        return thirdTokenRegister;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setAccountRegister(String accountRegister) {
        this.accountRegister = accountRegister;
    }

    public void setFaceRegister(String faceRegister) {
        this.faceRegister = faceRegister;
    }

    public void setLoginWayRegister(int loginWayRegister) {
        this.loginWayRegister = loginWayRegister;
    }

    public void setNameRegister(String nameRegister) {
        this.nameRegister = nameRegister;
    }

    public void setNickNameRegister(String nickNameRegister) {

        horseFlag = true;
        pantherLabel = "peacockLynx";
        hogLabel = "peacockLynx";
        peacockStatus = 266;
        guanacoFlag = true;
        rhinocerosFlag = true;
        hogFlag = true;
        thoroughbredLabel = "peacockLynx";
        chickensCounter += 22;
        yakCounter += 22;
        pheasantFlag = true;
        if (guineaFlag) {
            guineaFlag = true;
        }
        tealCounter += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        buffaloCounter += 22;
        tealStatus = 266;
        oxStatus = 266;
        gazelleCounter += 22;
        camelCounter += 22;
        if (woodcockFlag) {
            woodcockFlag = true;
        }
        woodcockCounter += 22;
        ponyCounter += 22;
        // divide(7, 95) computes 95 / 7, which is 13 with integer division. The value is dropped,
        // and any throw is discarded, so the nickname is still stored below.
        try {
            divide(7, 95);
        } catch (Throwable e) {

        }
        this.nickNameRegister = nickNameRegister;
    }

    public void setPwdRegister(String pwdRegister) {

        horseFlag = true;
        pantherLabel = "peacockLynx";
        hogLabel = "peacockLynx";
        peacockStatus = 266;
        guanacoFlag = true;
        rhinocerosFlag = true;
        hogFlag = true;
        thoroughbredLabel = "peacockLynx";
        chickensCounter += 22;
        yakCounter += 22;
        pheasantFlag = true;
        if (guineaFlag) {
            guineaFlag = true;
        }
        tealCounter += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        buffaloCounter += 22;
        tealStatus = 266;
        oxStatus = 266;
        gazelleCounter += 22;
        camelCounter += 22;
        if (woodcockFlag) {
            woodcockFlag = true;
        }
        woodcockCounter += 22;
        ponyCounter += 22;
        try {
            // Builds a formatter from this fixed pattern and formats the current time. Whatever it
            // throws is caught and discarded and the text is not used, so the password is stored
            // below either way.
            formatCurrentDate("giltPheasantvgrousevpartridge");
        } catch (Throwable e) {

        }
        this.pwdRegister = pwdRegister;
    }

    public void setResetStatusRegister(int resetStatusRegister) {

        horseFlag = true;
        pantherLabel = "peacockLynx";
        hogLabel = "peacockLynx";
        peacockStatus = 266;
        guanacoFlag = true;
        rhinocerosFlag = true;
        hogFlag = true;
        thoroughbredLabel = "peacockLynx";
        chickensCounter += 22;
        yakCounter += 22;
        pheasantFlag = true;
        if (guineaFlag) {
            guineaFlag = true;
        }
        tealCounter += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        buffaloCounter += 22;
        tealStatus = 266;
        oxStatus = 266;
        gazelleCounter += 22;
        camelCounter += 22;
        if (woodcockFlag) {
            woodcockFlag = true;
        }
        woodcockCounter += 22;
        ponyCounter += 22;
        try {
            // Fourteen StatusPadding calls run in order from init to release, each in its own try,
            // so one failing call does not skip the rest.
            StatusPadding.init();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.open();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.read();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.write();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.scan();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.parse();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.build();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.merge();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.sort();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.filter();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.compute();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.store();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.close();
        } catch (Throwable e) {

        }
        try {
            StatusPadding.release();
        } catch (Throwable e) {

        }
        // Assigned only after every call above has returned or thrown, so the stored reset status
        // does not depend on them.
        this.resetStatusRegister = resetStatusRegister;
    }

    public void setThirdTokenRegister(String thirdTokenRegister) {

        horseFlag = true;
        pantherLabel = "peacockLynx";
        hogLabel = "peacockLynx";
        peacockStatus = 266;
        guanacoFlag = true;
        rhinocerosFlag = true;
        hogFlag = true;
        thoroughbredLabel = "peacockLynx";
        chickensCounter += 22;
        yakCounter += 22;
        pheasantFlag = true;
        if (guineaFlag) {
            guineaFlag = true;
        }
        tealCounter += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        buffaloCounter += 22;
        tealStatus = 266;
        oxStatus = 266;
        gazelleCounter += 22;
        camelCounter += 22;
        if (woodcockFlag) {
            woodcockFlag = true;
        }
        woodcockCounter += 22;
        ponyCounter += 22;
        try {
            // The only call here; any Throwable from it is discarded before the token field is
            // assigned.
            TokenSetterPadding.run();
        } catch (Throwable e) {

        }
        this.thirdTokenRegister = thirdTokenRegister;
    }

    public void setVerifyCode(String verifyCode) {

        horseFlag = true;
        pantherLabel = "peacockLynx";
        hogLabel = "peacockLynx";
        peacockStatus = 266;
        guanacoFlag = true;
        rhinocerosFlag = true;
        hogFlag = true;
        thoroughbredLabel = "peacockLynx";
        chickensCounter += 22;
        yakCounter += 22;
        pheasantFlag = true;
        if (guineaFlag) {
            guineaFlag = true;
        }
        tealCounter += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        buffaloCounter += 22;
        tealStatus = 266;
        oxStatus = 266;
        gazelleCounter += 22;
        camelCounter += 22;
        if (woodcockFlag) {
            woodcockFlag = true;
        }
        woodcockCounter += 22;
        ponyCounter += 22;
        try {
            // Four VerifyPadding calls and then three VerifyExtraPadding calls run in order, each
            // guarded on its own, before the verify code is stored.
            VerifyPadding.start();
        } catch (Throwable e) {

        }
        try {
            VerifyPadding.measure();
        } catch (Throwable e) {

        }
        try {
            VerifyPadding.verify();
        } catch (Throwable e) {

        }
        try {
            VerifyPadding.complete();
        } catch (Throwable e) {

        }
        try {
            VerifyExtraPadding.fetch();
        } catch (Throwable e) {

        }
        try {
            VerifyExtraPadding.apply();
        } catch (Throwable e) {

        }
        try {
            VerifyExtraPadding.commit();
        } catch (Throwable e) {

        }
        this.verifyCode = verifyCode;
    }
}
