package app.pay;

import com.weltalia.online.manager.pay.entity.GGOrderInfo;

import java.util.List;

/**
 * Result of a product (sku) query at the billing service.
 */
public interface OrderListener {
    void onSuccess(List<GGOrderInfo> list);

    void onFailure(int code, String message);
}
