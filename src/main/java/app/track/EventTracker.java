/*
 * Times page loads and sends click, custom and load events through the shared ClickAgentApi
 * reporter. Classes are mapped to page codes with mapClassToPage. beginLoad opens or restarts a
 * pending record keyed by that page code, and endLoad turns it into an EventData with elapsed
 * times, sends it and drops the record. Click and custom events are built and sent at once, and
 * their page code and name fall back to the caller's class. All state is static and shared, and
 * the user fields from setUserInfo are stamped onto every event sent afterwards.
 */
package app.track;

import app.net.ClickAgentApi;
import app.util.StringUtils;

import com.pelriren.chat.data.EventData;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    private static final ClickAgentApi reporter = ClickAgentApi.getInstance();

    /**
     * Pending load records keyed by their event name, which is the page code for records made by
     * beginLoad; a second record with the same key replaces the first.
     */
    private static final Map<String, TrackEvent> pendingRecords = new HashMap<>();
    /**
     * Maps class names to page codes and is filled only by mapClassToPage; looking up an unmapped
     * class gives null.
     */
    private static final Map<String, String> pageCodeByClass = new HashMap<>();
    /**
     * Until setUserInfo is called, these are null and zero on every event sent.
     */
    private static String userId;
    private static long activeTime;
    private static long registerTime;

    public static void setUserInfo(String userId, long activeTime, long registerTime) {
        EventTracker.userId = userId;
        EventTracker.activeTime = activeTime;
        EventTracker.registerTime = registerTime;
    }

    /**
     * A repeated beginLoad for a pending page moves only its start time, so cost measures from the
     * latest begin while totalCost still measures from the first; the builder's non-blank fields
     * are merged in. A first beginLoad builds the record from the class mapping alone.
     */
    public static void beginLoad(Object object, TrackEvent.Builder builder) {
        String className = object.getClass().getName();
        String pageCode = pageCodeByClass.get(className);
        TrackEvent record = pendingRecords.get(pageCode);
        if (record != null) {
            record.setStartTime(System.currentTimeMillis());
            if (builder != null) {
                mergeFields(record, builder);
            }
        } else {
            long now = System.currentTimeMillis();
            registerRecord(object, new TrackEvent.Builder()
                    .setCategory("1")
                    .setType("load")
                    .setEvent(pageCode)
                    .setPgCode(pageCode)
                    .setPgName(className)
                    .setTotalStartTime(now)
                    .setStartTime(now));
        }
    }

    /**
     * If no record is pending for the page, nothing is sent. Example: begin at 1000 ms, begin
     * again at 1500 ms and end at 2000 ms give a cost of 500 and a totalCost of 1000. The record
     * is removed after sending, so a second endLoad sends nothing.
     */
    public static void endLoad(Object object, TrackEvent.Builder builder) {
        String className = object.getClass().getName();
        String pageCode = pageCodeByClass.get(className);
        TrackEvent record = pendingRecords.get(pageCode);
        if (record == null) {
            return;
        }
        if (builder != null) {
            mergeFields(record, builder);
        }
        long now = System.currentTimeMillis();
        EventData eventData = new EventData();
        eventData.setType("load");
        eventData.setEvent(pageCode);
        eventData.setPgName(className);
        eventData.setPgCode(record.getPgCode());
        eventData.setTag(record.getTag());
        eventData.setBizId(record.getBizId());
        eventData.setExtra(record.getExtra());
        eventData.setResp(record.getResp());
        eventData.setErr(record.getErr());
        eventData.setRemark(record.getRemark());
        eventData.setDt(System.currentTimeMillis());
        eventData.setCost(now - record.getStartTime());
        eventData.setTotalCost(now - record.getTotalStartTime());
        eventData.setUserId(userId);
        eventData.setActiveTime(activeTime);
        eventData.setRegisterTime(registerTime);
        reporter.sendEvent("1", eventData);
        pendingRecords.remove(pageCode);
    }

    /**
     * object must not be null, because its class supplies the fallback page code and name; the
     * event is sent at once and nothing is stored.
     */
    public static void reportClick(Object object, TrackEvent.Builder builder) {
        TrackEvent record = builder.build();
        String className = object.getClass().getName();
        String pageCode = pageCodeByClass.get(className);
        EventData eventData = new EventData();
        eventData.setType("click");
        eventData.setEvent(record.getEvent());
        eventData.setPgCode(StringUtils.isBlank(record.getPgCode()) ? pageCode : record.getPgCode());
        eventData.setPgName(StringUtils.isBlank(record.getPgName()) ? className : record.getPgName());
        eventData.setTag(record.getTag());
        eventData.setDt(System.currentTimeMillis());
        eventData.setBizId(record.getBizId());
        eventData.setExtra(record.getExtra());
        eventData.setResp(record.getResp());
        eventData.setErr(record.getErr());
        eventData.setRemark(record.getRemark());
        eventData.setUserId(userId);
        eventData.setActiveTime(activeTime);
        eventData.setRegisterTime(registerTime);
        reporter.sendEvent("1", eventData);
    }

    /**
     * With a null object both fallbacks are empty strings; with an unmapped class the fallback
     * page code is null.
     */
    public static void reportCustom(Object object, TrackEvent.Builder builder) {
        TrackEvent record = builder.build();
        String className = "";
        String pageCode = "";
        if (object != null) {
            className = object.getClass().getName();
            pageCode = pageCodeByClass.get(className);
        }
        EventData eventData = new EventData();
        eventData.setType("custom");
        eventData.setEvent(record.getEvent());
        eventData.setPgCode(StringUtils.isBlank(record.getPgCode()) ? pageCode : record.getPgCode());
        eventData.setPgName(StringUtils.isBlank(record.getPgName()) ? className : record.getPgName());
        eventData.setTag(record.getTag());
        eventData.setDt(System.currentTimeMillis());
        eventData.setBizId(record.getBizId());
        eventData.setExtra(record.getExtra());
        eventData.setResp(record.getResp());
        eventData.setErr(record.getErr());
        eventData.setRemark(record.getRemark());
        eventData.setUserId(userId);
        eventData.setActiveTime(activeTime);
        eventData.setRegisterTime(registerTime);
        reporter.sendEvent("1", eventData);
    }

    /**
     * A blank tag is replaced with the caller's class name before the record is stored under its
     * event name; nothing is sent until endLoad.
     */
    public static void registerRecord(Object object, TrackEvent.Builder builder) {
        TrackEvent record = builder.build();
        if (object != null && StringUtils.isBlank(record.getTag())) {
            record.setTag(object.getClass().getName());
        }
        pendingRecords.put(record.getEvent(), record);
    }

    /**
     * A load type only stores the record and sends nothing; any type other than these three is
     * ignored.
     */
    public static void dispatch(Object object, String type, TrackEvent.Builder builder) {
        if ("click".equals(type)) {
            reportClick(object, builder);
        } else if ("load".equals(type)) {
            registerRecord(object, builder);
        } else if ("custom".equals(type)) {
            reportCustom(object, builder);
        }
    }

    public static void mapClassToPage(String className, String pageCode) {
        pageCodeByClass.put(className, pageCode);
    }

    /**
     * Only non-blank values overwrite, so a merge never clears a field; tag, page code, page name
     * and event keep their values.
     */
    public static void mergeFields(TrackEvent record, TrackEvent.Builder builder) {
        TrackEvent source = builder.build();
        if (StringUtils.isNotBlank(source.getBizId())) {
            record.setBizId(source.getBizId());
        }
        if (StringUtils.isNotBlank(source.getResp())) {
            record.setResp(source.getResp());
        }
        if (StringUtils.isNotBlank(source.getExtra())) {
            record.setExtra(source.getExtra());
        }
        if (StringUtils.isNotBlank(source.getErr())) {
            record.setErr(source.getErr());
        }
        if (StringUtils.isNotBlank(source.getRemark())) {
            record.setRemark(source.getRemark());
        }
    }

    /**
     * Sends a caller-built event on channel 3 instead of 1, writing the user fields into the
     * passed object itself.
     */
    public static void onEventWeb(EventData eventData) {
        eventData.setUserId(userId);
        eventData.setActiveTime(activeTime);
        eventData.setRegisterTime(registerTime);
        reporter.sendEvent("3", eventData);
    }
}
