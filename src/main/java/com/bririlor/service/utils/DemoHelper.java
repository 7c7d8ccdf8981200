/*
 * Wraps the device-identifier SDK's MdidSdkHelper. The constructor loads its native library and
 * stores a callback, and getDeviceIds initializes the certificate once and then the SDK. The SDK
 * reports back through onSupport, which forwards the OAID to the AppIdsUpdater. The certificate is
 * read as PEM text from an asset by loadPemFromAssetFile. isCertInit is the only state carried
 * between calls, so a failed certificate init is retried on the next getDeviceIds.
 */
package com.bririlor.service.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DemoHelper implements IIdentifierListener {

    public static final String TAG = "DemoHelper";

    /**
     * Compared against the SDK's own version code in the constructor; a mismatch only logs a
     * warning.
     */
    public static final int HELPER_VERSION_CODE = 20211018;

    /**
     * 证书文件放入assets目录下的名称
     */
    public static final String ASSET_FILE_NAME_CERT = "com.bririlor.companionheart.cert.pem";

    /**
     * 此标志量，指定是否SDK已进行证书初始化
     */
    private boolean isCertInit = false;
    /**
     * 此变量指定是否SDK的调试log开启
     * 在应用正式公开上线时，建议将开关关闭，避免调试log干扰到应用本身。
     */
    public boolean isSDKLogOn = true;
    
    /**
     * 用于获取并处理OAID/VAID/AAID结果的回调接口对象
     */
    private final AppIdsUpdater appIdsUpdater;

    /**
     * OAID/VAID/AAID获取异步回调接口对象
     */
    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    /**
     * DemoHelper作为辅助类，完成与SDK对接时除OAID/VAID/AAID获取外的需求而提供。
     * 建议在App启动时就进行实例化,过程如下：
     * (1.定义并实现AppIdsUpdater接口
     * (2.构造MSA SDK辅助类对象DemoHelper的实例
     * @param updater 实现了DemoHelper.AppIdsUpdater接口的类实例对象
     */
    public DemoHelper(AppIdsUpdater updater) {
        // This catch covers RuntimeException and a missing native library.
        try {
            // A load failure is printed and swallowed, so the constructor still finishes and
            // stores the updater.
            System.loadLibrary("msaoaidsec");
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
            Log.w(TAG, "SDK version not match.");
        }
        // May be null; onSupport checks it before forwarding anything.
        appIdsUpdater = updater;
    }
    /**
     * 进行OAID/VAID/AAID数据的获取
     * 根据手机厂商的不同，此过程可能为异步过程，并在获取到OAID等数据时候，通过接口回调形式返回结果
     * 需要获取OAID的地方调用此方法即可
     *
     */
    public void getDeviceIds(Context cxt) {
        // 读取证书。如果App本身已经通过其他渠道将证书放置到系统路径的，可以不需要这部分代码
        if (!isCertInit) {
            // 如果没有内置证书，也没有其他方式在系统目录放置证书文件的话；这里会报错，提示没有init证书
            isCertInit = MdidSdkHelper.InitCert(cxt,
                    loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT));
            // isCertInit stays false after a failure, so the next call attempts InitCert again.
            // The SDK init below still runs either way.
            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }

        MdidSdkHelper.setGlobalTimeout(5000L);

        // Registers this object as the listener, so the identifier arrives in onSupport. The
        // returned code is only logged below, and the logged texts tell a synchronous result from
        // a delayed one.
        int errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);

        new IdSupplierImpl();

        // 下面的日志，手机平台日志请打印级别： INFO
        switch (errCode) {
            case 1008616:
                Log.w(TAG, "cert not init or check not pass");
                // 证书不存在 或 证书解析校验不通过
                break;
            case 1008612:
                Log.w(TAG, "device not supported");
                // 不支持的设备
                break;
            case 1008613:
                Log.w(TAG, "failed to load config file");

                // 加载配置文件出错
                break;
            case 1008611:
                Log.w(TAG, "manufacturer not supported");
                // 不支持的设备厂商
                break;
            case 1008615:
                Log.w(TAG, "sdk call error");
                // sdk调用出错
                break;
            case 1008614:
                Log.i(TAG, "result delay (async)");
                break;
            case 1008610:
                Log.i(TAG, "result ok (sync)");
                break;
            // Any code not listed above is logged together with its value.
            default:
                Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
                break;
        }
    }
    @Override
    public void onSupport(IdSupplier _supplier) {
        // A null supplier or a null updater ends the callback without notifying anyone.
        if (_supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
            return;
        }
        // Only the OAID is read from the supplier and passed on; the other identifiers are not
        // forwarded.
        String OAID = _supplier.getOAID();
        appIdsUpdater.onIdsValid(OAID);
    }

    public static String loadPemFromAssetFile(Context cxt, String assetCertFileName) {
        // Both readers are closed by try-with-resources, and the bytes are decoded with the
        // platform default charset.
        try (InputStream is = cxt.getAssets().open(assetCertFileName);
             BufferedReader r = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder total = new StringBuilder();
            for (String line; (line = r.readLine()) != null; ) {
                // Each line gets a trailing newline, so the returned text ends with one even when
                // the file did not.
                total.append(line).append('\n');
            }
            return total.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
        }
        // Reached only after an IOException, so a missing or unreadable asset yields an empty
        // string instead of throwing.
        return "";
    }
}
