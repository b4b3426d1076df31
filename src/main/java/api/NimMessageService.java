/*
 * Declares two NIM message calls, local message insertion and recent contact listing, each
 * answering through an InvocationFuture.
 */
package api;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface NimMessageService {

    InvocationFuture<Void> insertLocalMessage(IMMessage message, String text);

    InvocationFuture<List<RecentContact>> getRecentContacts();
}
