package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served by the registry), with
 * the member the app calls. It never contacts Alipay. An order stays unpaid: the answer is
 * Alipay's for a user who cancelled (6001), unless a test has switched it to pay. Paying, it does
 * what Alipay's server does for a paid order: it notifies the merchant, posting out_trade_no and
 * trade_status=TRADE_SUCCESS to the order's notify_url, and then answers 9000.
 */
public class PayTask {
    private static volatile boolean testPaid;

    /**
     * The activity is ignored here, whereas Alipay's PayTask uses it to show its payment pages.
     */
    public PayTask(Activity activity) {
    }

    /** Test switch, called only by tests: true makes payV2 pay the orders it is given. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /** Runs on a background thread; answers resultStatus, result and memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // showLoading is never read and no payment page is shown, whereas Alipay's payV2 blocks
        // while its own payment UI is up.
        if (!testPaid) {
            return answer("6001", "", "用户取消");
        }
        try {
            Map<String, String> order = parse(orderInfo);
            String tradeNo = order.get("out_trade_no");
            if (tradeNo == null && order.containsKey("biz_content")) {
                tradeNo = new JSONObject(order.get("biz_content")).optString("out_trade_no", null);
            }
            String notifyUrl = order.get("notify_url");
            if (tradeNo == null || notifyUrl == null) {
                return answer("4000", "", "订单支付失败");
            }
            notifyMerchant(notifyUrl, "out_trade_no=" + URLEncoder.encode(tradeNo, "UTF-8")
                    + "&trade_status=TRADE_SUCCESS");
            String result = new JSONObject().put("alipay_trade_app_pay_response",
                    new JSONObject().put("code", "10000").put("msg", "Success")
                            .put("out_trade_no", tradeNo)).toString();
            return answer("9000", result, "");
        } catch (JSONException e) {
            return answer("4000", "", "订单支付失败");
        } catch (IOException e) {
            return answer("6002", "", "网络连接出错");
        }
    }

    private static Map<String, String> parse(String orderInfo) throws IOException {
        Map<String, String> pairs = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                pairs.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return pairs;
    }

    private static void notifyMerchant(String notifyUrl, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("notify_url answered HTTP " + code);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static Map<String, String> answer(String status, String result, String memo) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", status);
        answer.put("result", result);
        answer.put("memo", memo);
        return answer;
    }
}
