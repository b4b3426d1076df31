// Stand-in for the backend's wallet, shop, gift and event-report endpoints (part of the local API
// server, see ApiServer). Orders are created unpaid: nothing here takes a payment.
package backend;

import static backend.Backend.i;
import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.s;
import static backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class WalletRoutes {

    public static void register(Backend b) {
        b.on("/api/v7/wallet/pay/allItems", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.seed.getAsJsonArray("skus")) {
                out.add(obj("bizItemId", s(e.getAsJsonObject(), "bizItemId"), "subscribeType", s(e.getAsJsonObject(), "subscribeType")));
            }
            return out;
        });
        b.on("/api/v7/wallet/pay/recommendMarketItem", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : b.seed.getAsJsonArray("skus")) {
                JsonObject k = e.getAsJsonObject();
                items.add(obj("id", s(k, "id"), "productId", s(k, "bizItemId"), "name", s(k, "name"),
                        "price", s(k, "price"), "discountPrice", s(k, "price"), "currency", s(k, "currency"),
                        // the app buys "1" (coins) as a recharge, "2" as a VIP item
                        "itemType", "vip".equals(s(k, "itemType")) ? "2" : "1",
                        "itemLevel", i(k, "itemLevel"), "recommend", i(k, "recommend"),
                        "subscribeType", "subs".equals(s(k, "subscribeType")) ? 1 : 0));
            }
            return obj("defaultChannelConfig", b.seed.get("payChannel").deepCopy(), "items", items, "jumpType", 1);
        });
        b.on("/api/v4/wallet/rechargeorder/unifiedorder", c -> {
            JsonObject sku = sku(b, Backend.need(c.body, "itemId", "skuId"));
            JsonObject order = order(b, c, sku, 1);
            return obj("bizItemId", s(sku, "bizItemId"), "body", s(order, "payOrderNo"));
        });
        b.on("/api/v2/up/vipOrder/buyVipItem", c -> {
            JsonObject sku = sku(b, Backend.need(c.body, "skuId", "itemId"));
            JsonObject order = order(b, c, sku, num(c.body, "productType", 2));
            return obj("bizItemId", s(sku, "bizItemId"), "body", s(order, "payOrderNo"),
                    "payOrderNo", s(order, "payOrderNo"), "productType", i(order, "productType"));
        });
        // the app's report of a finished Play purchase: the order is paid and delivered
        b.on("/api/v1/wallet/pay/notifyGooglePay", c -> pay(b, c));
        b.on("/api/v1/wallet/pay/subscribeBill", c -> pay(b, c));
        b.on("/api/v1/wallet/info/getUserBalance", c -> obj("userBalance", b.balance(c.user)));
        b.on("/api/v1/wallet/info/extInfo", c -> obj("balance", String.valueOf((long) b.balance(c.user))));

        // gifts
        b.on("/api/v1/up/item/queryByPage", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.seed.getAsJsonArray("gifts")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("myNumber", 0);
                list.add(g);
            }
            return b.page(list, c.body);
        });
        b.on("/api/v1/up/item/giveItem", c -> {
            JsonObject gift = gift(b, Backend.need(c.body, "itemId", "code"));
            JsonObject to = b.anyone(Backend.need(c.body, "toUserId", "toUserImId"));
            int number = Math.max(1, num(c.body, "number", 1));
            if (i(gift, "stock") < number) {
                throw new ApiError(Backend.BAD_STATE, s(gift, "name") + " is sold out");
            }
            b.charge(c.user, (double) i(gift, "realPrice") * number);
            gift.addProperty("stock", i(gift, "stock") - number);
            to.addProperty("giftsReceived", i(to, "giftsReceived") + number);
            b.event("giveItem", c.userId, c.body);
            return new JsonObject();
        });

        // the click-agent / trace report (ApiConstants.clickAgentUrl), posted unsigned
        b.unsignedPaths.add("/api/v2/trace/record/sendTraceRecord");
        b.open("/api/v2/trace/record/sendTraceRecord", c -> {
            b.event("trace", c.userId, c.body);
            return new JsonObject();
        });
    }

    /** Marks an unpaid order of the caller paid and delivers its coins or VIP days. */
    public static JsonObject pay(Backend b, Backend.Call c) throws ApiError {
        JsonObject order = b.orders.get(Backend.need(c.body, "outTradeNo"));
        Backend.need(c.body, "purchaseData");
        if (order == null || !c.userId.equals(s(order, "userId"))) {
            throw new ApiError(Backend.BAD_REQUEST, "no such order");
        }
        if (!"UNPAID".equals(s(order, "status"))) {
            throw new ApiError(Backend.BAD_STATE, "the order is " + s(order, "status"));
        }
        JsonObject sku = sku(b, s(order, "itemId"));
        order.addProperty("status", "PAID");
        order.addProperty("purchaseData", s(c.body, "purchaseData"));
        c.user.addProperty("balance", b.balance(c.user) + i(sku, "coins"));
        if (i(sku, "vipDays") > 0) {
            c.user.addProperty("vipStatus", 1);
            c.user.addProperty("vipExpireTime", java.time.LocalDate.now().plusDays(i(sku, "vipDays")).toString());
        }
        c.user.addProperty("userFirstChargeStatus", 1);
        return new JsonObject();
    }

    public static JsonObject sku(Backend b, String id) throws ApiError {
        for (JsonElement e : b.seed.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject();
            if (id.equals(s(k, "id")) || id.equals(s(k, "bizItemId"))) {
                return k;
            }
        }
        throw new ApiError(Backend.BAD_REQUEST, "no such item: " + id);
    }

    public static JsonObject gift(Backend b, String id) throws ApiError {
        for (JsonElement e : b.seed.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (id.equals(s(g, "id")) || id.equals(s(g, "code"))) {
                return g;
            }
        }
        throw new ApiError(Backend.BAD_REQUEST, "no such gift: " + id);
    }

    /** A new order, unpaid until a payment is confirmed (which the stand-in never does). */
    public static JsonObject order(Backend b, Backend.Call c, JsonObject sku, int productType) {
        String no = b.newId("PO");
        JsonObject order = obj("payOrderNo", no, "kind", "pay", "userId", c.userId, "itemId", s(sku, "id"),
                "bizItemId", s(sku, "bizItemId"), "productType", productType, "price", s(sku, "price"),
                "currency", str(c.body, "currency") == null ? s(sku, "currency") : str(c.body, "currency"),
                "status", "UNPAID", "created", System.currentTimeMillis());
        b.orders.put(no, order);
        return order;
    }
}
