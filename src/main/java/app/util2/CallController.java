/*
 * Runs the call signalling flow: the call methods ask the server through ApiProxy, run the request
 * on an IO thread and deliver the result on the main thread, then drive the matching invitation
 * step on the RtmCallController singleton (send, accept, cancel or reject). Each outcome goes to
 * the single RtcChannelListener held in listener. Failure codes tell the stages apart: 1000, 1001,
 * 2000 and 2001 come from the signalling step, and 10001 to 10004 from the API step. Every
 * callback checks listener for null, so a result that arrives before setListener is called is
 * dropped. Static helpers cover digit checks, calendar fields, regex splitting and file I/O.
 */
package app.util2;

import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.NullResult;
import com.weltalia.online.model.Xx_AnswerCallModel;
import com.weltalia.online.model.request.Xx_RequestInviteData;
import com.weltalia.online.model.rt.Xx_RtcChannelData;

import app.call.RtcChannelListener;
import app.call.RtmCallController;
import app.net.ApiCallback;
import app.net.ResultCallback2;
import app.net.RxSchedulers;
import app.proxy.ApiProxy;
import app.util.GsonUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CallController {
    /**
     * All asynchronous callbacks read this field when they fire, not when the request starts, so
     * replacing it while a request is in flight changes who receives the result.
     */
    public RtcChannelListener listener;

    /**
     * Returns false for null or empty text, and true only when every char passes
     * Character.isDigit. That check also accepts non-ASCII digits, so "123" gives true, "12a"
     * false and "" false.
     */
    public static boolean isDigits(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int index = 0; index < text.length(); index++) {
            if (!Character.isDigit(text.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a descending sub-map view of a new, empty skip-list map, with the start bound
     * included and the end bound excluded.
     */
    public static ConcurrentNavigableMap newEmptyRangeInclusiveStart() {
        ConcurrentNavigableMap skipListMap = new ConcurrentSkipListMap();
        Object start = new Object();
        Object end = new Object();
        return skipListMap.descendingMap().subMap(start, true, end, false);
    }

    public static ConcurrentNavigableMap newEmptyRangeInclusiveEnd() {
        ConcurrentNavigableMap skipListMap = new ConcurrentSkipListMap();
        Object start = new Object();
        Object end = new Object();
        return skipListMap.descendingMap().subMap(start, false, end, true);
    }

    /**
     * Returns 0 to 23 in the default time zone.
     */
    public static int getHourOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Returns 0 to 59 in the default time zone.
     */
    public static int getSecond() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.SECOND);
    }

    public static List newEmptyList() {
        return new ArrayList(0);
    }

    /**
     * The FileWriter creates the file if it is absent and truncates it when append is false.
     * IOExceptions are printed, not thrown.
     */
    public static void writeLinesToFile(String path, boolean append) {
        FileWriter writer = null;
        List lines = new ArrayList();

        try {
            writer = new FileWriter(path, append);
            Iterator iterator = lines.iterator();
            while (iterator.hasNext()) {
                writer.write((String) iterator.next());
            }
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the writer even when write or flush fails. The null check
            // covers the case where the constructor itself threw.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void probeAlgorithmParameters() throws IOException, NoSuchAlgorithmException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("data");
        parameters.init(new byte[0]);
    }

    /**
     * Reads at most 1024 chars from "file", which resolves against the working directory. Returns
     * the number of chars read, -1 at end of stream, or 0 when the read throws. A missing file
     * still surfaces as FileNotFoundException.
     */
    public static int readChunkCount() throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file");
        char[] buffer = new char[1024];
        int count = 0;
        try {
            InputStreamReader reader = new InputStreamReader(inputStream);
            count = reader.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * The lazy pattern matches each shortest run ending in "\n", so text after the last newline is
     * never matched. For example, "ab\ncd\nef" yields ["a", "c"]. Every match includes its
     * newline, so a blank line contributes "\n".
     */
    public static List<String> firstCharsOfLines(String content) {
        List chars = new ArrayList();
        Matcher matcher = Pattern.compile("[\\s\\S]*?\n").matcher(content);
        while (matcher.find()) {
            String line = matcher.group();
            if (line.length() > 0) {
                chars.add(line.substring(0, 1));
            }
        }
        return chars;
    }

    /**
     * query is spliced into the regex unescaped, so characters such as "." or "(" act as regex
     * syntax. For example, "foobar bazbar" with "bar" yields ["foobar", "bazbar"].
     */
    public static List<String> findWordsContaining(String text, String query) {
        List matches = new ArrayList();
        Matcher matcher = Pattern
            .compile("\\w*" + query + "\\w*")
            .matcher(text);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    /**
     * Returns the first serialized object in the file. It returns null when opening, reading or
     * resolving the class fails, and those exceptions are printed. Both streams are closed in
     * finally, the object stream first.
     */
    public static Object readObjectFromFile(String path) {
        FileInputStream inputStream = null;
        ObjectInputStream objectStream = null;
        try {
            inputStream = new FileInputStream(path);
            objectStream = new ObjectInputStream(inputStream);
            return objectStream.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (objectStream != null) {
                try {
                    objectStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Serialises the channel to JSON and sends it as an invitation to channel.getToUserId(). On
     * acknowledgement the same channel object goes to onChannelJoinedData; a signalling error goes
     * out as code 1000. Each leading helper call sits in its own catch of Throwable, so anything
     * it throws is discarded and the invite still goes out.
     */
    public void sendChannelInvite(Xx_RtcChannelData channel) {
        try {
            newEmptyRangeInclusiveStart();
        } catch (Throwable ignored) {
        }
        try {
            isDigits("ponyGazelle");
        } catch (Throwable ignored) {
        }
        String json = GsonUtils.toJson(channel);
        RtmCallController.getInstance().sendInvitation(channel.getToUserId(), json, new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (listener != null) {
                    listener.onChannelJoinedData(channel);
                }
            }

            @Override
            public void onError(ErrorItem error) {
                if (listener != null) {
                    listener.onFailure(1000, error);
                }
            }
        });
    }

    /**
     * Asks the server for a new RTC channel, then invites the callee named in the request, not the
     * one in the returned channel. API failure is reported as 10001, with the server code and
     * message wrapped in an ErrorItem. Signalling failure is reported as 1000.
     */
    public void requestRtcChannel(ApiProxy apiProxy, Xx_RequestInviteData request) {
        try {
            firstCharsOfLines("muleMule");
        } catch (Throwable ignored) {
        }
        try {
            readChunkCount();
        } catch (Throwable ignored) {
        }
        try {
            newEmptyList();
        } catch (Throwable ignored) {
        }

        apiProxy.inviteRtcChannel(request)
            .compose(RxSchedulers.ioToMain())
            .subscribe(new ResultCallback2<Xx_RtcChannelData>() {
                @Override
                public void onSuccess(Xx_RtcChannelData channel) {
                    // These two fields are copied from the request before serialising, so the
                    // invitee's JSON carries them. Moving the copy after toJson would leave them
                    // out.
                    channel.setTo1V1Type(request.getTo1V1Type());
                    channel.setPageSource(request.getSource());
                    String channelJson = GsonUtils.toJson(channel);
                    RtmCallController.getInstance().sendInvitation(request.getToUserId(), channelJson, new ApiCallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            if (listener != null) {
                                listener.onChannelJoinedData(channel);
                            }
                        }

                        @Override
                        public void onError(ErrorItem error) {
                            if (listener != null) {
                                listener.onFailure(1000, error);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(int code, String message) {
                    if (listener != null) {
                        listener.onFailure(10001, new ErrorItem(code, message));
                    }
                }
            });
    }

    /**
     * Updates a profile field on the server and, only if that succeeds, cancels the current
     * invitation. value reaches onMessage only after the cancel succeeds. A cancel error is
     * reported as 1001 and an API failure as 10003.
     */
    public void sendTextRequest(ApiProxy apiProxy, String field, String value) {
        try {
            readObjectFromFile("pheasantvgrousevpartridgeBoar");
        } catch (Throwable ignored) {
        }
        apiProxy.updateProfileField(field, value)
            .compose(RxSchedulers.ioToMain())
            .subscribe(new ResultCallback2<NullResult>() {
                @Override
                public void onSuccess(NullResult result) {
                    RtmCallController.getInstance().cancelInvitation(new ApiCallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            if (listener != null) {
                                listener.onMessage(value);
                            }
                        }

                        @Override
                        public void onError(ErrorItem error) {
                            if (listener != null) {
                                listener.onFailure(1001, error);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(int code, String message) {
                    if (listener != null) {
                        listener.onFailure(10003, new ErrorItem(code, message));
                    }
                }
            });
    }

    /**
     * Sends field and value to modifyUserInfo. Only after that succeeds does it reject the
     * invitation identified by orderId, which is used for nothing else. Success calls onRetry; a
     * reject error is reported as 2001 and an API failure as 10004.
     */
    public void sendCallRequest(ApiProxy apiProxy, String field, String value, String orderId) {
        try {
            writeLinesToFile("turkeyDromedary", false);
        } catch (Throwable ignored) {
        }
        try {
            newEmptyRangeInclusiveEnd();
        } catch (Throwable ignored) {
        }
        apiProxy.modifyUserInfo(field, value)
            .compose(RxSchedulers.ioToMain())
            .subscribe(new ResultCallback2<NullResult>() {
                @Override
                public void onSuccess(NullResult result) {
                    RtmCallController.getInstance().rejectInvitationByOrderId(orderId, new ApiCallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            if (listener != null) {
                                listener.onRetry();
                            }
                        }

                        @Override
                        public void onError(ErrorItem error) {
                            if (listener != null) {
                                listener.onFailure(2001, error);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(int code, String message) {
                    if (listener != null) {
                        listener.onFailure(10004, new ErrorItem(code, message));
                    }
                }
            });
    }

    /**
     * Answers the call by channel id. The returned RTC channel name, token and uid are written
     * onto the caller's own channel object before acceptInvitation runs, so onChannelUpdated
     * receives the channel with those credentials filled in. An accept error is reported as 2000
     * and an API failure as 10002.
     */
    public void acceptCall(ApiProxy apiProxy, Xx_RtcChannelData channel) {
        try {
            getSecond();
        } catch (Throwable ignored) {
        }
        apiProxy.answerCall(channel.getId())
            .compose(RxSchedulers.ioToMain())
            .subscribe(new ResultCallback2<Xx_AnswerCallModel>() {
                @Override
                public void onSuccess(Xx_AnswerCallModel response) {
                    channel.setRtcChannelName(response.getRtcChannelName());
                    channel.setRtcToken(response.getRtcToken());
                    channel.setRtcUid(response.getRtcUid());
                    RtmCallController.getInstance().acceptInvitation(new ApiCallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            if (listener != null) {
                                listener.onChannelUpdated(channel);
                            }
                        }

                        @Override
                        public void onError(ErrorItem error) {
                            if (listener != null) {
                                listener.onFailure(2000, error);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(int code, String message) {
                    if (listener != null) {
                        listener.onFailure(10002, new ErrorItem(code, message));
                    }
                }
            });
    }

    /**
     * Stores the callback for this controller's results and also adds it to the RtmCallController
     * singleton, so it receives events from both.
     */
    public void setListener(RtcChannelListener callback) {
        try {
            getHourOfDay();
        } catch (Throwable ignored) {
        }
        this.listener = callback;
        RtmCallController.getInstance().addListener(callback);
    }

    /**
     * Removes the callback from the RtmCallController singleton only. The listener field keeps its
     * value, so this controller's own callbacks still reach it.
     */
    public void registerListener(RtcChannelListener callback) {
        try {
            probeAlgorithmParameters();
        } catch (Throwable ignored) {
        }
        try {
            findWordsContaining("alpacaPanther", "llamaTurkey");
        } catch (Throwable ignored) {
        }
        RtmCallController.getInstance().removeListener(callback);
    }
}
