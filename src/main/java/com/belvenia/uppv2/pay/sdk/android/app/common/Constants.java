/*
 * Gathers string and number constants for the payment SDK: request parameter names, payment result
 * keys and status values, channel codes and their shared prefixes, test and production filter
 * addresses, and flags for the Alipay path. Nested classes group the values by the message or
 * channel they belong to. Almost every field is final. PayManager is the exception: it holds three
 * mutable static fields (the bank key, its signature and a network state flag) that act as
 * process-wide shared state.
 */
package com.belvenia.uppv2.pay.sdk.android.app.common;

/**
 * 常量类
 *
 */
public final class Constants {
	
	/**
	 * 请求参数funcName
	 */
	public final static String FUNC_NAME = "funcName";
	
	/**
	 * 商户号
	 */
	public final static String METCHANT_ID = "YOUR_MERCHANT_ID";
	
	/**
	 * 请求参数payChannel
	 */
	public final static String PAY_CHANNEL = "payChannel";
	
	/**
	 * 功能参数
	 *
	 */
	public final static class FuncName {
		/**
		 * 唤起支付
		 */
		public static final String AROUSE_PAY = "arousePay";
		
		/**
		 * 给三方推送支付结果
		 */
		public static final String NOTIFY_PAY_RESULT = "notifyPayResult";
		
		
		
	} 
	
	
	/**
	 * 报文用到的参数
	 *
	 */
	public final static class ThirdPart {
		
		/**
		 * Each value is the literal key string, so the string matters, not the field name:
		 * MER_CHANT_id, for example, stands for the key merChantId.
		 */
		public static final String PAY_TITLE = "payTitle";
		
		public static final String PAY_NOTIFY = "payNotify";
		
		public static final String PAY_RESULT = "payResult";
		
		public static final String SPLASH_PAY = "splashPay";
		
		public static final String MER_CHANT_id = "merChantId";
		
		/**
		 * Key names inside a payment result; each constant's value is the key itself.
		 */
		public final static class PayResult {
			// 支付结果
			public static final String STATUS = "status";
			// 订单编号
			public static final String ORDER_ID = "orderId";
			// 支付金额
			public static final String THE_CASH = "theCash";
			// 刷新页面url
			public static final String REDIRECT_URL = "redirectUrl";
			// 结果描述
			public static final String DESCR = "descr";
			// 结果来源
			public static final String SRC_RESULT = "srcResult";
			
			public static final String MSG = "msg";
			
			/**
			 * Lower-case values for the STATUS key. UNKOWN holds the string unkown, so matching
			 * code should compare against this constant, not a retyped literal.
			 */
			public final static class Status {
				public static final String SUCCESS = "success";
				public static final String CANCEL = "cancel";
				public static final String FAIL = "fail";
				public static final String DCEP_APP_RESULT = "dcep_app_result";
				public static final String DCEP_H5_RESULT = "dcep_h5_result";
				public static final String UNKOWN = "unkown";
			}
		}
		
		/**
		 * Key cashdeskUrl, carried in splashPay data.
		 */
		public final static class SplashPay {
			public static final String CASHDESK_URL = "cashdeskUrl"; 
		}
		
		public final static class SdkEnv {
			/**
			 * Key wxAppId, for the WeChat app id in SDK environment data.
			 */
			public static final String WX_APPID = "wxAppId"; 
		}
		
		
		/**
		 * Keys are case-sensitive and keep their mixed case: Msg, STT and CCBPARAM.
		 */
		public final static class ParmaKey {
			public static final String ABCMSG = "Msg";
			public static final String ABCSTT = "STT";
			public static final String CCBPARAM = "CCBPARAM";
		}
	}
	
	/**
	 * These values are upper case, unlike PayResult.Status, so String.equals between, for example,
	 * SUCCESS here and success there is false.
	 */
	public final static class ZJZF_PAY_STATUS {
		public static final String SUCCESS = "SUCCESS";
		
		public static final String WAITING = "WAITING";
	}

	/**
	 * Status codes are four-digit strings, not numbers, so their leading zeros are kept: 0000
	 * means success and 9999 means cancel.
	 */
	public final static class ABC_PAY_STATUS {
		/**
		 * 成功
		 */
		public static final String SUCCESS = "0000";
		
		/**
		 * 支付取消
		 */
		public static final String CANCEL = "9999";
		
		
		
		/**
		 * User-facing texts for success, cancel and failure, paired with the codes above.
		 */
		public static final String SUCCESS_MSG = "支付成功";
		
		public static final String CANCEL_MSG = "取消支付";
		
		public static final String FAIL_MSG = "支付失败";
		
		public static final String FROM_BANKABC_PARAM = "from_bankabc_param";

	} 
	
	
	/**
	 * 公用参数
	 *
	 */
	public final static class Common {
		
		public final static String HTTP_REDIRECT_URL_NAME =	"redirectUrl=";
		
		/**
		 * Must equal the length of HTTP_REDIRECT_URL_NAME, which is 12 characters. Adding it to
		 * the marker's start index gives the start of the value: in a?redirectUrl=x the marker
		 * starts at 2 and the value at 14. Change both together.
		 */
		public final static int HTTP_REDIRECT_URL_NAME_LEN = 12;
		
	}
	
	/**
	 * 支付渠道
	 *
	 */
	public final static class PayChannel {
		
		/**
		 * 【支付宝】三方扩展渠道
		 */
		public final static String ALIPAY_ZJJF_APP_SDK = "ZJZF_ALIAPP";
		
		/**
		 * 【银联云闪付】三方扩展渠道
		 */
		public final static String YSF_ZJJF_APP_SDK = "ZJZF_YSFAPP";
		
		/**
		 * 【农行主机】三方扩展渠道
		 */
		public final static String ABC_ZJJF_APP_SDK = "ZJZF_ABC_APP";
		
		/**
		 * 【微信】三方扩展渠道
		 */
		public final static String WX_ZJJF_APP_SDK = "ZJZF_WXAPP";
		
		/**
		 * 【微信】APP-SDK 渠道
		 */
		public final static String WX_APP_SDK = "WXAPP";

		/**
		 * 【支付宝】APP-SDK 渠道
		 */
		public static final String ZFB_APP_SDK = "ALIPAYAPP";
		/**
		 * 【银联云闪付】APP-SDK 渠道
		 */
		public static final String YSF_APP_SDK = "UNIONPAY_CLOUD_FLASH_APP";
		
		/**
		 * 【农行】APP-SDK 渠道
		 */
		public static final String ABC_BANK_APP = "ABC_BANK_APP";
		
		/**
		 * 【建行】APP-SDK 渠道
		 */
		public static final String SFT_CCB_APP = "CCB_SFT_APP";
		
		public final static String QNY_APP_SDK = "GRCBAPP";
		
		public final static String DCEP_PRE = "BOCOM_ECNY";
		
		/**
		 * Shared prefixes: every ZJZF extension channel code above begins with ZJZF_, and the four
		 * UMS_TM_ codes below begin with YLSW_PRE.
		 */
		public final static String ZJZF_PRE = "ZJZF_";
		
		public final static String YLSW_PRE = "UMS_TM_";
		
		public final static String YLSW_WX_SDK = "UMS_TM_WXAPP";
		
		/**
		 * This code is YLSW_WX_SDK plus _SRC, so a prefix test on YLSW_WX_SDK also matches it.
		 * Test for this longer code first when the two must be told apart.
		 */
		public final static String YLSW_WX_SRC_SDK = "UMS_TM_WXAPP_SRC";
		
		public final static String YLSW_ALIPAY_SDK = "UMS_TM_ALIAPP";
		
		public final static String YLSW_YSF_SDK = "UMS_TM_UNIONAPP";

		
		/**
		 * Parameter key appid for WeChat app payment data.
		 */
		public final static class WxAppSdkArousePay {
			public static final String APP_ID = "appid";
		}
	}

	/**
	 * 公用请求参数名称
	 *
	 */
	public final static class PayManager {
		
		/**
		 * 测试地址
		 */
		public final static String FILTER_URL_TEST = "https://mcashier.test.95516.com/mobile";
		
		/**
		 * 生产地址
		 */
		public final static String FILTER_URL_PRO = "https://mcashier.95516.com";
		
		/**
		 * 跳转目标页面链接  页面title
		 */
		public final static String OPEN_TITLE = "title";
		
		/**
		 * 跳转url
		 */
		public final static String OPEN_URL = "url";
		
		/**
		 * 是否有其他授权，授权方式的参数
		 */
		public final static String HASOTHERAUTH = "hasOtherAuth";
		
		/*
		 * 用于存放农行apikey
		 */
		public static String APPKEY = "";
		/*
		 * 用于存放农行apikey签名
		 */
		public static String SIGN = "";
		
		/*
		 * 网络状态
		 */
		public static boolean NETSTATE = true;
	}
	
	/**
	 * APP-SDK 支付宝 唤起参数
	 *
	 */
	public final static class AliPay {
		
		/**
		 * Distinct integer flags 1, 2 and 3. They must stay unique if they are used to tell
		 * results apart.
		 */
		public final static int SDK_PAY_FLAG = 1;
		public final static int SDK_PAY_FAIL_FROM_APP_FLAG = 2;
		
		public static final int SDK_AUTH_FLAG = 3;
		
		/**
		 * Markers for biz_content as the first query parameter, after ?, or as a later one, after
		 * &.
		 */
		public static final String PAY_PARAM_BIZ_CONTENT_FLAG1 = "?biz_content";
		
		public static final String PAY_PARAM_BIZ_CONTENT_FLAG2 = "&biz_content";
		
		/**
		 * Shared length of both markers: 1 + 11 = 12, so one value serves either. In
		 * u?biz_content=v the marker starts at 1, and 1 + 12 = 13 is the index of the = sign.
		 */
		public static final int PAY_PARAM_BIZ_CONTENT_FLAG_LEN = 12;
	}
	
}
