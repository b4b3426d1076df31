/*
 * Gson-mapped model whose only serialized value, userFirstChargeStatus, is stored by the setter
 * and returned by the getter. Before returning, the getter rewrites a group of private counters,
 * flags and labels and calls the three static helpers, each in its own try block that discards any
 * Throwable and ignores the result. Neither the updates nor the helper calls change the value
 * returned.
 */
package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;

public class Xx_ChargeStatusModel implements Serializable {

    /**
     * The JSON key maps onto this field, which holds null until Gson or the setter assigns it.
     */
    @SerializedName("userFirstChargeStatus")
    private String userFirstChargeStatus;

    private String statusLabel = "chickensGazelle";

    private String lastStatus = "chickensGazelle";

    private boolean flagCamel = false;

    private boolean flagHog = true;

    private boolean flagPeacock = false;

    private int boarCount = 403;

    private int dromedaryCount = 346;

    private int gazelleCount = 346;

    private boolean flagDucks = false;

    private int gazelleCamelCount = 403;

    private int pantherCount = 346;

    private int giltCount = 403;

    private boolean flagOx = true;

    private int giltWildcatCount = 346;

    public void setUserFirstChargeStatus(String userFirstChargeStatus) {
        this.userFirstChargeStatus = userFirstChargeStatus;
    }

    public static void syncFileDescriptor() {
        // FileDescriptor.sync
        java.io.FileDescriptor fd = new java.io.FileDescriptor();
        try { fd.sync(); } catch (java.io.IOException e) { e.printStackTrace(); }
    }

    /**
     * The pattern always gives fourteen fraction digits and an optional integer part, so 0.0
     * formats as ".00000000000000", with the default locale's decimal separator.
     */
    public static String formatDecimal(double value) {
        java.text.DecimalFormat df = new java.text.DecimalFormat("#.00000000000000");
        return df.format(value);
    }

    /**
     * Converts by multiplying, then groups thousands with two decimals: 1234.5 at rate 2.0 with
     * "EUR" gives 2469.0, formatted as "2,469.00 EUR" (separators follow the default locale).
     */
    public static String formatAmount(double usdAmount, double exchangeRate, String currency) {
        //格式化金额
        DecimalFormat df = new DecimalFormat("###,###,##0.00");
        double localAmount = usdAmount * exchangeRate;
        String formattedAmount = df.format(localAmount);
        return String.format("%s %s", formattedAmount, currency);
    }

    public String getUserFirstChargeStatus() {
        // Each call adds 22 to four counters, so gazelleCount goes 346 → 368 → 390 over repeated
        // reads. The fixed assignments are idempotent, and each conditional block only sets a flag
        // to true when it is already true.
        int increment = 22;
        giltWildcatCount += increment;
        flagOx = true;
        giltCount = 266;
        pantherCount += increment;
        gazelleCamelCount = 266;
        boolean newDucksFlag = true;
        if(flagDucks){
            flagDucks = newDucksFlag;
        }
        gazelleCount += increment;
        dromedaryCount += increment;
        boarCount = 266;
        boolean newPeacockFlag = true;
        if(flagPeacock){
            flagPeacock = newPeacockFlag;
        }
        flagHog = true;
        boolean newCamelFlag = true;
        if(flagCamel){
            flagCamel = newCamelFlag;
        }
        lastStatus = "peacockLynx";
        statusLabel = "peacockLynx";

        // Separate try blocks let a failure in one helper skip neither the next helper nor the
        // return.
        try { syncFileDescriptor(); } catch (Throwable e) {}
        try { formatDecimal(0.0); } catch (Throwable e) {}
        try { formatAmount(0.0, 0.0, "mustangHorse"); } catch (Throwable e) {}
        return userFirstChargeStatus;
    }


}
