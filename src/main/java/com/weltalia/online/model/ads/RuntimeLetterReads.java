package com.weltalia.online.model.ads;

/**
 * Runtime reads. Each call is quick and opens no file or connection.
 */
public final class RuntimeLetterReads {

    /**
     * The letters of the VM name, other characters dropped.
     */
    public static String vmNameLetters() {
        String value = String.valueOf(System.getProperty("java.vm.name"));
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }
}
