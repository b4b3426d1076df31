package com.pelriren.chat.model;

import okhttp3.Request;

/**
 * Public fields describing one request: payload, target URL, file flag, the key, timestamp, nonce
 * and signature strings, and the Request object.
 */
public class RequestModel {
        public String  data;
        public boolean isFile;//是否是文件
        public String  url;
        public String  key;
        public String timestamp;
        public String nonce;
        public String signature;
        public Request request;

}
