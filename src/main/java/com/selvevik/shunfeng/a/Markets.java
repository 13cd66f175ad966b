package com.selvevik.shunfeng.a;

/**
 * 应用下载平台。
 */
public final class Markets {

    /** 初始化 */
    public static String initMarket = "init";

    /** 其他 */
    public static String otherMarket = "other";

    /** 安卓网Android */
    public static String hiapkMarket = "hiapk";

    /** 安智市场 */
    public static String anzhiMarket = "anzhi";
}
