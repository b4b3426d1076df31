package com.weltalia.online.manager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.config.AppConfig;

import backend.Backend;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.lamour.call.Screens;
import com.weltalia.online.core.chat.Xx_ChatActivity;
import com.weltalia.online.core.main.Xx_MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push service of a signed-in user: a refreshed push token is sent to the backend and the
 * session stays valid; a push message is posted as a notification whose tap opens the chat it
 * names.
 */
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    @After
    public void closeTheScreens() {
        Screens.closeAll();
    }

    @Test
    public void refreshedTokenReachesTheBackendAndTheUserStaysSignedIn() throws Exception {
        Backend backend = Screens.savedSession("u2001");
        JsonObject user = backend.users.get("u2001");
        user.remove("thirdInfo");
        Robolectric.buildService(FCMService.class).create().get().onNewToken("push-token-2");

        Screens.waitFor(() -> user.has("thirdInfo"));
        assertEquals("push-token-2", user.getAsJsonObject("thirdInfo").get("firebaseToken").getAsString());
        assertEquals("u2001", backend.tokens.get(AppConfig.token));
    }

    @Test
    public void pushMessageNotificationTapOpensTheChat() throws Exception {
        Screens.savedSession("u2001");
        Bundle push = new Bundle();
        push.putString("from", "sender");
        push.putString("route", "/chat?toUserId=h1001");
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Intent main = Screens.follow(tap, Xx_MainActivity.class);
        assertNotNull(main);
        Intent chat = Screens.follow(main, Xx_ChatActivity.class);
        assertNotNull(chat);
        assertEquals("h1001", chat.getStringExtra("contactId"));
    }
}
