package com.weltalia.online.model.list;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Message digest reads. Each call is quick and opens no file or connection.
 */
public final class MessageDigestReads {

    /**
     * Pushes the provider of SHA-256 on a new stack and peeks at it.
     */
    public static String sha256ProviderFromStack() throws GeneralSecurityException {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(MessageDigest.getInstance("SHA-256").getProvider().getName()));
        return stack.peek();
    }
}
