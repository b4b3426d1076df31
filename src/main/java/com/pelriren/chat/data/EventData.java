package com.pelriren.chat.data;

/**
 * One tracking event as it is posted to the click-agent endpoint; the web page may send its own
 * fields in the same shape.
 */
public class EventData {
    private String type;
    private String event;
    private String pgName;
    private String pgCode;
    private String tag;
    private String bizId;
    private String extra;
    private String resp;
    private String err;
    private String remark;
    private long dt;
    private long cost;
    private long totalCost;
    private String userId;
    private long activeTime;
    private long registerTime;

    public void setType(String type) {
        this.type = type;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public void setPgCode(String pgCode) {
        this.pgCode = pgCode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setResp(String resp) {
        this.resp = resp;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDt(long dt) {
        this.dt = dt;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public void setTotalCost(long totalCost) {
        this.totalCost = totalCost;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }
}
