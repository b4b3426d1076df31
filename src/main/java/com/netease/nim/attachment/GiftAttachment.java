/*
 * Holds a GiftModel as a gift-type custom attachment. An empty or null input gives an empty model;
 * otherwise Gson parses the string. packData nests the model's JSON text under data, and parseData
 * rebuilds the model from the received object.
 */
package com.netease.nim.attachment;

import android.text.TextUtils;

import app.util.GsonUtils;

import com.netease.nim.api.CustomAttachmentType;
import com.netease.nim.entity.GiftModel;

import org.json.JSONObject;

public class GiftAttachment extends CustomAttachment {

	private GiftModel giftModel;

	public GiftAttachment(String data) {
		super(CustomAttachmentType.Gift);
		if (TextUtils.isEmpty(data)) {
			giftModel = new GiftModel();
			return;
		}
		load(data);
	}

	private void load(String data) {
		giftModel = GsonUtils.fromJson(data, GiftModel.class);
	}

	public GiftModel getGiftModel() {
		return giftModel;
	}

	@Override
	public JSONObject packData() {
		JSONObject object = new JSONObject();
		try {
			if (giftModel != null) {
				String data = GsonUtils.toJson(giftModel);
				// Stored as text, so the packed form is {"data":"{...}"} rather than a nested
				// object.
				object.put("data", data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	@Override
	public void parseData(JSONObject object) {
		String data = GsonUtils.toJson(object);
		giftModel = GsonUtils.fromJson(data, GiftModel.class);
	}
}
