/*
 * Holds the host Activity, a com.tencent.smtt.sdk WebView (not android.webkit.WebView), a toast
 * helper, a message view and two header views looked up in the activity. Every method body builds
 * an Object array from the receiver (or null), the arguments and a constant pair, then passes it
 * to Utils.rL. The inner classes JSMsgHandler$1 to $12 keep a handler in this$0 and use the static
 * access$ methods, which take that handler as an explicit argument. No shown body reads or writes
 * a field directly, so the shown code enforces no call order between methods.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.R;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.belvenia.uppv2.pay.sdk.android.app.util.ToastUtil;
import com.belvenia.uppv2.pay.sdk.android.app.widget.LoadView;
import com.belvenia.uppv2.pay.sdk.android.app.widget.pwd.UPayMsgView;
import com.tencent.smtt.sdk.WebView;

// 各方法体经 Utils.rL 按方法序号分发执行
public class JSMsgHandler {
    /**
     * Set by both constructors and never reassigned in the shown code.
     */
    private Activity mActivity;
    private WebView mWebView;

    /**
     * Built from the activity in both constructors, so it is non-null once construction succeeds.
     */
    private ToastUtil mToastUtil;
    //view
    private LoadView mLv;
    /**
     * Created before the header lookups in both constructors.
     */
    private UPayMsgView mUPayMsgView;
    /**
     * Holds the result of findViewById(R.id.head_rl). It is null if the activity's current layout
     * lacks that id.
     */
    private RelativeLayout mHeadRL;
    private TextView mHeadTitle;

    /**
     * Only the four-argument constructor assigns this field and mRedirectUrl. With the
     * two-argument constructor both stay null, so code reading them must allow for null.
     */
    private IPayNotifyThirdPartListener payNotifyThirdPartListener;
    private String mRedirectUrl;
    /**
     * Neither constructor assigns this field, so it starts at the int default of 0.
     */
    private int residueNumVpp;

    /**
     * The activity's content view must already contain head_rl and head_title. findViewById
     * returns null otherwise, leaving both header fields null.
     */
    public JSMsgHandler(Activity activity, WebView webview) {
        this.mActivity = activity;
        this.mWebView = webview;

        mUPayMsgView = new UPayMsgView(activity);
        mToastUtil = new ToastUtil(activity);
        //title
        mHeadRL = activity.findViewById(R.id.head_rl);
        mHeadTitle = activity.findViewById(R.id.head_title);
    }

    /**
     * Repeats the two-argument setup instead of chaining to it, then stores the redirect URL and
     * listener. A change to one constructor has to be copied into the other.
     */
    public JSMsgHandler(Activity activity, WebView webview, String redirectUrl, IPayNotifyThirdPartListener payNotifyThirdPartListener) {
        this.mActivity = activity;
        this.mWebView = webview;

        mUPayMsgView = new UPayMsgView(activity);
        mToastUtil = new ToastUtil(activity);

        this.mRedirectUrl = redirectUrl;
        this.payNotifyThirdPartListener = payNotifyThirdPartListener;

        //title
        mHeadRL = activity.findViewById(R.id.head_rl);
        mHeadTitle = activity.findViewById(R.id.head_title);
    }

    /**
     * 显示或隐藏 h5 标题
     */
    public void showHideTitle(int showTitle){
        // The int flag is boxed to Integer in slot 1. In every call in this class the long
        // constant equals the int one plus 1748931427044, for example 159 and 1748931427203, and
        // no two shown methods share a pair.
        Utils.rL(new Object[]{this, showTitle, 159, 1748931427203L});
    }

    /**
     * 设置 H5 标题
     */
    public void setDocumentTitle(String title){
        Utils.rL(new Object[]{this, title, 158, 1748931427202L});
    }

    /**
     * 创建WebView
     */
    public void createWebView(final String url) {
        // The url is passed unchanged in slot 1; the shown code checks neither its format nor
        // null.
        Utils.rL(new Object[]{this, url, 148, 1748931427192L});
    }

    /**
     * 刷脸
     */
    public void verifyFace(final String respCode) {
        Utils.rL(new Object[]{this, respCode, 160, 1748931427204L});
    }

    /**
     * Unlike its neighbours it has no doc comment, but it uses the same one-string array shape.
     */
    public void cashStagePay(final String msg){
        Utils.rL(new Object[]{this, msg, 146, 1748931427190L});
    }

    /**
     * 首次设置支付密码
     */
    public void firstSetPwd(final String resultMsg, final String mchntId){
        // Shares the (resultMsg, mchntId) signature with modifySetPwd and forgetSetPwd; only the
        // constant pair tells the three apart.
        Utils.rL(new Object[]{this, resultMsg, mchntId, 151, 1748931427195L});
    }

    /**
     * 修改支付密码
     */
    public void modifySetPwd(final String resultMsg, final String mchntId){
        Utils.rL(new Object[]{this, resultMsg, mchntId, 154, 1748931427198L});
    }

    /**
     * 忘记支付密码
     */
    public void forgetSetPwd(final String resultMsg, final String mchntId){
        Utils.rL(new Object[]{this, resultMsg, mchntId, 152, 1748931427196L});
    }

    /**
     * 密码校验输密
     */
    public void verifyPayPwd(final String resultMsg){
        // Takes one string, so the array holds four slots: receiver, resultMsg and the constant
        // pair.
        Utils.rL(new Object[]{this, resultMsg, 161, 1748931427205L});
    }

    /**
     * 校验短信验证码
     */
    public void verifySmsCode(final String resultMsg){
        Utils.rL(new Object[]{this, resultMsg, 162, 1748931427206L});
    }

    /**
     * Private, so inner classes use access$300, which has the same smsStatus and needDisplay
     * parameters after the handler. The boolean is boxed to Boolean in the array.
     */
    private void retryCloseActivity(String smsStatus, boolean needDisplay){
        Utils.rL(new Object[]{this, smsStatus, needDisplay, 138, 1748931427182L});
    }

    /**
     * Has the same three string parameters, in the same order, as access$800.
     */
    private void retryVerifyPayPwd(String response, String smsStatus, String errorMsg){
        Utils.rL(new Object[]{this, response, smsStatus, errorMsg, 139, 1748931427183L});
    }

    /**
     * DCEP支付接口调用结果
     */
    public void dcepPayResult(final String message) {
        Utils.rL(new Object[]{this, message, 149, 1748931427193L});
    }

    /**
     * 关闭WebView
     * @param webViewId 子WebView的ID
     */
    public void closeWebView(String webViewId) {
        Utils.rL(new Object[]{this, webViewId, 147, 1748931427191L});
    }

    /**
     * 请求代理接口
     */
    public void requestProxy(String jsonString) {
        Utils.rL(new Object[]{this, jsonString, 155, 1748931427199L});
    }

    private void WVLoadUrl(String webViewId) {
        Utils.rL(new Object[]{this, webViewId, 121, 1748931427165L});
    }

    /**
     * Takes no arguments, like the handler-only access$200.
     */
    private void dismiss() {
        Utils.rL(new Object[]{this, 137, 1748931427181L});
    }
    /**
     * The Context here may differ from mActivity; the caller supplies it.
     */
    private void show(Context context) {
        Utils.rL(new Object[]{this, context, 142, 1748931427186L});
    }
    /**
     * Matches access$500 in parameter order: message before title.
     */
    private void showMsgView(final String message, final String title) {
        Utils.rL(new Object[]{this, message, title, 143, 1748931427187L});
    }

    /**
     * Matches access$400, which takes the handler and one msg string.
     */
    private void showToast(String msg) {
        Utils.rL(new Object[]{this, msg, 145, 1748931427189L});
    }

    /**
     * Takes a Context like show, but uses a different constant pair.
     */
    private void showPay(final Context context) {
        Utils.rL(new Object[]{this, context, 144, 1748931427188L});
    }

    /**
     * 获取风险信息
     * @param jsonString
     */
    public void getRiskInfo(String jsonString) {
        // Receives the raw JSON string; no parsing happens before the Utils.rL call.
        Utils.rL(new Object[]{this, jsonString, 153, 1748931427197L});
    }

    /**
     * 发送 onActivated 消息给 H5
     */
    public void sendToH5OnActivatedMsg(){
        // Takes no arguments, so any data sent to H5 must come from the receiver's fields.
        Utils.rL(new Object[]{this, 156, 1748931427200L});
    }

    /**
     * 发送 onTitleNext 消息给 H5
     */
    public void sendToH5onTitleNextMsg(){
        Utils.rL(new Object[]{this, 157, 1748931427201L});
    }

    /**
     * 发送消息给 H5
     * @param errorMsg
     */
    private void sendToH5Msg( final String trnPackId, final String errorMsg){
        // Matches access$600 in parameter order: trnPackId, then errorMsg.
        Utils.rL(new Object[]{this, trnPackId, errorMsg, 140, 1748931427184L});
    }
    /**
     * Matches access$700. errorCode is boxed to Integer, so the array has seven slots counting the
     * receiver and the constant pair.
     */
    private void sendToH5SmsCodeMsg(final String trnPackId, final String errorMsg, int errorCode, String resp){
        Utils.rL(new Object[]{this, trnPackId, errorMsg, errorCode, resp, 141, 1748931427185L});
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Takes no arguments; its array holds only the receiver and the constant pair.
        Utils.rL(new Object[]{this, 150, 1748931427194L});
    }

    /**
     * Static entry points take the handler as first parameter. Slot 0 of each array is null,
     * unlike the instance methods, which put this there; the handler sits in slot 1.
     */
    public static void access$000(JSMsgHandler handler, Context context) {
        // Has the same (handler, Context) shape as access$900 but a different constant pair.
        Utils.rL(new Object[]{null, handler, context, 122, 1748931427166L});
    }

    public static Activity access$100(JSMsgHandler handler) {
        // The cast throws ClassCastException if Utils.rL returns something other than an Activity;
        // null passes through the cast unchanged.
        return (Activity) Utils.rL(new Object[]{null, handler, 123, 1748931427167L});
    }

    public static int access$1000(JSMsgHandler handler) {
        // Unboxing throws NullPointerException if Utils.rL returns null. The cast throws
        // ClassCastException for any non-Integer, such as a Long.
        return (Integer) Utils.rL(new Object[]{null, handler, 124, 1748931427168L});
    }

    public static int access$1010(JSMsgHandler handler) {
        // Same signature and unboxing rules as access$1000; only the constant pair differs, 125
        // against 124.
        return (Integer) Utils.rL(new Object[]{null, handler, 125, 1748931427169L});
    }

    public static IPayNotifyThirdPartListener access$1100(JSMsgHandler handler) {
        // A null result passes through the cast, so callers must check for null before notifying.
        return (IPayNotifyThirdPartListener) Utils.rL(new Object[]{null, handler, 126, 1748931427170L});
    }

    public static String access$1200(JSMsgHandler handler) {
        // The cast fails for any non-String return value, and null is returned as is.
        return (String) Utils.rL(new Object[]{null, handler, 127, 1748931427171L});
    }

    public static WebView access$1300(JSMsgHandler handler) {
        // The result is cast to the com.tencent.smtt.sdk WebView type, matching the mWebView
        // field.
        return (WebView) Utils.rL(new Object[]{null, handler, 128, 1748931427172L});
    }

    public static void access$200(JSMsgHandler handler) {
        // The array is {null, handler, 129, constant}, with no further arguments.
        Utils.rL(new Object[]{null, handler, 129, 1748931427173L});
    }

    public static void access$300(JSMsgHandler handler, String smsStatus, boolean needDisplay) {
        // needDisplay is boxed to Boolean in slot 3.
        Utils.rL(new Object[]{null, handler, smsStatus, needDisplay, 130, 1748931427174L});
    }

    public static void access$400(JSMsgHandler handler, String msg) {
        // Places the handler in slot 1 and msg in slot 2.
        Utils.rL(new Object[]{null, handler, msg, 131, 1748931427175L});
    }

    public static void access$500(JSMsgHandler handler, String message, String title) {
        // Keeps message before title, the same order as the private showMsgView.
        Utils.rL(new Object[]{null, handler, message, title, 132, 1748931427176L});
    }

    public static void access$600(JSMsgHandler handler, String trnPackId, String errorMsg) {
        // Keeps trnPackId before errorMsg, matching sendToH5Msg.
        Utils.rL(new Object[]{null, handler, trnPackId, errorMsg, 133, 1748931427177L});
    }

    public static void access$700(JSMsgHandler handler, String trnPackId, String errorMsg, int errorCode, String resp) {
        // errorCode is boxed to Integer, so the array has eight slots.
        Utils.rL(new Object[]{null, handler, trnPackId, errorMsg, errorCode, resp, 134, 1748931427178L});
    }

    public static void access$800(JSMsgHandler handler, String response, String smsStatus, String errorMsg) {
        // The three strings follow the handler in the order response, smsStatus, errorMsg.
        Utils.rL(new Object[]{null, handler, response, smsStatus, errorMsg, 135, 1748931427179L});
    }

    public static void access$900(JSMsgHandler handler, Context context) {
        // Same shape as access$000 but with the constant pair 136.
        Utils.rL(new Object[]{null, handler, context, 136, 1748931427180L});
    }
}
