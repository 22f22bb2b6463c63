/*
 * App-wide static settings: debug and logging flags, web and API base URLs, and hash-route paths
 * for the web pages. webBaseUrl, apiBaseUrl and basePath are computed once in static initializers
 * from isDebug. Changing isDebug at runtime therefore doesn't change them.
 */
package com.mall.lanchengbang.utils;

public class Constants {

    public static int screenWidthDp;

    /**debug参数*/
    public static boolean isDebug = false;

    public static int screenFlavor = 0;

    public static String firstInKey="is_first_in";
    public static boolean useSharedWebView = true;

    /**日志输出功能是否开启*/
    public static boolean  debugLog = false;

    private static String devWebUrl = "https://web.example/app/#/";
    private static String devApiUrl = "https://web.example/mobile/";

    private static String webUrl = "https://web.example/app/#/";
    private static String apiUrl = "https://web.example/mobile/";

    /**
     * isDebug chooses between the dev and release URL pairs when the class is initialised.
     */
    public static String webBaseUrl = Constants.isDebug ? devWebUrl : webUrl;
    public static String apiBaseUrl = Constants.isDebug ? devApiUrl : apiUrl;


    private static String devMallPath = "mall/#/";
    private static String devHashPath = "/#/";


    /**
     * Example: release gives mainPagePath "mall/#/Main", debug gives "/#/Main".
     */
    private static String basePath = isDebug ? devHashPath : devMallPath;

    /* main页面路径 */
    public static final String mainPagePath = basePath + "Main";

    public static final String cartPagePath = basePath + "ShoppingCart";

    public static final String couponPagePath = basePath + "Coupon";

    public static final String orderListPagePath = basePath + "OrderList";

    public static final String addressPagePath = basePath + "AddressManage";

    public static final String orderConfirmPagePath = basePath + "OrderConfirmSubmit";

    public static final String minePagePath = basePath + "Mine";


}
