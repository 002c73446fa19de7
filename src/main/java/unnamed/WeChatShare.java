/*
 * Wraps one IWXAPI instance made from the application context and the app id from
 * KoinPropertyUtils, and registers that id right away. shareImage turns a Bitmap into an image
 * message with a 150x150 PNG thumbnail and sends it to the timeline or a chat session. sendAuth
 * asks for snsapi_userinfo authorization when the WeChat app is installed and sets the static
 * authRequested flag. sendPayReq forwards a PayReq only when it has an appId.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.jallenia.base.util.KoinPropertyUtils;
import com.jallenia.base.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信功能
 */
public class WeChatShare {
    /**
     * Static, so it is shared by every instance; this class only ever sets it to true, in
     * sendAuth.
     */
    public static boolean authRequested = false;

    // IWXAPI 是第三方app和微信通信的openapi接口
    private final IWXAPI api;
    //存上下文
    private final Context context;

    public WeChatShare(Context context) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), KoinPropertyUtils.INSTANCE.getWechatAppId(), true);
        // 将应用注册到微信
        api.registerApp(KoinPropertyUtils.INSTANCE.getWechatAppId());
        this.context = context;
    }

    public WeChatShare(Activity activity) {
        this((Context) activity);
    }

    private String appendTimestamp(String prefix) {
        // A null prefix yields only the current millisecond count; otherwise that count is
        // appended to the prefix, such as "imgshareappdata" followed by the digits.
        return prefix == null ? String.valueOf(System.currentTimeMillis()) : prefix + System.currentTimeMillis();
    }

    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        // Convert Bitmap to PNG byte array
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The quality value is ignored for lossless PNG, and the whole encoded image is held in
        // memory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    public void shareImage(Bitmap bitmap, boolean shareToTimeline) {
        // A recycled bitmap cannot be read, so both null and recycled input return without sending
        // anything.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        // 设置缩略图
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // Scales to exactly 150x150 whatever the aspect ratio, with filtering enabled.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);

        msg.thumbData = bitmapToPngBytes(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("imgshareappdata");
        req.message = msg;
        // 分享到朋友圈或好友会话
        req.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public void sendAuth(String state) {
        // Without the app installed nothing is sent, authRequested stays as it was, and a short
        // toast tells the user WeChat is not installed.
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = state;
            api.sendReq(req);
            authRequested = true;
        } else {
            ToastUtil.INSTANCE.showShort("您尚未安装微信");
        }
    }

    // 调用微信支付
    public void sendPayReq(PayReq payReq) {
        // A PayReq without appId is dropped silently; no other field is checked before sending.
        if (payReq.appId == null) {
            return;
        }
        api.sendReq(payReq);
    }
}
