package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import com.pelriren.chat.data.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;

/**
 * A route registered on the router is found by its path when the page calls it, gets the call's
 * query parameters, and its answer reaches the caller's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogUtilTest {

    @Test
    public void calledRouteIsDispatchedToItsHandler() {
        final List<String> actions = new ArrayList<>();
        final List<Map<String, Serializable>> calls = new ArrayList<>();
        DialogUtil.router.addCallback("/testEcho", new ActionHandler() {
            @Override
            public void handle(Context context, String action, Map<String, Serializable> params, BridgeCallback callback) {
                actions.add(action);
                calls.add(params);
                callback.onResult(Result.success(params.get("value")));
            }
        });
        final List<Result> answers = new ArrayList<>();
        BridgeCallback callback = new BridgeCallback() {
            @Override
            public void onResult(Result result) {
                answers.add(result);
            }
        };
        Context context = RuntimeEnvironment.getApplication();

        DialogUtil.invokeNamed(context, "/testEcho?value=42", callback);
        DialogUtil.invokeNamed(context, "/noSuchRoute", callback);

        assertEquals(1, actions.size());
        assertEquals("/testEcho", actions.get(0));
        assertEquals("42", calls.get(0).get("value"));
        assertEquals(2, answers.size());
        assertEquals("{\"code\":\"200\",\"data\":\"42\"}", answers.get(0).toJsonStr());
        assertSame(Result.NOT_IMPLEMENT, answers.get(1));
    }
}
