// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum): which side of the anchor a history query reads.
package com.netease.nimlib.sdk.msg.constant;

public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
