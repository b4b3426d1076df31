package com.netease.nim.entity;

import java.io.Serializable;

public class TipModel implements Serializable {
    private String desc;
    private String msg;

    public String getDesc() {
        return desc;
    }

    public String getMsg() {
        return msg;
    }
}
