/*
 * Copies the three entries of a payment result map into read-only fields once, in the constructor.
 * Nothing changes them afterwards, and toString joins all three into one line.
 */
package com.syrirex.student.SignUp.model;

import java.util.Map;

/**
 * The result map of Alipay's PayTask.payV2, read by key: resultStatus ("9000" paid, "8000"
 * pending, "6001" cancelled, "4000" failed ...), result and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing, so every getter can return
        // null.
        if (rawResult == null) {
            return;
        }
        // A key missing from the map also leaves its field null, because Map.get returns null for
        // an absent key.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
