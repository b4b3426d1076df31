/*
 * Holds the fields of one tracked event and builds it with a chained Builder. Each builder setter
 * stores one field and returns the same builder, and build copies the fields into a new TrackEvent
 * through the builder's static accessors. The built event stays mutable: its start time and
 * several text fields can be changed afterwards, which the tracker relies on when it restarts or
 * merges a pending load.
 */
package app.track;

public class TrackEvent {

    private String tag;
    private String pgCode;
    private String pgName;
    private String bizId;
    private String resp;
    private String extra;
    private String err;
    private String event;
    private String remark;
    /**
     * Time of the latest begin of a load; totalStartTime keeps the first, so the two give the
     * per-attempt and overall durations.
     */
    private long startTime;
    private long totalStartTime;

    /**
     * Copies every kept field from the builder; fields never set stay null, or zero for the times.
     * The builder is not referenced afterwards, so later builder calls do not change this event.
     */
    private TrackEvent(Builder builder) {
        // category and type are read but not kept on the built event
        Builder.getCategory(builder);

        Builder.getType(builder);
        this.event = Builder.getEvent(builder);
        this.pgName = Builder.getPgName(builder);
        this.pgCode = Builder.getPgCode(builder);
        this.tag = Builder.getTag(builder);
        this.bizId = Builder.getBizId(builder);
        this.extra = Builder.getExtra(builder);
        this.resp = Builder.getResp(builder);
        this.err = Builder.getErr(builder);
        this.remark = Builder.getRemark(builder);
        this.startTime = Builder.getStartTime(builder);
        this.totalStartTime = Builder.getTotalStartTime(builder);
    }

    /**
     * The builder has no setters for resp or err, so a newly built event has both null; they can
     * only be set on the event itself. Calling a setter twice keeps the last value, and build can
     * be called more than once to get separate events.
     */
    public static class Builder {
        private String pgName;
        private String pgCode;
        private String tag;
        private String bizId;
        private String resp;
        private String extra;
        private String event;
        private long startTime;
        private String remark;
        private String err;
        private String type;
        private long totalStartTime;
        private String category;

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }
        public Builder setPgName(String pgName) {
            this.pgName = pgName;
            return this;
        }

        public Builder setPgCode(String pgCode) {
            this.pgCode = pgCode;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setBizId(String bizId) {
            this.bizId = bizId;
            return this;
        }

        public Builder setTotalStartTime(long totalStartTime) {
            this.totalStartTime = totalStartTime;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setEvent(String event) {
            this.event = event;
            return this;
        }

        /**
         * Same as setEvent.
         */
        public Builder setEventId(String event) {
            return setEvent(event);
        }

        /**
         * Same as setExtra: a value that goes with the event, e.g. the tab position.
         */
        public Builder setValue(String value) {
            return setExtra(value);
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public TrackEvent build() {
            return new TrackEvent(this);
        }

        /**
         * These static accessors let the TrackEvent constructor read the builder's private fields.
         */
        static String getType(Builder builder){ return builder.type; }

        static String getPgName(Builder builder){return builder.pgName;}

        static String getPgCode(Builder builder){return builder.pgCode;}

        static long getTotalStartTime(Builder builder) {return builder.totalStartTime;}

        static String getTag(Builder builder){return builder.tag;}

        static String getBizId(Builder builder){return builder.bizId;}

        static String getExtra(Builder builder){return builder.extra;}

        static String getEvent(Builder builder){return builder.event;}

        static long getStartTime(Builder builder){return builder.startTime;}

        static String getRemark(Builder builder){return builder.remark;}

        static String getErr(Builder builder){return builder.err;}

        static String getResp(Builder builder){return builder.resp;}

        static String getCategory(Builder builder) {return builder.category;}
    }


    public String getTag() {
        return tag;
    }

    public String getPgCode() {
        return pgCode;
    }

    public long getTotalStartTime() {
        return totalStartTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The tracker calls this when beginLoad repeats for a pending page, leaving totalStartTime
     * unchanged.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getPgName() {
        return pgName;
    }

    /**
     * These fields change after building only through these setters, for example when the tracker
     * merges a builder's non-blank values.
     */
    public void setResp(String resp) {
        this.resp = resp;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getErr() {
        return err;
    }

    public String getEvent() {
        return event;
    }

    public String getExtra() {
        return extra;
    }

    public String getBizId() {
        return bizId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    /**
     * The tracker sets this to the caller's class name when a registered record has a blank tag.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResp() {
        return resp;
    }
}
