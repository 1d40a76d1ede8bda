package com.syrirex.student.Utils.util;

/**
 * Names of the VIP membership durations: the goods' type as shown to the user
 * ("<时长>会员", "￥price/<时长>").
 */
public class VipUtil {

    public static String getVipTime(int type) {
        String vipTime = "";
        switch (type) {
            case 1:
                vipTime = "月度";
                break;
            case 2:
                vipTime = "季度";
                break;
            case 3:
                vipTime = "年度";
                break;
            case 4:
                vipTime = "永久";
                break;
        }
        return vipTime;
    }

}
