/*
 * Holds a TipModel as a tip-type custom attachment. A null or empty input string gives an empty
 * model; otherwise Gson parses it. packData writes the model as JSON text under data, and
 * parseData replaces the model using the received object.
 */
package com.netease.nim.attachment;

import android.text.TextUtils;

import app.util.GsonUtils;

import com.netease.nim.api.CustomAttachmentType;
import com.netease.nim.entity.TipModel;

import org.json.JSONObject;

public class TipAttachment extends CustomAttachment {

	private TipModel tipModel;

	public TipAttachment(String data) {
		super(CustomAttachmentType.TIP);
		if (TextUtils.isEmpty(data)) {
			tipModel = new TipModel();
			return;
		}
		load(data);
	}

	private void load(String data) {
		tipModel = GsonUtils.fromJson(data, TipModel.class);
	}

	public TipModel getTipModel() {
		return tipModel;
	}

	@Override
	public JSONObject packData() {
		JSONObject object = new JSONObject();
		try {
			if (tipModel != null) {
				String data = GsonUtils.toJson(tipModel);
				object.put("data", data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	@Override
	public void parseData(JSONObject object) {
		// The JSONObject is re-serialized so Gson can map its fields onto TipModel.
		String data = GsonUtils.toJson(object);
		tipModel = GsonUtils.fromJson(data, TipModel.class);
	}
}
